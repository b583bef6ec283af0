/*
 * Holds one sellable product entry with media, prices, colour-style images, stock flags and tags,
 * filled by Gson from JSON and passed between Android components as a Parcelable. writeToParcel
 * lays the fields out in constructor order, and CREATOR.createFromParcel reads them back in that
 * same order, so adding, removing or reordering a field means changing both sides together.
 * Nullable objects, numbers and booleans are each preceded by an int marker, 1 when present and 0
 * when null. Strings and the tag list rely on Parcel's own null handling.
 */
package com.heytap.mall.http.response.mall.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.http.response.mall.ModuleProductColorStyleResponse

/**
 * 商品在售资源位
 */
class StoreProductSaleResponse(
        @SerializedName("action")
        var action: ActionResponse?,
        @SerializedName("productCode")
        var productCode: String, //必
        @SerializedName("productName")
        var productName: String?,
        @SerializedName("productMediaType")
        var productMediaType: String, //必
        @SerializedName("productMediaUrl")
        var productMediaUrl: String?,
        @SerializedName("videoCoverImageUrl")
        var videoCoverImageUrl: String?,
        @SerializedName("productDetailUrl")
        var productDetailUrl: String, //必
        @SerializedName("discountRateTag")
        var discountRateTag: String?, //可选
        @SerializedName("originPrice")
        var originPrice: String, //必
        @SerializedName("salePrice")
        var salePrice: String?, //可选
        @SerializedName("nowPrice")
        var nowPrice: String, //必
        @SerializedName("nowPriceTag")
        var nowPriceTag: String?, //可选
        @SerializedName("colorStyleImgs")
        var colorStyleImgs: List<ModuleProductColorStyleResponse>?,//可选

        @SerializedName("desc")
        var desc: String?,//可选
        @SerializedName("mediaWidth")
        val mediaWidth: Int?,//可选
        @SerializedName("mediaHeight")
        val mediaHeight: Int?,//可选
        @SerializedName("tags")
        val tags: List<String>?,//可选
        @SerializedName("newProduct")
        val newProduct: Boolean?,//可选
        @SerializedName("outStock")
        val outStock: Boolean?,//可选
        @SerializedName("lowStock")
        val lowStock: Boolean?,//可选
        @SerializedName("etd")
        val etd: Int?,//可选
        var productStartPos: Int?//可选

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreProductSaleResponse> {
            // Reads every value in exactly the order writeToParcel wrote it; productCode,
            // productMediaType, productDetailUrl, originPrice and nowPrice are asserted non-null,
            // so writing null for any of them makes this throw.
            override fun createFromParcel(parcel: Parcel): StoreProductSaleResponse {
                return StoreProductSaleResponse(
                        if (parcel.readInt() != 0) ActionResponse.CREATOR.createFromParcel(parcel) else null,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString(),
                        if (parcel.readInt() != 0) ArrayList<ModuleProductColorStyleResponse>().apply {
                            // The range bound is evaluated once, so this reads the element count
                            // and then that many entries; for two colour styles the stream holds
                            // 1, 2, then both entries.
                            for (i in 0 until parcel.readInt()) {
                                add(ModuleProductColorStyleResponse.CREATOR.createFromParcel(parcel))
                            }
                        } else null,
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        parcel.createStringArrayList(),
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        if (parcel.readInt() != 0) parcel.readInt() else null,
                        if (parcel.readInt() != 0) parcel.readInt() else null)
            }

            override fun newArray(size: Int): Array<StoreProductSaleResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (action != null) {
            parcel.writeInt(1)
            // action is a var, so Kotlin cannot smart-cast it after the null check and the
            // assertion is needed.
            action!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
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
        if (colorStyleImgs != null) {
            parcel.writeInt(1)
            // The count must come before the elements because the reader loops on it.
            parcel.writeInt(colorStyleImgs!!.size)
            colorStyleImgs?.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // desc sits between the colour-style list and the width, matching the reader's position
        // right after the list.
        parcel.writeString(desc)
        if (mediaWidth != null) {
            parcel.writeInt(1)
            // A width of 750 is written as the pair 1, 750; null is a lone 0, which the reader
            // maps back to null.
            parcel.writeInt(mediaWidth)
        } else {
            parcel.writeInt(0)
        }
        if (mediaHeight != null) {
            parcel.writeInt(1)
            parcel.writeInt(mediaHeight)
        } else {
            parcel.writeInt(0)
        }
        // No marker int here: writeStringList encodes null itself and createStringArrayList
        // returns null for it.
        parcel.writeStringList(tags)
        if (newProduct != null) {
            parcel.writeInt(1)
            // Booleans take two ints: newProduct false becomes 1, 0 and true becomes 1, 1; the
            // reader turns the second int back into a Boolean with != 0.
            parcel.writeInt(if (newProduct) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (outStock != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (outStock) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (lowStock != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (lowStock) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (etd != null) {
            parcel.writeInt(1)
            parcel.writeInt(etd)
        } else {
            parcel.writeInt(0)
        }
        // productStartPos has no @SerializedName, so Gson matches it by its field name; it is
        // mutable and written last, matching the final read in createFromParcel.
        if (productStartPos != null) {
            parcel.writeInt(1)
            parcel.writeInt(productStartPos!!)
        } else {
            parcel.writeInt(0)
        }
    }
}
