/*
 * Models a device list item parsed by Gson, plus list extensions that pick the current device,
 * find its position and tell whether a current device has an id.
 */
package com.heytap.mall.http.response.support

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceEntity(
    @SerializedName("deviceImgUrl")
    val deviceImgUrl: String?,
    @SerializedName("deviceName")
    val deviceName: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("isCurr")
    val isCurrentDevice: Boolean?,
) : Parcelable

/**
 * 获取当前选中的设备: the one flagged current, else the first; null when there are no devices.
 */
val List<DeviceEntity>.currentDevice: DeviceEntity?
    get() = find { it.isCurrentDevice == true } ?: firstOrNull()

/**
 * Finds currentDevice with indexOf, which uses data-class equality, and falls back to 0 when it is
 * null or not in the list.
 */
fun List<DeviceEntity>.getCurrentDeviceIndex(currentDevice: DeviceEntity?): Int {
    if (currentDevice == null) return 0
    val index = indexOf(currentDevice)
    return if (index == -1) 0 else index
}

/**
 * True only if some device is flagged current and has a non-null id; an empty list gives false.
 */
val List<DeviceEntity>.isBound: Boolean
    get() = any { it.isCurrentDevice == true && it.id != null }
