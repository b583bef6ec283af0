/*
 * Carries a version, a package id and an optional list of ResourceInfo items, read from JSON by
 * their Gson field names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must walk the same order: version, packageId, a presence flag, then the
 * item count and each item. A null list is written as the single flag 0.
 */
package com.heytap.store.web.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ResourceInfoEntity(
    @SerializedName("version")
    private val version: String?,

    @SerializedName("packageId")
    private val packageId: String?,

    @SerializedName("items")
    private var items: List<ResourceInfo>?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(version)
        out.writeString(packageId)
        // Copied into a local so the null check below can smart-cast, since the property is a var.
        val items = this.items
        // A leading 0/1 marks whether the item list is present
        if (items == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(items.size)
            for (info in items) {
                info.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ResourceInfoEntity) return false

        if (version != other.version) return false
        if (packageId != other.packageId) return false
        // List equality compares elements in order, so entities whose equal items sit in a
        // different order are not equal.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = version?.hashCode() ?: 0
        result = 31 * result + (packageId?.hashCode() ?: 0)
        // Null fields count as 0, so an entity with all three fields null hashes to 0.
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResourceInfoEntity(version=$version, packageId=$packageId, items=$items)"
    }

    /**
     * Named CREATOR so the companion is exposed as the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ResourceInfoEntity> {
        override fun createFromParcel(parcel: Parcel): ResourceInfoEntity {
            val version = parcel.readString()
            val packageId = parcel.readString()
            // Any flag other than 0 means a count and that many items follow, matching the 1
            // written by writeToParcel.
            val items = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ResourceInfo>(size)
                repeat(size) {
                    list.add(ResourceInfo.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return ResourceInfoEntity(version, packageId, items)
        }

        override fun newArray(size: Int): Array<ResourceInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
