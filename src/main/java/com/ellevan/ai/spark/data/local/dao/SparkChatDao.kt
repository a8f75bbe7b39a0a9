/*
 * Room queries for chat_history: insert one row, update one or many, read a role's history in full
 * or only enabled entries, find rows by imgId, or clear the table.
 */
package com.ellevan.ai.spark.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ellevan.ai.spark.data.bean.resp.SparkChatData

@Dao
interface SparkChatDao {

  /**
   * Returns the SQLite row id that Room gives the new row.
   */
  @Insert
  suspend fun insertChatData(chatData: SparkChatData): Long

  @Update
  suspend fun updateChatData(chatData: SparkChatData)
  @Update
  suspend fun updateAllChatData(chatData: List<SparkChatData>)

  /**
   * A null roleId matches no row, because SQL equality with NULL is never true.
   */
  @Query("SELECT * FROM chat_history WHERE roleId = :roleId")
  suspend fun getAllChatHistoryByRoleId(roleId: Int?): List<SparkChatData>

  /**
   * Rows whose enable is 0 or NULL are left out.
   */
  @Query("SELECT * FROM chat_history WHERE roleId = :roleId AND enable = 1")
  suspend fun getEnableChatHistoryByRoleId(roleId: Int?): List<SparkChatData>

  @Query("DELETE FROM chat_history")
  suspend fun deleteAllChatHistory()

  @Query("SELECT * FROM chat_history where imgId = :imageId")
  suspend fun getChatHistoryByImageId(imageId: Int?): List<SparkChatData>
}
