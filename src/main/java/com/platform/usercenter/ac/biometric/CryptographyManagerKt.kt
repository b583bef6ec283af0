/*
 * Package constants plus a factory returning the internal keystore-backed implementation.
 */
@file:JvmName("CryptographyManagerKt")

package com.platform.usercenter.ac.biometric

import android.os.Build
import androidx.annotation.RequiresApi

const val KEY_NAME = "account_biometric"

const val TAG = "CryptographyManager"

@RequiresApi(Build.VERSION_CODES.N)
fun CryptographyManager(): CryptographyManager = CryptographyManagerImpl()
