/*
 * Holds one slide of a home-page slideshow response, read from JSON by Gson under the serialized
 * names, and lets it move between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order with the same encoding, so adding, removing
 * or reordering a field means changing both together. Nullable media objects and nullable Booleans
 * are written as a presence int followed by the value, while strings and ActionResponse objects
 * rely on Parcel's own null handling. CREATOR is how the Android framework rebuilds instances from
 * a parcel.
 */
package com.heytap.store.home.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

data class SlideShowMediaResponse(

    @SerializedName("media")
    val media: ModuleMediaResponse?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("slogan")
    val slogan: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("currentPrice")
    val currentPrice: String?,

    @SerializedName("priceDescription")
    val priceDescription: String?,

    @SerializedName("action")
    val action: ActionResponse?,

    @SerializedName("backgroundAction")
    val backgroundAction: ActionResponse?,

    @SerializedName("buttonAction")
    val buttonAction: ActionResponse?,

    @SerializedName("showBlackLine")
    val showBlackLine: Boolean? = false,

    @SerializedName("blackLineText")
    val blackLineText: String? = "",

    @SerializedName("blackLineTextTwo")
    val blackLineTextTwo: String? = "",

    @SerializedName("blackLineMedia")
    val blackLineMedia: ModuleMediaResponse?,

    @SerializedName("style")
    val style: String?,

    @SerializedName("unDeLinePriceDesc")
    var unDeLinePriceDesc: Boolean? = false

) : Parcelable {

    /**
     * Reads back in the exact order writeToParcel wrote, and each "readInt() == 0" branch consumes
     * the presence flag before the value. For example, showBlackLine written as 1 then 1 becomes
     * true, while a lone 0 becomes null and no value int is read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ModuleMediaResponse.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(SlideShowMediaResponse::class.java.classLoader),
        parcel.readParcelable(SlideShowMediaResponse::class.java.classLoader),
        parcel.readParcelable(SlideShowMediaResponse::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ModuleMediaResponse.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The media object is written inline without its class name, so the constructor reads
            // it through ModuleMediaResponse.CREATOR directly rather than readParcelable.
            media.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(slogan)
        parcel.writeString(description)
        parcel.writeString(currentPrice)
        parcel.writeString(priceDescription)
        // writeParcelable also stores the class name, which the constructor resolves with this
        // class's class loader.
        parcel.writeParcelable(action, flags)
        parcel.writeParcelable(backgroundAction, flags)
        parcel.writeParcelable(buttonAction, flags)
        if (showBlackLine == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showBlackLine) 1 else 0)
        }
        parcel.writeString(blackLineText)
        parcel.writeString(blackLineTextTwo)
        if (blackLineMedia == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            blackLineMedia.writeToParcel(parcel, flags)
        }
        parcel.writeString(style)
        if (unDeLinePriceDesc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The non-null assertion is needed because unDeLinePriceDesc is a var, so Kotlin
            // cannot smart-cast it after the null check.
            parcel.writeInt(if (unDeLinePriceDesc!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds it as the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<SlideShowMediaResponse> {
        override fun createFromParcel(parcel: Parcel): SlideShowMediaResponse {
            return SlideShowMediaResponse(parcel)
        }

        override fun newArray(size: Int): Array<SlideShowMediaResponse?> {
            return arrayOfNulls(size)
        }
    }


}
