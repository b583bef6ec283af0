/*
 * Describes a downloadable package with id, version, file location, nested dependencies and a
 * mutable local path, filled by Gson and passed through a Parcel. writeToParcel and
 * createFromParcel must use the same field order. The dependency list is stored recursively, each
 * dependency written in place as a full PackageInfo with its own dependencies.
 */
package com.heytap.store.web.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PackageInfo(
    @SerializedName("pkgId")
    val pkgId: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("filename")
    val filename: String?,
    @SerializedName("domain")
    val domain: String?,
    @SerializedName("path")
    val path: String?,
    @SerializedName("dependencies")
    val dependencies: List<PackageInfo>?,
    @SerializedName("localPath")
    var localPath: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PackageInfo> {
        override fun createFromParcel(parcel: Parcel): PackageInfo = PackageInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                // The presence flag is read before the size, matching writeToParcel; an empty list
                // is written as 1 then 0 and comes back as an empty list, not null.
                val length = parcel.readInt()
                ArrayList<PackageInfo>(length).also { list ->
                    repeat(length) {
                        // Each nested entry, including its own dependencies, is read completely
                        // before the outer localPath, which is why writeToParcel writes localPath
                        // last.
                        list.add(createFromParcel(parcel))
                    }
                }
            } else null,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PackageInfo>(size)

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest){
            writeString(pkgId)
            writeString(version)
            writeString(filename)
            writeString(domain)
            writeString(path)
            // 0 marks a missing list, 1 a list followed by its size and items
            if (dependencies == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(dependencies.size)
                // Items are written with writeToParcel rather than writeParcelable, so no class
                // name is stored and the reader must call createFromParcel itself.
                for (info in dependencies) {
                    info.writeToParcel(dest, flags)
                }
            }
            writeString(localPath)
        }
    }
}
