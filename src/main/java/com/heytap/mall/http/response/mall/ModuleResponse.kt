/*
 * Holds one mall home module as parsed from JSON by Gson, where each @SerializedName key maps a
 * server field onto a nullable property, and lets it pass between Android components as a
 * Parcelable. writeToParcel flattens every constructor property, then the four body properties,
 * into a Parcel in one fixed order. The private Parcel constructor, reached through the CREATOR
 * companion, reads them back in that same order. Strings travel as they are, while nullable
 * numbers, nested Parcelables and lists carry a presence flag first, and lists add an item count
 * before their items. Both sides must change together: a field added, removed or moved on one side
 * only shifts every later read.
 */
package com.heytap.mall.http.response.mall

import com.heytap.store.home.http.response.ModuleTopicResponse
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.mall.home.ModuleMediaResponse
import com.heytap.mall.http.response.mall.home.StoreProductSaleResponse

/**
 * Only the constructor properties take part in the generated equals, hashCode, toString and copy,
 * so the four body properties below are ignored by them and a copy() starts with those four as
 * null even though parceling keeps them. The JSON key videoCoverImageUrl lands in videoCoverUrl,
 * the one property whose name differs from its key.
 */
data class ModuleResponse(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("action") var action: ActionResponse?,
    @SerializedName("backgroundImageUrl") var backgroundImageUrl: String?,
    @SerializedName("mainTitle") var mainTitle: String?,
    @SerializedName("mediaType") var mediaType: String?,
    @SerializedName("mediaUrl") var mediaUrl: String?,
    @SerializedName("mediaWidth") var mediaWidth: Int?,
    @SerializedName("mediaHeight") var mediaHeight: Int?,
    @SerializedName("videoCoverImageUrl") var videoCoverUrl: String?,
    @SerializedName("moduleId") var moduleId: String?,
    @SerializedName("publishTime") var publishTime: Long?,
    @SerializedName("subTitle") var subTitle: String?,
    @SerializedName("topic") var topic: String?,
    @SerializedName("topicId") var topicId: String?,
    @SerializedName("topicUrl") var topicUrl: String?,
    @SerializedName("medias") var medias: List<ModuleMediaResponse>?,
    @SerializedName("contents") var contents: List<String>?,
    @SerializedName("content") var content: List<ModuleTopicResponse>?,
    @SerializedName("commonActivities") var commonActivities: List<ModuleActivityResponse>?,
    @SerializedName("productCode") var productCode: String?,
    @SerializedName("productName") var productName: String?,
    @SerializedName("productMediaType") var productMediaType: String?,
    @SerializedName("productMediaUrl") var productMediaUrl: String?,
    @SerializedName("productDetailUrl") var productDetailUrl: String?,
    @SerializedName("discountRateTag") var discountRateTag: String?,
    @SerializedName("originPrice") var originPrice: String?,
    @SerializedName("salePrice") var salePrice: String?,
    @SerializedName("nowPrice") var nowPrice: String?,
    @SerializedName("nowPriceTag") var nowPriceTag: String?,
    @SerializedName("colorStyleImgs") var colorStyleImgs: List<ModuleProductColorStyleResponse>?,
    @SerializedName("desc") var desc: String?,
    @SerializedName("tag") var tag: String?,
    @SerializedName("storeProductSales") var storeProductSales: List<StoreProductSaleResponse>?,
    @SerializedName("activityCode") var activityCode: String?,
    @SerializedName("activityName") var activityName: String?,
    @SerializedName("activityStartTime") var activityStartTime: Long?,
    @SerializedName("activityEndTime") var activityEndTime: Long?,
    @SerializedName("activityStatus") var activityStatus: String?,
    @SerializedName("remainTime") var remainTime: Long?,
    @SerializedName("title") var title: String?,
    @SerializedName("storeType") var storeType: String?,
    @SerializedName("storeImg") var storeImg: String?,
    @SerializedName("defaultStoreName") var defaultStoreName: String?,
    @SerializedName("defaultStoreAddress") var defaultStoreAddress: String?,
    @SerializedName("defaultStoreLat") var defaultStoreLat: String?,
    @SerializedName("defaultStoreLng") var defaultStoreLng: String?,
    @SerializedName("defaultLearnMoreAction") var defaultLearnMoreAction: ActionResponse?,
    @SerializedName("allStoreAction") var allStoreAction: ActionResponse?
) : Parcelable {
    /** Colours, button text and media URL of the live-video banner (ItemFixedLiveVideoBannerVModel). */
    var textColor: String? = null
    var buttonText: String? = null
    var mediasUrl: String? = null
    var viewColor: String? = null


    // Each nullable value is preceded by an int flag: non-zero when the value is present.
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { ActionResponse.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // After a non-zero flag comes the item count, and MutableList calls createFromParcel
            // once per index in order. Two items written as flag 1, count 2, item, item come back
            // as a two-element list, and an empty list comes back empty rather than null.
            MutableList(parcel.readInt()) { ModuleMediaResponse.CREATOR.createFromParcel(parcel) }
        },
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }?.let {
            MutableList(parcel.readInt()) { ModuleTopicResponse.CREATOR.createFromParcel(parcel) }
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            MutableList(parcel.readInt()) { ModuleActivityResponse.CREATOR.createFromParcel(parcel) }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            MutableList(parcel.readInt()) { ModuleProductColorStyleResponse.CREATOR.createFromParcel(parcel) }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            MutableList(parcel.readInt()) { StoreProductSaleResponse.CREATOR.createFromParcel(parcel) }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { ActionResponse.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { ActionResponse.CREATOR.createFromParcel(parcel) }
    ) {
        // The body properties are read only after every constructor argument has been consumed,
        // matching their place at the end of writeToParcel. Kotlin evaluates the delegation
        // arguments left to right, which keeps the reads above in step with the writes.
        textColor = parcel.readString()
        buttonText = parcel.readString()
        mediasUrl = parcel.readString()
        viewColor = parcel.readString()
    }

    // Writes the fields in the exact order the Parcel constructor reads them. Each nested
    // Parcelable is written with flags 0, whatever flags are passed in here.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A null action writes only the flag 0. Otherwise it writes flag 1 and then the action's
        // own fields, which tells the reader whether to call ActionResponse.CREATOR.
        action?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        parcel.writeString(backgroundImageUrl)
        parcel.writeString(mainTitle)
        parcel.writeString(mediaType)
        parcel.writeString(mediaUrl)
        // For a mediaWidth of 750 this writes 1 and then 750. For null it writes only 0, and the
        // reader's takeIf turns that 0 into null without reading a second int.
        mediaWidth?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        mediaHeight?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(videoCoverUrl)
        parcel.writeString(moduleId)
        publishTime?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        parcel.writeString(subTitle)
        parcel.writeString(topic)
        parcel.writeString(topicId)
        parcel.writeString(topicUrl)
        // A list goes out as flag, size, then each item, so null and empty differ on the wire:
        // null is the single int 0, while an empty list is 1 followed by 0.
        medias?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        // contents needs no separate flag because writeStringList records a null list itself, and
        // createStringArrayList on the reading side returns null for it.
        parcel.writeStringList(contents)
        content?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        commonActivities?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        parcel.writeString(productCode)
        parcel.writeString(productName)
        parcel.writeString(productMediaType)
        parcel.writeString(productMediaUrl)
        parcel.writeString(productDetailUrl)
        parcel.writeString(discountRateTag)
        parcel.writeString(originPrice)
        parcel.writeString(salePrice)
        parcel.writeString(nowPrice)
        parcel.writeString(nowPriceTag)
        colorStyleImgs?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        parcel.writeString(desc)
        parcel.writeString(tag)
        storeProductSales?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        parcel.writeString(activityCode)
        parcel.writeString(activityName)
        activityStartTime?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        activityEndTime?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        parcel.writeString(activityStatus)
        remainTime?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        parcel.writeString(title)
        parcel.writeString(storeType)
        parcel.writeString(storeImg)
        parcel.writeString(defaultStoreName)
        parcel.writeString(defaultStoreAddress)
        parcel.writeString(defaultStoreLat)
        parcel.writeString(defaultStoreLng)
        // The two trailing actions are the last constructor values, followed only by the body
        // properties; any new field goes before or after them on both sides together.
        defaultLearnMoreAction?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        allStoreAction?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        // These four are written last, after the two trailing actions. They must stay in this
        // order to match the four reads at the end of the Parcel constructor.
        parcel.writeString(textColor)
        parcel.writeString(buttonText)
        parcel.writeString(mediasUrl)
        parcel.writeString(viewColor)
    }

    // Returning 0 marks no special contents for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up the creator through a static CREATOR field, which a companion object named
    // CREATOR provides. createFromParcel hands the parcel to the private constructor, the only
    // code outside writeToParcel that knows the layout.
    companion object CREATOR : Parcelable.Creator<ModuleResponse> {
        override fun createFromParcel(parcel: Parcel): ModuleResponse {
            return ModuleResponse(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for callers that read arrays
         * of this type.
         */
        override fun newArray(size: Int): Array<ModuleResponse?> {
            return arrayOfNulls(size)
        }
    }

}
