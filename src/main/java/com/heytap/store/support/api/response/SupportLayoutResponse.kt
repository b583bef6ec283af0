/*
 * Carries the Gson-mapped support page layout (banner module, trade-in module and brand support
 * list, the last from JSON key brandSupportList) through Android Parcels. Each section is written
 * behind a 0/1 presence flag, and SupportLayoutCreator reads them back in the same order, so
 * reordering either side shifts every later read.
 */
package com.heytap.store.support.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SupportLayoutResponse(
    @SerializedName("bannerSupport")
    val bannerSupport: HomepageModuleResponse?,
    @SerializedName("tradeInModule")
    val tradeInModule: HomepageModuleResponse?,
    @SerializedName("brandSupportList")
    val brandSupportContents: List<BrandSupportContentResponse>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: no banner, a trade-in module and an empty brand list write 0, 1, module data,
        // 1, 0.
        if (bannerSupport == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bannerSupport.writeToParcel(out, flags)
        }

        if (tradeInModule == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tradeInModule.writeToParcel(out, flags)
        }

        if (brandSupportContents == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size precedes the items so the reader knows how many to decode; flag 1 with size
            // 0 gives an empty list, flag 0 gives null.
            out.writeInt(brandSupportContents.size)
            for (o in brandSupportContents) {
                o.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportLayoutResponse> = SupportLayoutCreator()
    }

    class SupportLayoutCreator : Parcelable.Creator<SupportLayoutResponse> {
        override fun createFromParcel(`in`: Parcel): SupportLayoutResponse {
            return SupportLayoutResponse(
                if (`in`.readInt() == 0) null else HomepageModuleResponse.CREATOR.createFromParcel(`in`),
                if (`in`.readInt() == 0) null else HomepageModuleResponse.CREATOR.createFromParcel(`in`),
                if (`in`.readInt() == 0) null else ArrayList<BrandSupportContentResponse>().apply {
                    for (i in 0 until `in`.readInt()) {
                        add(BrandSupportContentResponse.CREATOR.createFromParcel(`in`))
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<SupportLayoutResponse?> = arrayOfNulls(size)
    }
}
