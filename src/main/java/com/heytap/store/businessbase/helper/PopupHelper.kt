package com.heytap.store.businessbase.helper

import android.view.View

import androidx.annotation.LayoutRes

import com.heytap.store.base.R

import skeleton.SkeletonBinder
import skeleton.SkeletonScreen

object PopupHelper {

    // Binds a placeholder built from the given layout to the view and shows it.
    fun showPopup(bindView: View, @LayoutRes layoutId: Int): SkeletonScreen =
        SkeletonBinder.bind(bindView)
            .shimmer(true)
            .load(layoutId)
            .color(R.color.color_F2F2F2)
            .angle(20)
            .duration(1500)
            .show()
}
