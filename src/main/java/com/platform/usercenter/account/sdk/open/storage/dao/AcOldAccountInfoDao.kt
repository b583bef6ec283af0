/*
 * Accesses the Room table user_tb: it reads the row whose alive column equals the given value, or
 * null if none matches, and deletes rows by ssoid.
 */
package com.platform.usercenter.account.sdk.open.storage.dao

import androidx.room.Dao
import androidx.room.Query

import com.platform.usercenter.account.sdk.open.storage.table.AcOldAccountInfo

@Dao
interface AcOldAccountInfoDao {


    @Query("SELECT * FROM user_tb WHERE alive = :alive")
    fun syncDefaultQueryInfo(alive: String): AcOldAccountInfo?

    @Query("DELETE FROM user_tb WHERE ssoid = :ssoid")
    fun deleteAccountById(ssoid: String)

}
