/*
 * Models one homepage module as Gson decodes it from JSON, and lets that module be passed between
 * Android components as a Parcelable. Gson fills the properties through the @SerializedName names.
 * writeToParcel flattens every property in a fixed order, and the secondary constructor reads them
 * back in exactly that order. The CREATOR companion hands that constructor to the Android
 * framework. A nullable value travels behind a 1/0 presence flag, a list adds an element count
 * after its flag, and a nested object is written either by its own writeToParcel or as a
 * Parcelable.
 */
package com.heytap.store.home.http.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

data class HomepageModuleResponse(
    @field:SerializedName("moduleId") var moduleId: String? = "",
    @field:SerializedName("slideShowMedias") val slideShowMedias: List<SlideShowMediaResponse>? = null,
    @field:SerializedName("lanternInfos") val lanternInfos: List<LanternInfos>? = null,
    @field:SerializedName("media") val media: ModuleMediaResponse? = null,
    @field:SerializedName("padMedia") val padMedia: ModuleMediaResponse? = null,
    @field:SerializedName("mainTitle") var mainTitle: String? = "",
    @field:SerializedName("subTitle") val subTitle: String? = "",
    @field:SerializedName("subTitle1") var subTitle1: String? = "",
    @field:SerializedName("subTitle2") var subTitle2: String? = "",
    @field:SerializedName("action") val action: ActionResponse? = null,
    @field:SerializedName("tags") val tags: List<HomeTagResponse>? = null,
    @field:SerializedName("storeProductSales") val storeProductSales: List<StoreProductSaleResponse>? = null,
    @field:SerializedName("mediaUrl") val mediaUrl: String? = "",
    @field:SerializedName("topic") val topic: String? = "",
    @field:SerializedName("backgroundImageUrl") val backgroundImageUrl: String? = "",
    @field:SerializedName("contents") val contents: List<HomeAdvantageResponse>? = null,
    @field:SerializedName("activityCode") val activityCode: String? = "",
    @field:SerializedName("activityCodeList") val activityCodeList: ArrayList<String>? = null,
    @field:SerializedName("couponModules") val couponModules: java.util.ArrayList<MultiCouponContentModuleResponse>? = null,
    @field:SerializedName("activityStartTime") val activityStartTime: Long? = 0,
    @field:SerializedName("activityEndTime") val activityEndTime: Long? = 0,
    @field:SerializedName("startTime") val startTime: Long? = 0,
    @field:SerializedName("endTime") val endTime: Long? = 0,
    @field:SerializedName("currentTimeStamp") val currentTimeStamp: Long? = 0,
    @field:SerializedName("storeProductSalesList") val storeProductSalesList: List<StoreProductSaleResponse>? = null,
    @field:SerializedName("desc") val desc: String? = "",
    @field:SerializedName("description") val description: String? = "",
    @field:SerializedName("style") val style: String? = "",
    @field:SerializedName("multiGridMedias") val gridMedias: List<GridMediaResponse>? = null,
    @field:SerializedName("bannerSwitch") val bannerSwitch: Boolean? = false,
    var mainModule: String? = "",
    var pageStartMills: Long? = 0,
    @field:SerializedName("title") val title: String? = "",
    @field:SerializedName("titleColor") val titleColor: String? = "",
    @field:SerializedName("descriptionColor") val descriptionColor: String? = "",
    @field:SerializedName("backgroundImageLink") val backgroundImageAction: ActionResponse? = null,
    @field:SerializedName("actions") val actions: List<ActionResponse>? = null,
    @field:SerializedName("backgroundMedia") var backgroundMedia: ModuleMediaResponse? = null,
    @field:SerializedName("leftMedia") var leftMedia: ModuleMediaResponse? = null,
    @field:SerializedName("rightMedia") var rightMedia: ModuleMediaResponse? = null,
    @field:SerializedName("support") var support: Boolean? = false,
    @field:SerializedName("bannerProductSale") val bannerProductSale: StoreProductSaleResponse? = null,
    @field:SerializedName("systemTimestamp") var systemTimestamp: Long,
    @field:SerializedName("bannerText") var bannerText: String? = "",
    var moduleList: List<Any>? = null,
    @field:SerializedName("buttonText") var buttonText: String? = "",
    @field:SerializedName("buttonTextTwo") var buttonTextTwo: String? = "",
    @field:SerializedName("deviceDescription") var deviceDescription: String? = "",
    @field:SerializedName("tradeInDescription") var tradeInDescription: String? = "",
    @field:SerializedName("bigDiscountCurrency") var bigDiscountCurrency: String? = "",
    @field:SerializedName("bigDiscountPrice") var bigDiscountPrice: String? = "",
    @field:SerializedName("evaluatePrice") var evaluatePrice: Int?,
    @field:SerializedName("topPrice") var topPrice: Int?,
    @field:SerializedName("topProductBonus") var topProductBonus: Int?,
    @field:SerializedName("productCommonName") var productCommonName: String? = "",
    @field:SerializedName("skuList") var skuList: ArrayList<SkuResponse>? = null,
    @field:SerializedName("automaticSideType") var automaticSideType: Boolean? = true,
    @field:SerializedName("automaticDuration") var automaticDuration: Long? = 0,
    @field:SerializedName("showNewVersionApp") var showNewVersionApp: Boolean? = true,
    @field:SerializedName("promoList") var promoList: java.util.ArrayList<CouponResponse>? = null,
    @field:SerializedName("expRewardAction") val expRewardAction: ActionResponse? = null,
    @field:SerializedName("pointsRewardAction") val pointsRewardAction: ActionResponse? = null,
    @field:SerializedName("frequencyType") val frequencyType: String? = null,
    @field:SerializedName("popUpTimes") val popUpTimes: Int? = 0,
    @field:SerializedName("colorModeType") val colorModeType: String?
) : Parcelable {
    // Rebuilds an instance by reading values by position, so each argument below must line up with
    // the matching write in writeToParcel; one missing or extra read shifts every later field. For
    // a nullable field the first readInt is the presence flag. If it is zero, takeIf returns null
    // and the let block is skipped, along with any count or value it would have read, so the field
    // comes back null rather than taking its declared default.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // Lists come back as ArrayList whatever List type was written. A flag of 1 followed by
            // a count of 0 gives an empty list, so null and empty stay distinct after a round
            // trip.
            ArrayList<SlideShowMediaResponse>().apply {
                // The count read here is the size written after the flag. Each element is parsed
                // by SlideShowMediaResponse's own CREATOR, which must consume exactly what that
                // class's writeToParcel produced, or the next field is read from the wrong
                // position.
                repeat(parcel.readInt()) { add(SlideShowMediaResponse.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            ArrayList<LanternInfos>().apply {
                repeat(parcel.readInt()) { add(LanternInfos.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let { ModuleMediaResponse.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { ModuleMediaResponse.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(HomepageModuleResponse::class.java.classLoader),
        parcel.readInt().takeIf { it != 0 }?.let {
            ArrayList<HomeTagResponse>().apply {
                repeat(parcel.readInt()) { add(HomeTagResponse.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let {
            ArrayList<StoreProductSaleResponse>().apply {
                repeat(parcel.readInt()) { add(StoreProductSaleResponse.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            ArrayList<HomeAdvantageResponse>().apply {
                repeat(parcel.readInt()) { add(HomeAdvantageResponse.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }?.let {
            ArrayList<MultiCouponContentModuleResponse>().apply {
                repeat(parcel.readInt()) { add(MultiCouponContentModuleResponse.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let {
            ArrayList<StoreProductSaleResponse>().apply {
                repeat(parcel.readInt()) { add(StoreProductSaleResponse.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            ArrayList<GridMediaResponse>().apply {
                repeat(parcel.readInt()) { add(GridMediaResponse.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(HomepageModuleResponse::class.java.classLoader),
        parcel.readInt().takeIf { it != 0 }?.let { it ->
            ArrayList<ActionResponse>().apply {
                // actions elements were written with writeParcelable, which records the class
                // name, so they are read back through readParcelable with this class's loader
                // rather than through a CREATOR.
                repeat(parcel.readInt()) { add(parcel.readParcelable(HomepageModuleResponse::class.java.classLoader)) }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let { ModuleMediaResponse.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { ModuleMediaResponse.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { ModuleMediaResponse.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { StoreProductSaleResponse.CREATOR.createFromParcel(parcel) },
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            ArrayList<Any>().apply {
                // moduleList elements were written with writeValue, which tags each value with its
                // type. readValue uses that tag, plus this class's loader for Parcelable elements,
                // to rebuild them.
                repeat(parcel.readInt()) { add(parcel.readValue(HomepageModuleResponse::class.java.classLoader)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            ArrayList<SkuResponse>().apply {
                // SkuResponse is obtained through the kotlinx.parcelize parcelableCreator lookup
                // rather than a CREATOR reference, but it still has to consume exactly what
                // SkuResponse.writeToParcel wrote.
                repeat(parcel.readInt()) { add(parcelableCreator<SkuResponse>().createFromParcel(parcel)) }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },//showNewVersionApp
        parcel.readInt().takeIf { it != 0 }?.let {
            ArrayList<CouponResponse>().apply {
                // CouponResponse entries follow the same flag, count, then elements layout as the
                // other nested lists.
                repeat(parcel.readInt()) { add(CouponResponse.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readParcelable(HomepageModuleResponse::class.java.classLoader),
        parcel.readParcelable(HomepageModuleResponse::class.java.classLoader),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString()
    ) {
    }

    // Writes the properties in declaration order, which the Parcel constructor mirrors, so adding
    // or reordering a property needs the same change in both places. For example, slideShowMedias
    // with two items writes 1, then 2, then both items, while a null slideShowMedias writes only
    // 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // writeString handles null itself, so strings need no presence flag and readString
            // returns null for them.
            writeString(moduleId)
            slideShowMedias?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach{ it.writeToParcel(this,flags)}
            } ?: writeInt(0)
            lanternInfos?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach{ it.writeToParcel(this,flags)}
            } ?: writeInt(0)
            // A single nested object gets the presence flag but no count; its contents follow
            // directly.
            media?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            padMedia?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeString(mainTitle)
            writeString(subTitle)
            writeString(subTitle1)
            writeString(subTitle2)
            // writeParcelable writes the class name before the contents and also accepts null,
            // which readParcelable turns back into null.
            writeParcelable(action, flags)
            tags?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach{ it.writeToParcel(this,flags)}
            } ?: writeInt(0)
            storeProductSales?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach{ it.writeToParcel(this,flags)}
            } ?: writeInt(0)
            writeString(mediaUrl)
            writeString(topic)
            writeString(backgroundImageUrl)
            contents?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach{ it.writeToParcel(this,flags)}
            } ?: writeInt(0)
            writeString(activityCode)
            // writeStringList writes its own length, or -1 for null, which createStringArrayList
            // reads back as null, so this list needs no separate flag.
            writeStringList(activityCodeList)
            couponModules?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach{ it.writeToParcel(this,flags)}
            } ?: writeInt(0)
            // Long times are flagged too. A null writes 0 alone, while 0L writes 1 and then 0L, so
            // a zero time survives as 0 rather than becoming null.
            activityStartTime?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            activityEndTime?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            startTime?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            endTime?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            currentTimeStamp?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            storeProductSalesList?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach{ it.writeToParcel(this,flags)}
            } ?: writeInt(0)
            writeString(desc)
            writeString(description)
            writeString(style)
            gridMedias?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach{ it.writeToParcel(this,flags)}
            } ?: writeInt(0)
            // Booleans are stored as an int after the flag. false writes 1 then 0 and reads back
            // as false, while null writes only 0 and reads back as null.
            bannerSwitch?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            // mainModule and pageStartMills sit between JSON-named fields and must keep this
            // position to match the constructor's reads.
            writeString(mainModule)
            pageStartMills?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            writeString(title)
            writeString(titleColor)
            writeString(descriptionColor)
            writeParcelable(backgroundImageAction, flags)
            actions?.let {
                writeInt(1)
                writeInt(it.size)
                // Unlike the other lists, actions elements go through writeParcelable, which
                // matches the readParcelable loop in the constructor.
                it.forEach{ writeParcelable(it,flags)}
            } ?: writeInt(0)
            backgroundMedia?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            leftMedia?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            rightMedia?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            support?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            bannerProductSale?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            // systemTimestamp is non-null, so it is written bare with no flag and read back with a
            // plain readLong.
            writeLong(systemTimestamp)
            writeString(bannerText)
            moduleList?.let {
                writeInt(1)
                writeInt(it.size)
                // writeValue accepts only the kinds Parcel knows, such as strings, boxed
                // primitives, Parcelables, Serializables, lists and maps; an element of any other
                // type makes it throw.
                it.forEach{ writeValue(it)}
            } ?: writeInt(0)
            writeString(buttonText)
            writeString(buttonTextTwo)
            writeString(deviceDescription)
            writeString(tradeInDescription)
            writeString(bigDiscountCurrency)
            writeString(bigDiscountPrice)
            // The Int prices and bonus use the same flag-then-value layout as the Long fields, so
            // a price of 0 and a missing price stay distinguishable.
            evaluatePrice?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            topPrice?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            topProductBonus?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(productCommonName)
            skuList?.let {
                writeInt(1)
                writeInt(it.size)
                // Each SkuResponse writes itself here, and the constructor reads it through the
                // parcelize creator lookup.
                it.forEach{ it.writeToParcel(this,flags)}
            } ?: writeInt(0)
            automaticSideType?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            automaticDuration?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            showNewVersionApp?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            promoList?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach{ it.writeToParcel(this,flags)}
            } ?: writeInt(0)
            // Both reward actions go through writeParcelable, so either one may be null without a
            // separate flag.
            writeParcelable(expRewardAction, flags)
            writeParcelable(pointsRewardAction, flags)
            writeString(frequencyType)
            popUpTimes?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // colorModeType is the last value written and the last argument read. A new field
            // appended after it must also be appended at the end of the constructor's argument
            // list.
            writeString(colorModeType)
        }
    }

    // Returns 0, declaring no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so that Kotlin exposes it as the static CREATOR field, which the Android
    // Parcelable framework looks up when unmarshalling this class.
    companion object CREATOR : Parcelable.Creator<HomepageModuleResponse> {
        override fun createFromParcel(parcel: Parcel): HomepageModuleResponse {
            return HomepageModuleResponse(parcel)
        }

        /**
         * Supplies an array of nulls of the requested size, which the framework fills when a whole
         * array of these modules is unparcelled.
         */
        override fun newArray(size: Int): Array<HomepageModuleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
