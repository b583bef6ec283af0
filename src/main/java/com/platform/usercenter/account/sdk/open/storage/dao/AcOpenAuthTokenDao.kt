/*
 * Accesses the Room table ac_open_auth_token_tb, which holds tokens looked up by appId. insert
 * replaces a row that conflicts on a key, while delete clears the tokens for every appId at once
 * rather than just one.
 */
package com.platform.usercenter.account.sdk.open.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.platform.usercenter.account.sdk.open.storage.table.AcOpenAuthToken

@Dao
interface AcOpenAuthTokenDao {


    @Query("SELECT * FROM ac_open_auth_token_tb WHERE appId = :appId")
    fun syncQueryAuthTokenByAppId(appId: String): AcOpenAuthToken

    @Query("DELETE FROM ac_open_auth_token_tb")
    fun delete()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: AcOpenAuthToken)
}
