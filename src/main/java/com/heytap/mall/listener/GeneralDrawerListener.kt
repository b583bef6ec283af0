/*
 * Fades a drawer's view in over the second half of its slide. The other drawer callbacks do
 * nothing.
 */
package com.heytap.mall.listener

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class GeneralDrawerListener : DrawerLayout.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        updateViewAlpha(drawerView, slideOffset)
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    override fun onDrawerClosed(drawerView: View) {
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    private fun updateViewAlpha(view: View, slideOffset: Float) {
        // Below half open, the view is fully transparent. From there alpha rises linearly, so an
        // offset of 0.75 gives 0.5 and 1 gives 1.
        if (slideOffset < 0.5f) {
            view.alpha = 0f
            return
        }
        view.alpha = 2 * (slideOffset - 0.5f)
    }


}
