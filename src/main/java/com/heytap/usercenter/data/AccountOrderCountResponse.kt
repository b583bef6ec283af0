package com.heytap.usercenter.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 账户订单数量类
 */
@Parcelize
class AccountOrderCountResponse(
    @SerializedName("count") var count: Int? = 0,
    @SerializedName("orderStatus") var orderStatus: String? = "",
) : Parcelable
