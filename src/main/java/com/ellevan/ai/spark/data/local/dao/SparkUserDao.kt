/*
 * Room access to the user table: insert, look up by id, read a user without suspending, update, or
 * delete all rows.
 */
package com.ellevan.ai.spark.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ellevan.ai.spark.data.bean.resp.SparkUser

@Dao
interface SparkUserDao {
  @Insert
  suspend fun insertUser(user: SparkUser)

  /**
   * Returns null when no user row has this id.
   */
  @Query("SELECT * FROM user where id = :id")
  suspend fun getUserById(id: Long?): SparkUser?

  @Query("select * from user")
  fun getUser(): SparkUser?

  @Query("DELETE FROM user")
  suspend fun deleteAllUser()

  @Update
  suspend fun updateUser(user: SparkUser)
}
