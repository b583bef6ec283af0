/*
 * Extension helpers that find the device flagged current in a list, falling back to the first
 * entry or to index 0 when none matches.
 */
@file:JvmName("DeviceEntityKt")

package com.heytap.store.base.core.bean

fun List<DeviceEntity>.getCurrentDevice(): DeviceEntity {
    return this.find {
        it.isCurrentDevice == true
    }
        ?: first()
}

fun List<DeviceEntity>.isBound(): Boolean {
    return this.any {
        it.isCurrentDevice == true && it.id != null
    }
}

fun List<DeviceEntity>.getCurrentDeviceIndex(currentDevice: DeviceEntity?): Int {
    if (currentDevice == null) {
        return 0
    }
    val index = indexOf(currentDevice)
    return if (index == -1) 0 else index
}
