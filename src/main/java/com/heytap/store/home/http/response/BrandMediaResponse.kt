/*
 * Carries one brand media card read from JSON, where the subTitle2 key lands in price, and lets it
 * travel in a Parcel. writeToParcel writes a presence flag and the media, then three strings, then
 * action. The nested Creator reads the same fields back in the same order, so both sides must
 * change together.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

data class BrandMediaResponse(
    @SerializedName("media")
    val media: ModuleMediaResponse?,
    @SerializedName("mainTitle")
    val title: String,
    @SerializedName("subTitle1")
    val subTitle: String,
    @SerializedName("subTitle2")
    val price: String,
    @SerializedName("action")
    val action: ActionResponse?
): Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 0 means no media follows: a null media writes only 0, and createFromParcel sees 0
        // and yields null without reading any media bytes.
        if (media == null) out.writeInt(0) else {
            out.writeInt(1)
            media.writeToParcel(out, flags)
        }
        // The three strings are read back in this exact order, and a null one is read back as an
        // empty string.
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(price)
        out.writeParcelable(action, flags)
    }

    class Creator : Parcelable.Creator<BrandMediaResponse> {
        override fun createFromParcel(source: Parcel): BrandMediaResponse {
            return BrandMediaResponse(
                if (source.readInt() == 0) null else ModuleMediaResponse.CREATOR.createFromParcel(
                    source
                ),
                source.readString() ?: "",
                source.readString() ?: "",
                source.readString() ?: "",
                source.readParcelable(BrandMediaResponse::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<BrandMediaResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandMediaResponse> = Creator();
    }

}
