package com.calnotec

import android.content.Context
import com.platform.usercenter.basic.provider.UCCommonXor8Provider
import com.platform.usercenter.tools.ApkInfoHelper

/** The installed account app (the old SDK's base app) under any of its package names. */
object AccountAppVersionUtils {
    /** Its version code, 0 when no account app is installed. */
    @JvmStatic
    fun getVersionCode(context: Context): Int = listOf(
        UCCommonXor8Provider.getUCPackageName(),
        UCCommonXor8Provider.getPkgnameOpHtXor8(),
        UCCommonXor8Provider.getPkgnameUcPlusXor8()
    ).maxOf { ApkInfoHelper.getVersionCode(context, it) }
}
