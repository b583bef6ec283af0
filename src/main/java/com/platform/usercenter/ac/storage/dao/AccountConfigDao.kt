package com.platform.usercenter.ac.storage.dao

import androidx.room.Dao

/** Room access to the account_config settings; the app reads them through its data sources, not through queries here. */
@Dao
interface AccountConfigDao
