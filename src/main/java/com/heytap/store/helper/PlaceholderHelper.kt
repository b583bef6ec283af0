/*
 * Shows a shimmering skeleton placeholder over a view using the given layout, with a fixed colour,
 * a 20 angle and a 1500 duration, and returns the screen it builds.
 */
package com.heytap.store.helper

import android.view.View
import androidx.annotation.LayoutRes
import com.heytap.store.R
import skeleton.SkeletonScreen
import skeleton.SkeletonBinder

object PlaceholderHelper {

    /**
     * Only read by showPlaceholder, and nothing here assigns it, so every placeholder uses this
     * colour.
     */
    private var placeholderColor: Int = R.color.color_F2F2F2

    fun showPlaceholder(bindView: View, @LayoutRes layoutId: Int): SkeletonScreen {
        return SkeletonBinder.bind(bindView)
            .shimmer(true)
            .load(layoutId)
            .color(placeholderColor)
            .angle(20)
            .duration(1500)
            .show()
    }
}
