package com.heytap.nearx.cloudconfig.stat

import android.content.Context

/** The statistics context of the heytap cloud config SDK: the app and the SDK version events are reported with. */
object StatReporter {
    @Volatile
    var context: Context? = null
        private set

    @Volatile
    var sdkVersion: String = ""
        private set

    fun init(context: Context, sdkVersion: String) {
        this.context = context.applicationContext ?: context
        this.sdkVersion = sdkVersion
    }
}
