/*
 * Models one homepage module as parsed from JSON by Gson, whose SerializedName keys map response
 * fields onto the constructor properties, and lets it travel through Android Parcels.
 * writeToParcel streams every property in one fixed order. Creator.createFromParcel rebuilds the
 * object by reading the values back in that same order as positional constructor arguments. Nested
 * Parcelable objects and lists go through the private writeNullable and writeNullableList helpers
 * and their read counterparts, which put an int presence flag before each value. Nullable Int,
 * Long and Boolean properties use the same flag scheme inline, while strings rely on Parcel's own
 * null handling.
 */
package com.heytap.mall.http.response.mall.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.mall.ModuleActivityResponse
import com.heytap.store.home.http.response.ModuleTopicResponse

/**
 * Only moduleId is non-null, and the Parcel reader unwraps it with !!, so it must be written as a
 * real string. Most properties are read-only. content, productCode, mainModule, brandModule,
 * brandModuleId and bannerImageUrl are var and can be reassigned after parsing.
 */
data class HomepageModuleResponse(
    @SerializedName("moduleId")
    val moduleId: String,
    @SerializedName("id")
    val id: String?,
    @SerializedName("slideShowMedias")
    val slideShowMedias: List<SlideShowMediaResponse>?,
    @SerializedName("brandMedias")
    val brandMedias: List<BrandMediaResponse>?,
    @SerializedName("lanterns")
    val lanterns: List<LanternResponse>?,
    @SerializedName("media")
    val media: ModuleMediaResponse?,
    @SerializedName("mainTitle")
    val mainTitle: String?,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("subTitle1")
    val subTitle1: String?,
    @SerializedName("subTitle2")
    val subTitle2: String?,
    @SerializedName("action")
    val action: ActionResponse?,
    @SerializedName("bannerOperationShowStyle")
    val bannerOperationShowStyle: Int?,
    @SerializedName("tags")
    val tags: List<HomeTagResponse>?,
    @SerializedName("storeProductSales")
    val storeProductSales: List<StoreProductSaleResponse>?,
    @SerializedName("mediaType")
    val mediaType: String?,
    @SerializedName("mediaUrl")
    val mediaUrl: String?,
    @SerializedName("mediaWidth")
    val mediaWidth: String?,
    @SerializedName("mediaHeight")
    val mediaHeight: String?,
    @SerializedName("videoCoverImageUrl")
    val videoCoverImageUrl: String?,
    @SerializedName("topic")
    val topic: String?,
    @SerializedName("topicId")
    val topicId: String?,
    @SerializedName("topicUrl")
    val topicUrl: String?,
    @SerializedName("medias")
    val medias: List<ModuleMediaResponse>?,
    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String?,
    @SerializedName("content")
    var content: List<ModuleTopicResponse>?,
    @SerializedName("contents")
    val contents: List<HomeAdvantageResponse>?,
    @SerializedName("commonActivities")
    val commonActivities: List<ModuleActivityResponse>?,
    @SerializedName("activityCode")
    val activityCode: String?,
    @SerializedName("activityStartTime")
    val activityStartTime: Long?,
    @SerializedName("activityEndTime")
    val activityEndTime: Long?,
    @SerializedName("mallModuleAction")
    val mallModuleAction: ActionResponse?,
    @SerializedName("storeProductSalesList")
    val storeProductSalesList: List<StoreProductSaleResponse>?,


    @SerializedName("productCode")
    var productCode: String?,
    @SerializedName("productName")
    val productName: String?,
    @SerializedName("productMediaType")
    val productMediaType: String?,
    @SerializedName("productMediaUrl")
    val productMediaUrl: String?,
    @SerializedName("productDetailUrl")
    val productDetailUrl: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("originPrice")
    val originPrice: String?,
    @SerializedName("salePrice")
    val salePrice: String?,
    @SerializedName("nowPrice")
    val nowPrice: String?,
    @SerializedName("nowPriceTag")
    val nowPriceTag: String?,



    @SerializedName("title")
    val title: String?,
    @SerializedName("backgroundImageLink")
    val backgroundImageAction: ActionResponse?,
    @SerializedName("actions")
    val actions: List<ActionResponse>?,
    @SerializedName("triggerRule")
    val triggerRule: Int?,
    @SerializedName("noticeList")
    val noticeList: List<SlideNoticeResponse>?,
    @SerializedName("duration")
    val duration: Int?,

    //默认false
    @SerializedName("bannerSwitch")
    val bannerSwitch: Boolean? = false,


    var mainModule: String?,
    var brandModule: String?,
    var brandModuleId: String?,

    @SerializedName("amountDesc")
    val amountDesc: String?,

    @SerializedName("bannerImageUrl")
    var bannerImageUrl: String?,


    ) : Parcelable {
    // Writes each property in the exact order the Creator reads them. Inserting, removing or
    // reordering one line here without the same change in createFromParcel shifts every later
    // value and corrupts the rebuilt object. The flags argument is not passed on; nested objects
    // are always written with flags 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moduleId)
        parcel.writeString(id)
        writeNullableList(parcel, slideShowMedias)
        writeNullableList(parcel, brandMedias)
        writeNullableList(parcel, lanterns)
        writeNullable(parcel, media)
        parcel.writeString(mainTitle)
        parcel.writeString(subTitle)
        parcel.writeString(subTitle1)
        parcel.writeString(subTitle2)
        writeNullable(parcel, action)
        // A nullable Int is written as a flag of 1 followed by the value, or as a lone 0. For
        // example, bannerOperationShowStyle = 2 writes 1, 2, and null writes just 0. The reader
        // checks the flag before it reads a second int.
        if(bannerOperationShowStyle != null) {
            parcel.writeInt(1)
            parcel.writeInt(bannerOperationShowStyle)
        } else
            parcel.writeInt(0)
        writeNullableList(parcel, tags)
        writeNullableList(parcel, storeProductSales)
        parcel.writeString(mediaType)
        parcel.writeString(mediaUrl)
        parcel.writeString(mediaWidth)
        parcel.writeString(mediaHeight)
        parcel.writeString(videoCoverImageUrl)
        parcel.writeString(topic)
        parcel.writeString(topicId)
        parcel.writeString(topicUrl)
        writeNullableList(parcel, medias)
        parcel.writeString(backgroundImageUrl)
        writeNullableList(parcel, content)
        writeNullableList(parcel, contents)
        writeNullableList(parcel, commonActivities)
        parcel.writeString(activityCode)
        // The Long timestamps use the same flag scheme, but the value takes a long slot, so the
        // reader must use readLong here.
        if(activityStartTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(activityStartTime)
        } else
            parcel.writeInt(0)
        if(activityEndTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(activityEndTime)
        } else
            parcel.writeInt(0)
        writeNullable(parcel, mallModuleAction)
        writeNullableList(parcel, storeProductSalesList)
        parcel.writeString(productCode)
        parcel.writeString(productName)
        parcel.writeString(productMediaType)
        parcel.writeString(productMediaUrl)
        parcel.writeString(productDetailUrl)
        parcel.writeString(desc)
        parcel.writeString(originPrice)
        parcel.writeString(salePrice)
        parcel.writeString(nowPrice)
        parcel.writeString(nowPriceTag)
        parcel.writeString(title)
        writeNullable(parcel, backgroundImageAction)
        writeNullableList(parcel, actions)
        if(triggerRule != null) {
            parcel.writeInt(1)
            parcel.writeInt(triggerRule)
        } else
            parcel.writeInt(0)
        writeNullableList(parcel, noticeList)
        if(duration != null) {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        } else
            parcel.writeInt(0)
        // The Boolean is stored as up to two ints: null gives 0, true gives 1, 1, and false gives
        // 1, 0. The reader turns the second int back into a Boolean with != 0.
        if(bannerSwitch != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (bannerSwitch) 1 else 0)
        } else
            parcel.writeInt(0)
        // These last five strings come after all the flagged fields, so their read calls must also
        // stay last in the Creator.
        parcel.writeString(mainModule)
        parcel.writeString(brandModule)
        parcel.writeString(brandModuleId)
        parcel.writeString(amountDesc)
        parcel.writeString(bannerImageUrl)
    }

    // Returns 0 because no contents need special marshalling flags such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds the object from a Parcel and is exposed through CREATOR below.
    class Creator : Parcelable.Creator<HomepageModuleResponse> {
        override fun createFromParcel(parcel: Parcel): HomepageModuleResponse {
            // Arguments are positional and match both the constructor's parameter order and
            // writeToParcel's write order. Each call consumes the next values from the parcel, so
            // a list or object read also consumes its flag and size. Nested types are read with
            // their own CREATOR, which must parse exactly what their writeToParcel wrote.
            return HomepageModuleResponse(
                parcel.readString()!!,
                parcel.readString(),
                readNullableList(parcel, SlideShowMediaResponse.CREATOR),
                readNullableList(parcel, BrandMediaResponse.CREATOR),
                readNullableList(parcel, LanternResponse.CREATOR),
                readNullable(parcel, ModuleMediaResponse.CREATOR),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                readNullable(parcel, ActionResponse.CREATOR),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                readNullableList(parcel, HomeTagResponse.CREATOR),
                readNullableList(parcel, StoreProductSaleResponse.CREATOR),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                readNullableList(parcel, ModuleMediaResponse.CREATOR),
                parcel.readString(),
                readNullableList(parcel, ModuleTopicResponse.CREATOR),
                readNullableList(parcel, HomeAdvantageResponse.CREATOR),
                readNullableList(parcel, ModuleActivityResponse.CREATOR),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                readNullable(parcel, ActionResponse.CREATOR),
                readNullableList(parcel, StoreProductSaleResponse.CREATOR),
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
                parcel.readString(),
                readNullable(parcel, ActionResponse.CREATOR),
                readNullableList(parcel, ActionResponse.CREATOR),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                readNullableList(parcel, SlideNoticeResponse.CREATOR),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for Parcel's array reading.
         */
        override fun newArray(size: Int): Array<HomepageModuleResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where Android's Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HomepageModuleResponse> = Creator()
    }
}

// Writes a presence flag, then the value itself when present.
private fun writeNullable(parcel: Parcel, value: Parcelable?) {
    if (value != null) {
        parcel.writeInt(1)
        // The object is written inline with no class name, so the reader must pass the creator for
        // the exact type written here.
        value.writeToParcel(parcel, 0)
    } else
        parcel.writeInt(0)
}

// Writes a presence flag, then the size and every element when present.
private fun writeNullableList(parcel: Parcel, list: List<Parcelable>?) {
    if (list != null) {
        parcel.writeInt(1)
        // The size comes before the elements so the reader knows how many to read. For a two-item
        // list the stream is 1, 2, item one, item two. An empty list writes 1, 0 and reads back as
        // an empty list, not null.
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, 0)
        }
    } else
        parcel.writeInt(0)
}

private fun <T> readNullable(parcel: Parcel, creator: Parcelable.Creator<T>): T? {
    // A nonzero flag means an object follows, so the creator parses it from the current position.
    // A 0 means nothing else was written, and null is returned.
    return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
}

private fun <T> readNullableList(parcel: Parcel, creator: Parcelable.Creator<T>): ArrayList<T>? {
    // A 0 flag means the list was null, so no size follows.
    if (parcel.readInt() == 0) return null
    var size = parcel.readInt()
    val list = ArrayList<T>(size)
    // Counts the size down to zero and creates one element per pass from the parcel's current
    // position, so elements come back in the order they were written.
    while (size != 0) {
        list.add(creator.createFromParcel(parcel))
        size--
    }
    return list
}
