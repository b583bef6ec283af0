/*
 * Holds one product card from a Gson-parsed sale list: name, media, prices, tags, stock and coin
 * data, plus three fields that are never in the server payload and are filled in on the client for
 * list reporting.
 */
package com.heytap.store.product.http.response.category

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class StoreProductSaleResponse (
    @SerializedName("productCode")
    val productCode: String? = "",
    @SerializedName("productName")
    val productName: String? = "",
    @SerializedName("productMediaUrl")
    val productMediaUrl: String? = "",
    @SerializedName("videoCoverImageUrl")
    val videoCoverImageUrl: String? = "",
    @SerializedName("productDetailUrl")
    var productDetailUrl: String? = "",
    /**
     * 打标
     */
    @SerializedName("discountRateTag")
    val discountRateTag: String? = "",
    /**
     * 促销价
     */
    @SerializedName("salePrice")
    val salePrice: BigDecimal? = null,
    /**
     * 原价
     */
    @SerializedName("nowPrice")
    val nowPrice: BigDecimal? = null,
    @SerializedName("colorStyleImgs")
    val colorStyleImgs: List<ModuleProductColorStyleResponse>?,
    @SerializedName("desc")
    var desc: String? = "",
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("newProduct")
    val newProduct: Boolean?,
    /**
     * 从商店售罄数据
     */
    @SerializedName("outStock")
    val outStock: Boolean? = false,
    @SerializedName("coinsAmount")
    val coinsAmount: CoinsAmount?,
    @SerializedName("imageGroups")
    val imageGroups: ArrayList<ImageGroupsBean>? = arrayListOf(),
    @SerializedName("haveGift")
    val haveGift: Boolean?,
    @SerializedName("comingSoon")
    val comingSoon: Boolean? = false,
    /**
     * 产品背景图
     */
    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String? = "",
    @SerializedName("shortDesc")
    val shortDesc: String? = "",

    //产品列表上报时，用来做起始位置判断，这个字段没有和后台的返回体相关，所以使用 var
    var productStartPos:Int ?,
    var filterData:String?,
    var pageStartMills:Long ?
    )
