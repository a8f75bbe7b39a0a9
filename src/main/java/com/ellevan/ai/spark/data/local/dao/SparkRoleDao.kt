/*
 * Room access to role_status: add a role, list all roles, fetch one by roleId, update it, or clear
 * the table.
 */
package com.ellevan.ai.spark.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData

@Dao
interface SparkRoleDao {
  @Insert
  suspend fun insertRole(roleData: SparkRoleData)

  @Query("SELECT * FROM role_status")
  suspend fun getRoleData(): List<SparkRoleData>

  /**
   * Yields null when no row has that roleId, or when id is null.
   */
  @Query("SELECT * from role_status where roleId = :id")
  suspend fun getRoleDataById(id: Int?): SparkRoleData?

  @Query("DELETE FROM role_status")
  suspend fun deleteAllRole()

  @Update
  suspend fun updateRoleData(roleData: SparkRoleData)
}
