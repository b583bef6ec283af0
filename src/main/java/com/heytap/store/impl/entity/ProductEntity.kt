/*
 * Holds one product card's name, image, description, price text, button link and button label as
 * nullable strings mapped from JSON keys, and moves them through a Parcel. The parcel carries the
 * six values only by position, so writeToParcel and createFromParcel must keep the same field
 * order.
 */
package com.heytap.store.impl.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProductEntity(
    @SerializedName("product_name")
    var productName: String?,
    @SerializedName("img")
    var img: String?,
    @SerializedName("description")
    var desc: String?,
    @SerializedName("price_text")
    var priceText: String?,
    @SerializedName("btn_href")
    var btnHref: String?,
    @SerializedName("btn_text")
    var btnText: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productName)
        dest.writeString(img)
        dest.writeString(desc)
        dest.writeString(priceText)
        dest.writeString(btnHref)
        dest.writeString(btnText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductEntity> = object : Parcelable.Creator<ProductEntity> {
            override fun createFromParcel(source: Parcel): ProductEntity {
                // The reads follow the writeToParcel order and the constructor binds them
                // positionally, so swapping two reads would silently exchange fields such as desc
                // and priceText.
                return ProductEntity(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString())
            }

            override fun newArray(size: Int): Array<ProductEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
