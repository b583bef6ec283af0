/*
 * Holds one product entry of the home-page on-sale list module, with JSON keys bound through
 * Gson's SerializedName, and lets it cross process or Intent boundaries as a Parcelable.
 * writeToParcel emits the fields in a fixed order and Creator.createFromParcel reads them back in
 * exactly that order as positional constructor arguments, so any field change must be made in both
 * places together. A nullable Int, Long, Boolean, list or nested object is preceded by a presence
 * int, 0 for null and 1 for present, followed by its value. Non-null booleans are stored as a bare
 * 1 or 0 with no flag.
 */
package com.heytap.store.http.response.mall.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.http.response.mall.ModuleProductColorStyleResponse

/**
 * @Desc 商品在售列表模块商品信息
 */
class StoreProductSaleResponse(
    @SerializedName("action") val action: ActionResponse?,//跳转信息
    @SerializedName("productCode") val productCode: String,//商品编码
    @SerializedName("productName") val productName: String?, //商品信息
    @SerializedName("productMediaType") val productMediaType: String,//商品封面媒体类型 Image  Video
    @SerializedName("productMediaUrl") val productMediaUrl: String?, //商品封面图url
    @SerializedName("videoCoverImageUrl") val videoCoverImageUrl: String?,//视频封面图url
    @SerializedName("productDetailUrl") var productDetailUrl: String,//详情页链接
    @SerializedName("discountRateTag") val discountRateTag: String?,//折扣标签
    @SerializedName("originPrice") val originPrice: String,//原价
    @SerializedName("salePrice") val salePrice: String?,//营销价
    @SerializedName("nowPrice") val nowPrice: String?,//当前价格
    @SerializedName("nowPriceTag") val nowPriceTag: String?,//当前价格前缀
    @SerializedName("colorStyleImgs") val colorStyleImgs: List<ModuleProductColorStyleResponse>?,//颜色风格，多个图片
    @SerializedName("desc") var desc: String?,//图片描述
    @SerializedName("mediaWidth") val mediaWidth: String?,//商品封面媒体宽
    @SerializedName("mediaHeight") val mediaHeight: String?,//商品封面媒体高
    @SerializedName("tags") val tags: List<String>?,//商品标签
    @SerializedName("newProduct") val newProduct: Boolean?,//新品
    @SerializedName("outStock") val outStock: Boolean = false,//true 无库存
    @SerializedName("lowStock") val lowStock: Boolean?,//库存紧张 true 为库存紧张
    @SerializedName("etd") val etd: Int?,//抢先购商品到货时间（天）
    @SerializedName("coinsAmount") val coinsAmount: CoinsAmount?,//赠送欢Beans
    var productStartPos: Int?,//商品在卡片中的二级卡片索引 （大卡片内的索引）
    var filterData: String?,
    var pageStartMills: Long?,//页面开始时间
    @SerializedName("haveGift") val haveGift: Boolean,//是否有赠品 true 有赠品
    @SerializedName("comingSoon") val comingSoon: Boolean = false,//true为即将开售
    @SerializedName("backgroundImageUrl") val backgroundImageUrl: String?//背景图
) : Parcelable {

    // Android finds the Parcelable factory through a static field named CREATOR.
    companion object {
        /**
         * Exposes CREATOR as a plain static Java field instead of a getter on the companion
         * object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StoreProductSaleResponse> = Creator()
    }

    class Creator : Parcelable.Creator<StoreProductSaleResponse> {
        /**
         * Each read must match the type and position of the corresponding write. The non-null
         * String fields use !!, so a null at those positions throws instead of building the
         * object.
         */
        override fun createFromParcel(parcel: Parcel): StoreProductSaleResponse {
            return StoreProductSaleResponse(
                parcel.readParcelable(
                    StoreProductSaleResponse::class.java.classLoader
                ),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<ModuleProductColorStyleResponse>(size).also {
                        repeat(size) { _ ->
                            it.add(
                                ModuleProductColorStyleResponse.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else CoinsAmount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Gives Parcel an array of the requested size, filled with nulls, when it unpacks arrays
         * of this type.
         */
        override fun newArray(size: Int): Array<StoreProductSaleResponse?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0 because none of the written fields is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable also stores the class name, which lets readParcelable rebuild action
        // with this class's loader. A null action is written as a null marker.
        parcel.writeParcelable(action, flags)
        parcel.writeString(productCode)
        parcel.writeString(productName)
        parcel.writeString(productMediaType)
        parcel.writeString(productMediaUrl)
        parcel.writeString(videoCoverImageUrl)
        parcel.writeString(productDetailUrl)
        parcel.writeString(discountRateTag)
        parcel.writeString(originPrice)
        parcel.writeString(salePrice)
        parcel.writeString(nowPrice)
        parcel.writeString(nowPriceTag)
        // The list is written by hand rather than with a typed-list helper, so the reader needs
        // the matching flag and count.
        if (colorStyleImgs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(colorStyleImgs.size)
            colorStyleImgs.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(desc)
        parcel.writeString(mediaWidth)
        parcel.writeString(mediaHeight)
        // Paired with createStringArrayList on the read side, so a null tags list comes back as
        // null.
        parcel.writeStringList(tags)
        // A nullable Boolean takes two ints: true is written as 1, 1; false as 1, 0; null as a
        // single 0.
        if (newProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (newProduct) 1 else 0)
        }
        // outStock is non-null, so it gets no presence flag, unlike lowStock below.
        parcel.writeInt(if (outStock) 1 else 0)
        if (lowStock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (lowStock) 1 else 0)
        }
        // An etd of 3 days is written as 1, 3.
        if (etd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(etd)
        }
        if (coinsAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The object is written inline through its own writeToParcel with no class name, so
            // the reader calls CoinsAmount.CREATOR directly after the flag.
            coinsAmount.writeToParcel(parcel, flags)
        }
        if (productStartPos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The property is a var, so Kotlin cannot smart-cast it after the null check, and !!
            // is used instead.
            parcel.writeInt(productStartPos!!)
        }
        parcel.writeString(filterData)
        if (pageStartMills == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written as a long after the flag, matching readLong on the read side.
            parcel.writeLong(pageStartMills!!)
        }
        // Both of these flags are non-null and are read back as readInt() != 0.
        parcel.writeInt(if (haveGift) 1 else 0)
        parcel.writeInt(if (comingSoon) 1 else 0)
        // The last field written, matching the constructor's final argument.
        parcel.writeString(backgroundImageUrl)
    }

}
