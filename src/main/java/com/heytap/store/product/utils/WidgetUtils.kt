/*
 * Fills a LinearLayout with inflated child views, either rounded color-swatch images or discount
 * tag labels, then shows the container only if it ended up with at least one child. Both binders
 * clear the container first, so each call replaces the earlier content rather than adding to it.
 */
package com.heytap.store.product.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter
import com.heytap.store.base.core.widget.engine.ImageEngine
import com.heytap.store.platform.tools.DensityUtils
import com.heytap.store.product.R
import com.heytap.store.product.http.response.search.ProductColorStyleBean

object WidgetUtils {
    /**
     * 绑定色卡数据
     */
    fun bindProductColors(parent: LinearLayout, items: List<ProductColorStyleBean>?) {
        parent.removeAllViews()
        items?.forEach { data ->
            LayoutInflater.from(parent.context).inflate(R.layout.product_color_picker_item, parent, false)?.apply {
                // Only an ImageView root is bound and added; if the inflated layout root is any
                // other view type, that color entry is skipped.
                this@apply.takeIf { it is ImageView }?.apply {
                    // Corners are rounded by 4dp converted to pixels, and the same default
                    // drawable serves as both placeholder and error image.
                    ImageBindingAdapter.bindRoundUrl(
                        this@apply as ImageView, data.imageUrl,
                        cornerRadius = DensityUtils.dpToPx(4f).toFloat(),
                        roundingTypeCorners = ImageEngine.CornerType.ALL,
                        defaultPlaceHolder = getDefaultColorDrawable(parent.context),
                        defaultErrorImage = getDefaultColorDrawable(parent.context)
                    )
                    parent.addView(this)
                }
            }
        }
        // A null or empty list, or one where no item produced a view, leaves zero children, so the
        // container is set to GONE and takes no space.
        parent.visibility = if (parent.childCount <= 0) View.GONE else View.VISIBLE
        parent.requestLayout()
    }

    /**
     * 绑定商品优惠标签数据
     */
    fun bindProductTags(parent: LinearLayout, items: List<String>?) {
        parent.removeAllViews()
        items?.forEach { tag ->
            LayoutInflater.from(parent.context).inflate(R.layout.product_discount_item, parent, false)?.apply {
                this@apply.takeIf { it is TextView }?.apply {
                    (this@apply as TextView).text = tag
                }
                // Unlike the color binder, the tag view is added even when its root is not a
                // TextView; in that case it is added without the tag text.
                parent.addView(this)
            }
        }
        parent.visibility = if (parent.childCount <= 0) View.GONE else View.VISIBLE
        parent.requestLayout()
    }

    private fun getDefaultColorDrawable(context:Context): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.product_color_default_drawable)
    }
}
