/*
 * Carries one product's sale data, with Gson field names for JSON parsing, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed sequence,
 * and createFromParcel in the CREATOR companion rebuilds an instance by reading that same sequence
 * back, so the two methods share an unwritten layout. Nullable scalars and nested objects are
 * stored as a presence int followed by the value, while strings and string lists rely on Parcel's
 * own null handling.
 */
package com.heytap.store.home.http.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.heytap.store.businessbase.bean.ActionResponse

/**
 * Five properties are var rather than val (productDetailUrl, desc, productStartPos, filterData,
 * pageStartMills), so holders can change them after construction; the rest are fixed once built.
 */
class StoreProductSaleResponse(
    @SerializedName("action") val action: ActionResponse?,
    @SerializedName("productCode") val productCode: String,
    @SerializedName("productName") val productName: String?,
    @SerializedName("productMediaUrl") val productMediaUrl: String?,
    @SerializedName("videoCoverImageUrl") val videoCoverImageUrl: String?,
    @SerializedName("productDetailUrl") var productDetailUrl: String,
    @SerializedName("discountRateTag") val discountRateTag: String?,
    @SerializedName("salePrice") val salePrice: String?,
    @SerializedName("nowPrice") val nowPrice: String?,
    @SerializedName("desc") var desc: String?,
    @SerializedName("mediaWidth") val mediaWidth: String?,
    @SerializedName("mediaHeight") val mediaHeight: String?,
    @SerializedName("tags") val tags: MutableList<String>?,
    @SerializedName("newProduct") val newProduct: Boolean?,
    @SerializedName("outStock") val outStock: Boolean = false,
    @SerializedName("coinsAmount") val coinsAmount: CoinsAmount? = null,
    @SerializedName("pointsInfo") val pointsInfo: PointsInfo? = null,
    @SerializedName("haveGift") val haveGift: Boolean,
    @SerializedName("comingSoon") val comingSoon: Boolean = false,
    @SerializedName("productStartPos") var productStartPos: Int?,
    @SerializedName("filterData") var filterData: String?,
    @SerializedName("showBankOffer") val showBankOffer: Boolean? = false,
    @SerializedName("showPointsDiscount") val showPointsDiscount: Boolean? = false,
    @SerializedName("customLabelTextList") val customLabelTextList: ArrayList<String>? = null,
    @SerializedName("bankDiscount") val bankDiscount: BankDiscountResponse? = null,
    @SerializedName("installment") val installment: InstallmentResponse? = null,
    @SerializedName("showBonus") val showBonus: Boolean? = false,
    @SerializedName("skuBonus") val skuBonus: String? = "",
    @SerializedName("pageStartMills") var pageStartMills: Long?
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    // Every write here has a matching read at the same position in createFromParcel; adding,
    // removing or reordering a field in one method but not the other shifts every later read and
    // gives wrong values or reads past the data.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(action, flags)
        parcel.writeString(productCode)
        parcel.writeString(productName)
        parcel.writeString(productMediaUrl)
        parcel.writeString(videoCoverImageUrl)
        parcel.writeString(productDetailUrl)
        parcel.writeString(discountRateTag)
        parcel.writeString(salePrice)
        parcel.writeString(nowPrice)
        parcel.writeString(desc)
        parcel.writeString(mediaWidth)
        parcel.writeString(mediaHeight)
        parcel.writeStringList(tags)

        // Nullable Boolean layout: a flag int, 0 for null, otherwise 1 followed by 1 or 0 for the
        // value; for example null writes just 0, false writes 1 then 0, and true writes 1 then 1.
        if (newProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (newProduct) 1 else 0)
        }

        // Non-null Booleans skip the flag and take a single int.
        parcel.writeInt(if (outStock) 1 else 0)

        if (coinsAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields inline after the flag, not through
            // writeParcelable, so the reader must call that type's creator directly instead of
            // readParcelable.
            coinsAmount.writeToParcel(parcel, flags)
        }

        if (pointsInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pointsInfo.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (haveGift) 1 else 0)
        parcel.writeInt(if (comingSoon) 1 else 0)

        if (productStartPos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // productStartPos is a var, so the compiler cannot smart-cast it after the null check;
            // the !! restates that check.
            parcel.writeInt(productStartPos!!)
        }

        parcel.writeString(filterData)

        if (showBankOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showBankOffer) 1 else 0)
        }

        if (showPointsDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showPointsDiscount) 1 else 0)
        }

        // writeStringList handles a null list itself, so no flag is written; createStringArrayList
        // returns null for it and an ArrayList otherwise.
        parcel.writeStringList(customLabelTextList)

        if (bankDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bankDiscount.writeToParcel(parcel, flags)
        }

        if (installment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            installment.writeToParcel(parcel, flags)
        }

        if (showBonus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showBonus) 1 else 0)
        }

        parcel.writeString(skuBonus)

        if (pageStartMills == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written as a long, so the matching read must be readLong, not readInt.
            parcel.writeLong(pageStartMills!!)
        }
    }


    companion object CREATOR : Parcelable.Creator<StoreProductSaleResponse> {
        /**
         * Reads follow the same order as writeToParcel; productCode and productDetailUrl use !!,
         * so a parcel holding null for either throws NullPointerException. Each "if
         * (parcel.readInt() == 0) null else ..." consumes the presence flag first and reads a
         * value only when the flag is nonzero; for example, flags 1 then 0 for newProduct give
         * false. tags comes back as an ArrayList even if another MutableList type was written.
         */
        override fun createFromParcel(parcel: Parcel) = StoreProductSaleResponse(
            action = parcel.readParcelable(StoreProductSaleResponse::class.java.classLoader),
            productCode = parcel.readString()!!,
            productName = parcel.readString(),
            productMediaUrl = parcel.readString(),
            videoCoverImageUrl = parcel.readString(),
            productDetailUrl = parcel.readString()!!,
            discountRateTag = parcel.readString(),
            salePrice = parcel.readString(),
            nowPrice = parcel.readString(),
            desc = parcel.readString(),
            mediaWidth = parcel.readString(),
            mediaHeight = parcel.readString(),
            tags = parcel.createStringArrayList(),
            newProduct = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            outStock = parcel.readInt() != 0,
            coinsAmount = if (parcel.readInt() == 0) null else parcelableCreator<CoinsAmount>().createFromParcel(
                parcel
            ),
            pointsInfo = if (parcel.readInt() == 0) null else PointsInfo.CREATOR.createFromParcel(
                parcel
            ),
            haveGift = parcel.readInt() != 0,
            comingSoon = parcel.readInt() != 0,
            productStartPos = if (parcel.readInt() == 0) null else parcel.readInt(),
            filterData = parcel.readString(),
            showBankOffer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            showPointsDiscount = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            customLabelTextList = parcel.createStringArrayList(),
            bankDiscount = if (parcel.readInt() == 0) null else parcelableCreator<BankDiscountResponse>().createFromParcel(
                parcel
            ),
            installment = if (parcel.readInt() == 0) null else InstallmentResponse.CREATOR.createFromParcel(
                parcel
            ),
            showBonus = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            skuBonus = parcel.readString(),
            pageStartMills = if (parcel.readInt() == 0) null else parcel.readLong()
        )

        /**
         * Supplies a null-filled array for Parcel's array-reading helpers.
         */
        override fun newArray(size: Int): Array<StoreProductSaleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
