package io.galvafen.app.core.callback

import androidx.viewpager2.widget.ViewPager2
import io.galvafen.tab.view.TabLayout

/** Keeps [tabLayout]'s selected tab on the page the pager shows. */
open class TabBindViewPagerListener(private val tabLayout: TabLayout) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        if (tabLayout.getCurrentItem() != position) tabLayout.setCurrentItem(position)
    }
}
