/*
 * Holds one homepage module as parsed from JSON through the Gson `@SerializedName` keys, and moves
 * it between Android components as a `Parcelable`. The fields are grouped by the display style
 * they belong to. `writeToParcel` and the `Parcel` constructor must read and write the same fields
 * in the same order. `CREATOR` rebuilds an instance through that constructor. `mainModule`,
 * `brandModule` and `brandModuleId` carry no `@SerializedName`, but they still go through the
 * parcel.
 */
package com.heytap.store.support.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

/**
 * Most fields are private, so outside code reads only the public ones; the private ones are still
 * covered by the data-class `equals`, `hashCode`, `toString` and `copy`, and by parceling.
 */
data class HomepageModuleResponse(
    @SerializedName("moduleId")
    val moduleId: String,
    @SerializedName("id")
    private val id: String?,
    @SerializedName("slideShowMedias")
    private val slideShowMedias: List<SlideShowMediaResponse>?,
    @SerializedName("brandMedias")
    private val brandMedias: List<BrandMediaResponse>?,
    //样式
    @SerializedName("media")
    val media: ModuleMediaResponse?,
    //样式一和样式二
    @SerializedName("mainTitle")
    val mainTitle: String?,
    @SerializedName("subTitle")
    val subTitle: String?,
    //样式二
    @SerializedName("subTitle1")
    val subTitle1: String?,
    @SerializedName("subTitle2")
    val subTitle2: String?,
    @SerializedName("action")
    val action: ActionResponse?,
    //样式三
    @SerializedName("bannerOperationShowStyle")
    private val bannerOperationShowStyle: Int?,
    @SerializedName("mediaType")
    private val mediaType: String?,
    @SerializedName("mediaUrl")
    private val mediaUrl: String?,
    @SerializedName("mediaWidth")
    private val mediaWidth: String?,
    @SerializedName("mediaHeight")
    private val mediaHeight: String?,
    @SerializedName("videoCoverImageUrl")
    private val videoCoverImageUrl: String?,
    //样式四
    @SerializedName("topic")
    private val topic: String?,
    @SerializedName("topicId")
    private val topicId: String?,
    @SerializedName("topicUrl")
    private val topicUrl: String?,
    @SerializedName("medias")
    private val medias: List<ModuleMediaResponse>?,
    //样式九
    @SerializedName("backgroundImageUrl")
    private val backgroundImageUrl: String?,
    @SerializedName("activityCode")
    private val activityCode: String?,
    @SerializedName("activityStartTime")
    private val activityStartTime: Long?,
    @SerializedName("activityEndTime")
    private val activityEndTime: Long?,
    @SerializedName("productCode")
     var productCode: String?,
    @SerializedName("productName")
    private val productName: String?,
    @SerializedName("productMediaType")
    private val productMediaType: String?,
    @SerializedName("productMediaUrl")
    private val productMediaUrl: String?,
    @SerializedName("productDetailUrl")
    private val productDetailUrl: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("originPrice")
    private val originPrice: String?,
    @SerializedName("salePrice")
    private val salePrice: String?,
    @SerializedName("nowPrice")
    private val nowPrice: String?,
    @SerializedName("nowPriceTag")
    private val nowPriceTag: String?,
    //首页运营位
    @SerializedName("title")
    private val title:String?,
    @SerializedName("backgroundImageLink")
    private val backgroundImageAction:ActionResponse?,
    @SerializedName("actions")
    private val actions:List<ActionResponse>?,
    @SerializedName("triggerRule")
    private val triggerRule:Int?,
    @SerializedName("duration")
    private val duration: Int?,
    // 运营位开关
    @SerializedName("bannerSwitch")
    private val bannerSwitch: Boolean?,
    //主要的组件
    var mainModule:String?,
    private var brandModule:String?,
    private var brandModuleId:String?,
    //轮播图模块字段
    @SerializedName("amountDesc")
    val amountDesc:String?,
    @SerializedName("bannerImageUrl")
    private var bannerImageUrl:String?
) : Parcelable {
    // Each nullable collection/number is preceded by a presence flag (0 = null)
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString(),
        source.readInt().let {
            // A flag of 0 restores null, while an empty list was written as flag 1 and size 0, so
            // null and empty stay distinct after a round trip.
            if (it == 0)
                null
            else {
                // The size comes before the items: a list of two slides was written as 1, 2, then
                // two slide records.
                val size = source.readInt()
                ArrayList<SlideShowMediaResponse>(size).apply {
                    for (i in 0 until size) {
                        // Items are read through the concrete `CREATOR` with no class name in the
                        // stream, because the writer calls each item's `writeToParcel` directly
                        // rather than `writeParcelable`.
                        add(SlideShowMediaResponse.CREATOR.createFromParcel(source))
                    }
                }
            }
        },
        source.readInt().let {
            if (it == 0)
                null
            else {
                val size = source.readInt()
                // The brand media list uses the same flag, size and items layout as the slide list
                // above.
                ArrayList<BrandMediaResponse>(size).apply { for (i in 0 until size) add(BrandMediaResponse.CREATOR.createFromParcel(source)) }
            }
        },
        source.readInt().let { if (it == 0) null else ModuleMediaResponse.CREATOR.createFromParcel(source) },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readParcelable(HomepageModuleResponse::class.java.classLoader),
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt().let {
            // This is the style-four media list, restored with the same layout as the other lists.
            if (it == 0)
                null
            else {
                val size = source.readInt()
                ArrayList<ModuleMediaResponse>(size).apply {
                    for (i in 0 until size) {
                        add(ModuleMediaResponse.CREATOR.createFromParcel(source))
                    }
                }
            }
        },
        source.readString(),
        source.readString(),
        source.readInt().let { if (it == 0) null else source.readLong() },
        source.readInt().let { if (it == 0) null else source.readLong() },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readParcelable(HomepageModuleResponse::class.java.classLoader),
        source.readInt().let {
            // The actions list is also flagged and sized, but each element is a full
            // `writeParcelable` record.
            if (it == 0){
                null
            }else{
                val size = source.readInt()
                // The cast only changes the static element type; generics are erased, so no
                // per-element check runs here.
                @Suppress("UNCHECKED_CAST")
                ArrayList<ActionResponse?>(size).apply {
                    for (i in 0 until size) {
                        // Each action is read with this class's loader so that `readParcelable`
                        // can resolve the class name the writer stored before each item.
                        add(source.readParcelable(HomepageModuleResponse::class.java.classLoader))
                    }
                } as List<ActionResponse>
            }
        },
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readInt().let { if (it == 0) null else source.readInt() },
        source.readInt().let { if (it == 0) null else source.readInt() != 0 },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    // No file descriptors are carried, so the flags are 0.
    override fun describeContents() = 0

    // `with(dest)` routes every write to `dest`. A field added to the class has to be written here
    // and read in the constructor at the same position, or every later field is read from the
    // wrong offset.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // `moduleId` is non-null and the constructor reads it back with `!!`.
        writeString(moduleId)
        writeString(id)
        // `slideShowMedias` is a `val`, so it smart-casts after the null check and `size` and
        // `forEach` need no `?.`.
        if (slideShowMedias == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(slideShowMedias.size)
            slideShowMedias.forEach {
                // Only the item body is written, with no class name, matching the reader's direct
                // `CREATOR` call.
                it.writeToParcel(this, flags)
            }
        }
        if (brandMedias == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(brandMedias.size)
            brandMedias.forEach {
                it.writeToParcel(this, flags)
            }
        }
        if (media == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // A nested media record follows a flag of 1; a missing media writes only the 0.
            media.writeToParcel(this, flags)
        }
        writeString(mainTitle)
        writeString(subTitle)
        writeString(subTitle1)
        writeString(subTitle2)
        // `writeParcelable` stores the class name and then the content, or a null marker, which
        // `readParcelable` in the constructor expects.
        writeParcelable(action, flags)
        if (bannerOperationShowStyle == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // For style 3 the stream gets 1 and then 3; for null it gets just 0.
            writeInt(bannerOperationShowStyle)
        }
        writeString(mediaType)
        writeString(mediaUrl)
        writeString(mediaWidth)
        writeString(mediaHeight)
        writeString(videoCoverImageUrl)
        writeString(topic)
        writeString(topicId)
        writeString(topicUrl)
        // This writes the style-four media list, matching the constructor's third flagged list.
        if (medias == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(medias.size)
            medias.forEach {
                it.writeToParcel(this, flags)
            }
        }
        writeString(backgroundImageUrl)
        writeString(activityCode)
        // A timestamp goes out as a flag int plus a long; for example, a start of 1000 writes 1
        // and then 1000L.
        if (activityStartTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(activityStartTime)
        }
        if (activityEndTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(activityEndTime)
        }
        // `productCode` is a `var`, so the value parceled is whatever it holds at write time.
        writeString(productCode)
        writeString(productName)
        writeString(productMediaType)
        writeString(productMediaUrl)
        writeString(productDetailUrl)
        writeString(desc)
        writeString(originPrice)
        writeString(salePrice)
        writeString(nowPrice)
        writeString(nowPriceTag)
        writeString(title)
        // The JSON key is `backgroundImageLink`, but only the property value matters here.
        writeParcelable(backgroundImageAction,flags)
        if (actions == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(actions.size)
            actions.forEach {
                // Each element is written with `writeParcelable`, matching the per-item
                // `readParcelable` in the constructor.
                writeParcelable(it,flags)
            }
        }
        // `triggerRule` and `duration` use the same flag-then-int layout as
        // `bannerOperationShowStyle`.
        if (triggerRule == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(triggerRule)
        }
        if (duration == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(duration)
        }
        // Three states are encoded: null writes 0; false writes 1 then 0; true writes 1 then 1.
        // The reader maps the second int back with `!= 0`.
        if (bannerSwitch == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(if (bannerSwitch) 1 else 0)
        }
        // The last five strings, from `mainModule` to `bannerImageUrl`, must stay in this order to
        // match the five trailing `readString` calls.
        writeString(mainModule)
        writeString(brandModule)
        writeString(brandModuleId)
        writeString(amountDesc)
        writeString(bannerImageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomepageModuleResponse> =
            object : Parcelable.Creator<HomepageModuleResponse> {
                override fun createFromParcel(source: Parcel): HomepageModuleResponse {
                    // This delegates to the `Parcel` constructor, so the read order lives in one
                    // place.
                    return HomepageModuleResponse(source)
                }

                override fun newArray(size: Int): Array<HomepageModuleResponse?> {
                    // This returns a typed array of the requested size with every slot null, as
                    // `Parcelable.Creator` requires.
                    return arrayOfNulls(size)
                }
            }
    }
}
