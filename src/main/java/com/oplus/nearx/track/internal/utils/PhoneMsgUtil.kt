package com.oplus.nearx.track.internal.utils

import android.os.Build
import com.oplus.nearx.track.internal.common.content.AppContextHolder
import com.platform.usercenter.tools.device.OpenIDHelper

/** The device and app facts the tracker sends with its uploads and gives to web pages. */
object PhoneMsgUtil {

    /** The device's open ids (OUID, DUID); "" when none. */
    val ouid: String
        get() = OpenIDHelper.getOUID() ?: ""

    val duid: String
        get() = OpenIDHelper.getDUID() ?: ""

    val brand: String
        get() = Build.BRAND ?: ""

    val model: String
        get() = Build.MODEL ?: ""

    val osVersion: String
        get() = Build.VERSION.RELEASE ?: ""

    /** The app's version code; 0 when it can't be read. */
    val versionCode: Long by lazy {
        runCatching {
            val context = AppContextHolder.instance.getContext()
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
        }.getOrDefault(0L)
    }
}
