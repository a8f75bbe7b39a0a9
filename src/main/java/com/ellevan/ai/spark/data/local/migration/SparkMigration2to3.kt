/*
 * Upgrades schema 2 to 3 by adding chat_history.enable, which defaults to 1, so existing rows
 * count as enabled.
 */
package com.ellevan.ai.spark.data.local.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SparkMigration2to3: Migration(2, 3) {
  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE chat_history ADD COLUMN enable INTEGER DEFAULT 1")
  }
}
