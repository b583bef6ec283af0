/*
 * Parcelable bank discount entry read by Gson, with a type and a BigDecimal maximum discount.
 */
package com.heytap.store.home.http.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Both fields have defaults, so the class can be built without arguments.
 */
@Parcelize
class BankDiscountResponse(
 @SerializedName("type")
 val type: String? = "",
 @SerializedName("maxDiscount")
 val maxDiscount: BigDecimal? = null,
) :Parcelable
