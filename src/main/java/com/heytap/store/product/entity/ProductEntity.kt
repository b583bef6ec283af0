/*
 * Holds one product's display data: nullable cover URL, name, description, price strings, and
 * flags for video, tag, color and original-price visibility.
 */
package com.heytap.store.product.entity

data class ProductEntity
(
    val coverUrl: String?,
    val video: Boolean?,
    val isTagVisible: Boolean?,
    val isColorVisible: Boolean?,
    val originPriceVisible: Boolean?,
    val name: String?,
    val desc: String?,
    val priceDisplay: String?,
    val originPriceDisplay: String?
)
