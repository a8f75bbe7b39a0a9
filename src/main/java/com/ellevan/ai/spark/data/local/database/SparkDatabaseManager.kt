/*
 * Builds one shared Room instance of SparkDatabase on the file spark.db, with migrations from
 * version 1 through 5 chained in order, and hands it out through getInstance.
 */
package com.ellevan.ai.spark.data.local.database

import androidx.room.Room
import com.ellevan.ai.spark.activity.SparkApp
import com.ellevan.ai.spark.data.local.migration.SparkMigration1to2
import com.ellevan.ai.spark.data.local.migration.SparkMigration2to3
import com.ellevan.ai.spark.data.local.migration.SparkMigration3to4
import com.ellevan.ai.spark.data.local.migration.SparkMigration4to5

class SparkDatabaseManager private constructor() {

  /**
   * Main-thread queries are allowed, so non-suspending calls such as SparkUserDao.getUser do not
   * throw on the main thread.
   */
  private val database = Room.databaseBuilder(SparkApp.app, SparkDatabase::class.java, "spark.db")
    .allowMainThreadQueries()
    .addMigrations(SparkMigration1to2())
    .addMigrations(SparkMigration2to3())
    .addMigrations(SparkMigration3to4())
    .addMigrations(SparkMigration4to5())
    .build()

  companion object {

    fun getInstance() = DatabaseHelper.instance
  }

  private object DatabaseHelper {
    /**
     * JVM class loading creates this holder lazily and once, on the first getInstance call;
     * getInstance returns the database, not the manager.
     */
    val instance = SparkDatabaseManager().database
  }

}
