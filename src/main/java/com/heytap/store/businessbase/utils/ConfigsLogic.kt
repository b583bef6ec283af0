package com.heytap.store.businessbase.utils

import com.heytap.store.base.core.StoreBaseApplication

/** Device configuration checks. */
object ConfigsLogic {
    /** Whether the device declares the system feature (e.g. "oplus.hardware.type.fold"). */
    @JvmStatic
    fun hasSystemFeature(name: String): Boolean =
        StoreBaseApplication.get().packageManager.hasSystemFeature(name)
}
