/*
 * Holds a newbie reward summary: offered and received reward lists, a currency symbol, flags and
 * an optional rule object, all parsed from JSON. writeToParcel writes each nullable value behind a
 * presence flag and writes lists as a count followed by their elements. Nested records are written
 * by their own writeToParcel. CREATOR reads the same sequence in the same order and rebuilds the
 * nested records through their creators. Any change to the field order or encoding must be made on
 * both sides at once.
 */
package com.heytap.store.home.http.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewBieDetailResponse(
    @SerializedName("rewardList")
    var rewardList: List<RewardResponse>? = arrayListOf(),
    @SerializedName("currencySymbol")
    var currencySymbol: String? = "",
    @SerializedName("receiveRewardList")
    var receiveRewardList: List<ReceiveRewardResponse>? = arrayListOf(),
    @SerializedName("hasNewbie")
    var hasNewbie: Boolean? = false,
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("newbieActivityRuleDTO")
    var newbieActivityRuleDTO: ActivityRuleDTOResponse?,
) : Parcelable {

    // Each nullable value is preceded by a presence flag: 0 for null, 1 otherwise.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A local copy is needed because a mutable property cannot be smart-cast to non-null, and
        // it also keeps the size and the loop working on one list.
        val rewardList = rewardList
        if (rewardList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count lets the reader size the list and know how many records to read; a
            // two-item list writes 1, 2, then two reward records, and an empty list writes 1, 0
            // and comes back empty rather than null.
            parcel.writeInt(rewardList.size)
            for (reward in rewardList) {
                reward.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(currencySymbol)
        val receiveRewardList = receiveRewardList
        if (receiveRewardList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(receiveRewardList.size)
            for (reward in receiveRewardList) {
                reward.writeToParcel(parcel, flags)
            }
        }
        val hasNewbie = hasNewbie
        if (hasNewbie == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, so false becomes the pair 1, 0 and null becomes
            // just 0.
            parcel.writeInt(if (hasNewbie) 1 else 0)
        }
        val status = status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        val newbieActivityRuleDTO = newbieActivityRuleDTO
        if (newbieActivityRuleDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            newbieActivityRuleDTO.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewBieDetailResponse> {
        override fun createFromParcel(parcel: Parcel): NewBieDetailResponse {
            // Every read must mirror the write sequence exactly, because Parcel reads are
            // positional and one skipped int shifts every later value.
            val rewardList: ArrayList<RewardResponse>?
            if (parcel.readInt() == 0) {
                rewardList = null
            } else {
                val size = parcel.readInt()
                rewardList = ArrayList(size)
                for (i in 0 until size) {
                    rewardList.add(RewardResponse.CREATOR.createFromParcel(parcel))
                }
            }
            val currencySymbol = parcel.readString()
            val receiveRewardList: ArrayList<ReceiveRewardResponse>?
            if (parcel.readInt() == 0) {
                receiveRewardList = null
            } else {
                val size = parcel.readInt()
                receiveRewardList = ArrayList(size)
                for (i in 0 until size) {
                    receiveRewardList.add(ReceiveRewardResponse.CREATOR.createFromParcel(parcel))
                }
            }
            // Only after a flag of 1 is a second int read: 1, 0 gives false, 1, 1 gives true, and
            // 0 gives null with no further read.
            val hasNewbie = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            val newbieActivityRuleDTO =
                if (parcel.readInt() == 0) null else parcelableCreator<ActivityRuleDTOResponse>().createFromParcel(parcel)
            // All six values are passed explicitly, so a field written as null comes back null
            // rather than taking its constructor default.
            return NewBieDetailResponse(
                rewardList,
                currencySymbol,
                receiveRewardList,
                hasNewbie,
                status,
                newbieActivityRuleDTO
            )
        }

        override fun newArray(size: Int): Array<NewBieDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
