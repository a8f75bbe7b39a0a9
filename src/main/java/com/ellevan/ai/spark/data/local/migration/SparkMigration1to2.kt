/*
 * Upgrades schema 1 to 2 by adding three nullable chat_history columns for imgId, lock status and
 * unlock condition; existing rows get NULL.
 */
package com.ellevan.ai.spark.data.local.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class SparkMigration1to2: Migration(1, 2) {
  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE chat_history ADD COLUMN imgId INTEGER")
    db.execSQL("ALTER TABLE chat_history ADD COLUMN imgLockStatus TEXT")
    db.execSQL("ALTER TABLE chat_history ADD COLUMN imgUnlockCondition TEXT")
  }
}
