/*
 * Pairs a fixed tag string with an observable text color int and two observable drawables, so data
 * binding can restyle the tag without a new object.
 */
package com.heytap.store.product.entity

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

data class ProductTag(
    val tag: String,
    val textColorRes: ObservableInt,
    val tagBgDrawable: ObservableField<Drawable?>,
    val tagDrawable: ObservableField<Drawable?>
)
