/*
 * Upgrades schema 3 to 4 by adding a nullable userId text column to the user table.
 */
package com.ellevan.ai.spark.data.local.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SparkMigration3to4: Migration(3, 4) {
  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE user ADD COLUMN userId TEXT")
  }
}
