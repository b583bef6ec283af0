package com.platform.usercenter.ac.storage.dao

import androidx.room.Dao

/** Room access to the user_tb accounts; the app reads them through its data sources, not through queries here. */
@Dao
interface AccountDao
