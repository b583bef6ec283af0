/*
 * Records one resource: its package id, remote URL, path, local path, MIME type and MD5 string,
 * all nullable and mutable. It parcels as six strings whose order in writeToParcel must match the
 * argument order in createFromParcel.
 */
package com.heytap.store.web.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResourceInfo(
    @SerializedName("packageId")
    var packageId: String?,
    @SerializedName("remoteUrl")
    var remoteUrl: String?,
    @SerializedName("path")
    var path: String?,
    @SerializedName("localPath")
    var localPath: String?,
    @SerializedName("mimeType")
    var mimeType: String?,
    @SerializedName("md5")
    var md5: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ResourceInfo> {
        /**
         * Arguments are read by position, so swapping two writes, e.g. path and localPath, would
         * silently swap those fields, since all are strings.
         */
        override fun createFromParcel(parcel: Parcel) = ResourceInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ResourceInfo>(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Null fields are written as null strings and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(packageId)
        writeString(remoteUrl)
        writeString(path)
        writeString(localPath)
        writeString(mimeType)
        writeString(md5)
    }
}
