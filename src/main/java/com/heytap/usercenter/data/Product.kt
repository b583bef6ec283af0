/*
 * Describes one product line: image, name, codes, quantity, price and an optional list of
 * selectOption entries, with Gson names for each field. It is parcelable by hand, so writeToParcel
 * and CREATOR.createFromParcel must walk the fields in the same order and use the same
 * presence-flag scheme for the two nullable non-string fields.
 */
package com.heytap.usercenter.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Product(
    @SerializedName("image") var image: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("productCode") var productCode: String? = "",
    @SerializedName("qty") var qty: Int? = 0,
    @SerializedName("salePrice") var salePrice: String? = "",
    @SerializedName("sku") var sku: String? = "",
    @SerializedName("selectOptions") var selectOptions: List<selectOption>? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(image)
            writeString(name)
            writeString(productCode)
            // Nullable Int is encoded as flag 0 for null, or flag 1 then the value, so a real
            // quantity of 0 survives as non-null.
            if (qty == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(qty!!)
            }
            writeString(salePrice)
            writeString(sku)
            // The list is written as a flag, then a count, then each element's own writeToParcel
            // output; two options give 1, 2, then two element blocks.
            if (selectOptions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(selectOptions!!.size)
                selectOptions!!.forEach { it.writeToParcel(out, flags) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {

            // Reads mirror the write order exactly; a swapped line would shift every later field.
            return with(parcel) {
                Product(
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt()
                    },
                    readString(),
                    readString(),
                    if (readInt() == 0) {
                        null
                    } else {
                        // The loop trusts that each selectOption reader consumes exactly what its
                        // writer produced.
                        val size = readInt()
                        val arrayList = ArrayList<selectOption>(size)
                        for (i in 0 until size) {
                            arrayList.add(selectOption.CREATOR.createFromParcel(parcel))
                        }
                        arrayList
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
