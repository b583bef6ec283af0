/*
 * A parent-filling FrameLayout that inflates a layout through OkLayoutInflater. It adds the result
 * as its child, stores it in inflatedView, and then calls bindFunc. Adapters check inflatedView to
 * tell whether inflation has finished.
 */
package com.heytap.store.base.core.async

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import tech.okcredit.layout_inflator.OkLayoutInflater

/**
 * 异步加载view
 */
open class AsyncBannerContainer(
    context: Context,
    private val bindFunc: (AsyncBannerContainer) -> Unit
) : FrameLayout(context, null, 0, 0) {

    init {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }

    /**
     * Null until the inflate callback sets it.
     */
    var inflatedView: View? = null

    private val okLayoutInflater by lazy { OkLayoutInflater(context) }

    fun inflate(layoutId: Int) {
        okLayoutInflater.inflate(layoutId, this) {
            // Negative sizes such as WRAP_CONTENT (-2) become MATCH_PARENT (-1). Missing
            // layoutParams give 0, which leaves the size unchanged.
            var measuredWidthValue = it.layoutParams?.width ?: 0
            if (measuredWidthValue < 0) {
                measuredWidthValue = MATCH_PARENT
                it.layoutParams?.width = measuredWidthValue
            }

            var measuredHeightValue = it.layoutParams?.height ?: 0
            if (measuredHeightValue < 0) {
                measuredHeightValue = MATCH_PARENT
                it.layoutParams?.height = measuredHeightValue
            }
            addView(it, it.layoutParams)
            // Set before bindFunc so the callback finds the child.
            inflatedView = it
            bindFunc(this@AsyncBannerContainer)
        }
    }
}
