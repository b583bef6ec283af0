/*
 * Holds one order entry that Gson fills from the JSON keys named in each annotation, and copies it
 * through an Android Parcel and back. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in exactly that order. Adding or reordering a field therefore
 * needs the same change in both places, or every later field is misread. The nested warehouse info
 * and each product are written and read by their own Parcelable code.
 */
package com.heytap.usercenter.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the JVM class also gets a no-argument constructor, and JSON
 * keys that are missing keep these defaults.
 */
data class AccountOrderListResponse(
    @SerializedName("createAtStamp") var createAtStamp: Long? = 0L,
    @SerializedName("currentTimeStamp") var currentTimeStamp: Long? = 0L,
    @SerializedName("endAtStamp") var endAtStamp: Long? = 0L,
    @SerializedName("grandTotalPrice") var grandTotalPrice: String? = "",
    @SerializedName("orderNo") var orderNo: String? = "",
    @SerializedName("orderWarehouseInfoVO") var orderWarehouseInfoVO: OrderWarehouseInfoVO? = null,
    @SerializedName("products") var products: List<Product>? = null,
    @SerializedName("stepCode") var stepCode: Int? = 0,
    @SerializedName("symbol") var symbol: String? = "",
    @SerializedName("orderDetailRedirectUrl")
    var orderDetailRedirectUrl: String? = "",//订单详情跳转连接
    @SerializedName("isCanComment")
    var isCanComment: Boolean = false,//是否可以同意评价订单内所有商品 false 否 true 是
    @SerializedName("isHaveTaskGift")
    var isHaveTaskGift: Boolean = false  // 任务礼金 是否有任务礼金商品 false 否 true 是
):Parcelable {
    // Nullable values are preceded by an int flag: 0 = null, 1 = present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else OrderWarehouseInfoVO.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Product.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Each nullable number is written as a flag and then its value, so 5 becomes 1, 5 and null
     * becomes a single 0. Strings go straight to writeString, which records null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The var property is copied to a local value so that the null check smart-casts it to a
        // non-null type.
        val createAtStamp = createAtStamp
        if (createAtStamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createAtStamp)
        }
        val currentTimeStamp = currentTimeStamp
        if (currentTimeStamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(currentTimeStamp)
        }
        val endAtStamp = endAtStamp
        if (endAtStamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endAtStamp)
        }
        parcel.writeString(grandTotalPrice)
        parcel.writeString(orderNo)
        val orderWarehouseInfoVO = orderWarehouseInfoVO
        if (orderWarehouseInfoVO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes into the same parcel, so its CREATOR must read back exactly
            // what it writes, or the fields after it shift.
            orderWarehouseInfoVO.writeToParcel(parcel, flags)
        }
        val products = products
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the items so that the reader's List(size) knows how many to
            // create. For two products this writes 1, 2, and then two product records.
            parcel.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(parcel, flags)
            }
        }
        val stepCode = stepCode
        if (stepCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stepCode)
        }
        parcel.writeString(symbol)
        parcel.writeString(orderDetailRedirectUrl)
        // Booleans are stored as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (isCanComment) 1 else 0)
        parcel.writeInt(if (isHaveTaskGift) 1 else 0)

    }

    /**
     * Returns 0 because no field holds special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static CREATOR field, which a companion object with this name provides;
     * newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<AccountOrderListResponse> {
        override fun createFromParcel(parcel: Parcel): AccountOrderListResponse {
            return AccountOrderListResponse(parcel)
        }

        override fun newArray(size: Int): Array<AccountOrderListResponse?> {
            return arrayOfNulls(size)
        }
    }

}
