/*
 * Describes one colour or style option with its image and a nullable selected flag.
 */
package com.heytap.store.product.http.response.search

data class ProductColorStyleBean(
    var imageStyle: String? = null,
    var imageUrl: String? = null,
    var selected: Boolean? = false
)
