package com.heytap.store.product.http.response.category

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * 商品颜色组和图像
 */
data class ImageGroupsBean(
    @SerializedName("code")
    val code: String?,

    @SerializedName("images")
    val images: ArrayList<ImageBean> = ArrayList()
)
