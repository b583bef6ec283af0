/*
 * Holds one product's media, name, prices, tags, stock flags and colour-style options as mutable
 * nullable properties, with the colour options nested as a list of ProductColorStyleBean entries.
 */
package com.heytap.store.product.http.response.search

/**
 * Every property has a default, so a no-argument constructor exists; media type starts as image,
 * viewType as 1, and action stays untyped as Any.
 */
data class ProductBean(
    var productMediaType: String? = "image",
    var productMediaUrl: String? = "",
    var videoCoverImageUrl: String? = "",
    var mediaHeight: String? = null,
    var mediaWidth: String? = null,
    var productName: String? = null,
    var desc: String? = null,
    var tags: MutableList<String>? = null,

    var discountRateTag: String? = null,
    var colorStyleImgs: MutableList<ProductColorStyleBean>? = null,
    var salePrice: String? = "",
    var nowPrice: String? = "", //现价
    var nowPriceTag: String? = "",
    var originPrice: String? = "",
    var productDetailUrl: String? = "",
    var lowStock: Boolean? = false,
    var outStock: Boolean? = false,
    var newProduct: Boolean? = false,
    var productCode: String? = "",

    // 预计送达时间
    var etd: Int? = null,
    var action: Any? = null,
    var viewType: Int? = 1

)
