/*
 * Accesses the Room table ac_open_account_token_tb: it reads all rows as a list, and
 * insertOrUpdate leaves the given token as the only row. insert on its own replaces a row that
 * conflicts on a key.
 */
package com.platform.usercenter.account.sdk.open.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAccountToken

@Dao
interface AcOpenAccountTokenDao {


    @Query("SELECT * FROM ac_open_account_token_tb")
    fun syncQueryAccountToken(): MutableList<AcOpenAccountToken>

    /**
     * Running the delete and the insert in one transaction means a failed insert also rolls back
     * the delete, so the old token is not lost.
     */
    @Transaction
    fun insertOrUpdate(data: AcOpenAccountToken) {
        delete()
        insert(data)
    }

    @Query("DELETE FROM ac_open_account_token_tb")
    fun delete()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: AcOpenAccountToken)
}
