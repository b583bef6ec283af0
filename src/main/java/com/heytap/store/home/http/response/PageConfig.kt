/*
 * Holds the page's newbieTop settings, filled by Gson through the serialized name, and carries
 * them between Android components as a Parcelable.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PageConfig (
    //新人礼顶部配置
    @SerializedName("newbieTop")
    var newbieTop: NewbieTop?
): Parcelable{

    /**
     * The nested object writes its fields inline, not through writeParcelable, so no class name is
     * stored. createFromParcel must therefore read them back with NewbieTop.CREATOR at this same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a leading 0/1 marks whether newbieTop follows
        val newbieTop = this.newbieTop
        if (newbieTop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            newbieTop.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageConfig> {
        override fun createFromParcel(parcel: Parcel): PageConfig {
            return PageConfig(
                if (parcel.readInt() == 0) null else NewbieTop.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PageConfig?> {
            return arrayOfNulls(size)
        }
    }

}
