/*
 * Keeps pages that move to the left in place and darkens them with a mask view. Pages on the right
 * keep their mask hidden.
 */
package com.heytap.mall.pageTransformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.heytap.mall.R
import kotlin.math.abs

/**
 * 首页品牌 ViewPager2 页面变换
 */
class HomeBrandPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val maskView = view.findViewById<View>(R.id.btnBg)
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.translationX = view.width * -1f * position
            maskView.alpha = 0.5f
            maskView.visibility = View.VISIBLE
        } else if (position <= 0) { // [-1,0]
            // Mask alpha grows with distance: position -0.4 gives 0.2, and -1 gives 0.5, matching
            // the far-left case.
            val alphaF = abs(position)
            maskView.alpha = .5f * alphaF
            maskView.visibility = View.VISIBLE
            view.translationX = view.width * -1f * position
        } else {
            maskView.alpha = 0f
            maskView.visibility = View.GONE
        }
    }
}
