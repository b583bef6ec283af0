/*
 * Models one group of benefits from a JSON response (title, level, selected flag, benefit list and
 * action) and passes it through Parcel. writeToParcel and the Parcel constructor must keep the
 * same field order. Each nullable field is written after an int flag, 1 when present and 0 when
 * null, so the reader knows whether a value follows.
 */
package com.heytap.mall.http.response.account

import com.heytap.store.businessbase.bean.ActionResponse
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * <br>Description 权益分组
 *
 */
data class BenefitGroupResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("level")
    val level: Int?,
    @SerializedName("selected")
    val selected: Boolean?,
    @SerializedName("benefits")
    val benefits: List<BenefitResponse>?,
    @SerializedName("action")
    val action: ActionResponse?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. Each let reads the presence flag first
     * and reads the value only when the flag is nonzero, so a change in order would misread every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else ArrayList<BenefitResponse>().apply { repeat(parcel.readInt()) { add(BenefitResponse.CREATOR.createFromParcel(parcel)) } } },
        parcel.readInt().let { if (it == 0) null else ActionResponse.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Treats a null benefits list as empty, so callers get 0 instead of null.
     */
    val benefitsCount: Int
        get() = benefits?.size ?: 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (level != null) {
            parcel.writeInt(1)
            parcel.writeInt(level)
        } else {
            parcel.writeInt(0)
        }
        if (selected != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // A present list is written as flag 1, then its size, then each item in order. The
        // constructor uses the size to know how many items to read, so two items give 1, 2, item,
        // item.
        if (benefits != null) {
            parcel.writeInt(1)
            parcel.writeInt(benefits.size)
            benefits.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        if (action != null) {
            parcel.writeInt(1)
            action.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BenefitGroupResponse> {
        override fun createFromParcel(parcel: Parcel): BenefitGroupResponse = BenefitGroupResponse(parcel)

        override fun newArray(size: Int): Array<BenefitGroupResponse?> = arrayOfNulls(size)
    }
}

/**
 * Returns the index of the first group whose selected is true, or -1 when none is; null counts as
 * not selected, so [false, null, true] gives 2.
 */
fun List<BenefitGroupResponse>.findSelected(): Int = this.indexOfFirst { it.selected == true }
