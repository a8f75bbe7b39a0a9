/*
 * Upgrades schema 4 to 5 by adding editStatus and refreshStatus to chat_history; both default to 0
 * for existing rows.
 */
package com.ellevan.ai.spark.data.local.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SparkMigration4to5: Migration(4, 5) {
  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE chat_history ADD COLUMN editStatus INTEGER DEFAULT 0")
    db.execSQL("ALTER TABLE chat_history ADD COLUMN refreshStatus INTEGER DEFAULT 0")
  }
}
