package com.calnotec

import android.content.Context

/** Holds the device's duid once read from the stdid provider, and whether stdid was initialised. */
class AcOpenIdHelper(context: Context) {
    val context: Context = context.applicationContext ?: context
    var duid: String? = null
    var stdIdInitialized: Boolean = false

    companion object {
        @Volatile
        @JvmField
        var instance: AcOpenIdHelper? = null
    }
}
