/*
 * Declares the Room database over the chat, role and user entities and exposes one DAO per table;
 * Room generates the implementation.
 */
package com.ellevan.ai.spark.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ellevan.ai.spark.data.bean.resp.SparkChatData
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.data.bean.resp.SparkUser
import com.ellevan.ai.spark.data.local.dao.SparkChatDao
import com.ellevan.ai.spark.data.local.dao.SparkRoleDao
import com.ellevan.ai.spark.data.local.dao.SparkUserDao

/**
 * Each rise in version needs a matching Migration added in SparkDatabaseManager, or opening an
 * older database file fails.
 */
@Database(entities = [SparkChatData::class, SparkRoleData::class, SparkUser::class], version = 5)
abstract class SparkDatabase: RoomDatabase() {
  abstract fun chatDao(): SparkChatDao
  abstract fun roleDao(): SparkRoleDao
  abstract fun userDao(): SparkUserDao
}
