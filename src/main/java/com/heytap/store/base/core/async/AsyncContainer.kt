/*
 * A FrameLayout placeholder that inflates a layout and adopts it as a child when it is ready,
 * optionally off the main thread through OkLayoutInflater. The public inflate adds the view,
 * stores it in inflatedView and calls bindFunc. Only then does it resize itself from the child's
 * declared size, so bindFunc runs after the view is attached.
 */
package com.heytap.store.base.core.async

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import tech.okcredit.layout_inflator.OkLayoutInflater

open class AsyncContainer(context: Context, private val bindFunc: (AsyncContainer) -> Unit) : FrameLayout(context, null, 0, 0) {
    var inflatedView: View? = null
    private val okLayoutInflater: OkLayoutInflater by lazy {
        OkLayoutInflater(context)
    }

    init {
        // Placeholder size until the real layout has been inflated
        layoutParams = LayoutParams(1, 1)
    }

    fun inflate(@LayoutRes layoutId: Int, async: Boolean = true) {
        inflate(layoutId, async) {
            var width = it.layoutParams?.width ?: 0
            var height = it.layoutParams?.height ?: 0
            it.layoutParams?.width = getChildSize(width)
            it.layoutParams?.height = getChildSize(height)
            addView(it)
            inflatedView = it
            bindFunc(this)
            // Example: a child declared WRAP_CONTENT (-2) is stretched to MATCH_PARENT inside the
            // container, while the container itself becomes WRAP_CONTENT; a fixed 200 px stays 200
            // for both.
            layoutParams.width = getParentSize(width)
            layoutParams.height = getParentSize(height)
            requestLayout()
        }
    }

    private fun inflate(@LayoutRes layoutId: Int, async: Boolean, callback: (View) -> Unit) {
        if (async) {
            okLayoutInflater.inflate(layoutId, this) {
                callback(it)
            }
        } else {
            // The layout is inflated against this parent for its layout params but not attached,
            // and the post defers the callback until after the current call returns.
            val view = LayoutInflater.from(context).inflate(layoutId, this, false)
            post {
                callback(view)
            }
        }
    }

    private fun getChildSize(size: Int): Int {
        return if (size <= 0) {
            LayoutParams.MATCH_PARENT
        } else {
            size
        }
    }

    private fun getParentSize(size: Int): Int {
        return if (size <= 0) {
            if (size == 0 || size == LayoutParams.WRAP_CONTENT) {
                LayoutParams.WRAP_CONTENT
            } else {
                LayoutParams.MATCH_PARENT
            }
        } else {
            size
        }
    }
}
