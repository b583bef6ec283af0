/*
 * Passes ViewPager page events on to an optional delegate. While a page is scrolling, it turns the
 * two neighbouring positions into an interpolated height and reports that height to
 * BenefitViewHelper. Scroll callbacks with a zero offset are dropped, but selection and state
 * changes are passed on whenever a delegate is set.
 */
package com.heytap.mall.callback

import androidx.viewpager.widget.ViewPager
import com.heytap.mall.util.account.benefit.BenefitViewHelper

open class OnBenefitPageScrollListener : ViewPager.OnPageChangeListener {

    private var delegateListener: ViewPager.OnPageChangeListener? = null

    private fun mapIndex(index: Int): Int = indexMapper(index)


    /**
     * @param position: current position
     * @param positionOffset: value in 0..1(0 at start and 1 at end) of the next PageView offset
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Checking isInitialized avoids an exception from reading the lateinit mapper, and without
        // a mapper the listener only forwards events.
        if (!::indexMapper.isInitialized) {
            if (positionOffset != 0F) {
                delegateListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
            return
        }
        // The mapper runs before the zero-offset check and is also called for position + 1 on the
        // last page, so it must accept that index.
        val currPosition = mapIndex(position)
        val nextPosition = mapIndex(position + 1)
        if (positionOffset == 0F) {
            return
        }
        //delegate
        delegateListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        //measure pageHeight
        val pageHeight =
            (currPosition * (1 - positionOffset) + nextPosition * positionOffset).toInt()
        BenefitViewHelper.notifyPageViewHeightUpdate(1F, pageHeight)
    }

    override fun onPageScrollStateChanged(state: Int) {
        delegateListener?.onPageScrollStateChanged(state)
    }

    override fun onPageSelected(position: Int) {
        delegateListener?.onPageSelected(position)
    }

    private lateinit var indexMapper: (Int) -> Int
}
