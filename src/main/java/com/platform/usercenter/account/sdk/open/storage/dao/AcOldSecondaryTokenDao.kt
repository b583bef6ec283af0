/*
 * Accesses the Room table secondary_token_tb: it reads every row as a list, which is empty when
 * the table is empty, and clears the whole table in one statement.
 */
package com.platform.usercenter.account.sdk.open.storage.dao

import androidx.room.Dao
import androidx.room.Query

import com.platform.usercenter.account.sdk.open.storage.table.AcOldSecondaryTokenInfo

@Dao
interface AcOldSecondaryTokenDao {


    @Query("SELECT * FROM secondary_token_tb")
    fun syncQueryAll(): List<AcOldSecondaryTokenInfo>

    @Query("DELETE FROM secondary_token_tb")
    fun deleteAll()
}
