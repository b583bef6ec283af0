/*
 * Before it shows, the popup stretches its height from the bottom of the anchor's visible area to
 * the bottom of the screen. When the current activity shows a navigation bar background, the bar's
 * height comes off that. Subclasses return false from isHeightMatchParent to keep their own
 * height.
 */
package com.heytap.store.businessbase.widgets.popup

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.PopupWindow
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.heytap.store.base.core.activitylifecycle.ActivityHelper

/**
 * Des:所有popupwindow的基类
 */
open class BasePopupWindow(context: Context?) : PopupWindow(context) {

    private fun fixedLocalError(view: View) {
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        val currentActivity = ActivityHelper.currentActivity()
        // For a screen height of 2400 and a visible anchor bottom of 600, this gives 1800, or 1680
        // with a visible 120-pixel navigation bar.
        val bottom = ScreenUtils.getScreenHeight() - rect.bottom
        // This local shadows the anchor parameter from here on.
        val view = currentActivity?.findViewById<View>(android.R.id.navigationBarBackground)
        setHeight(if (view != null && view.visibility == View.VISIBLE) bottom - BarUtils.getNavBarHeight() else bottom)
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        // The height must be set before super shows the window so the window opens at that size.
        if (isHeightMatchParent()) {
            fixedLocalError(anchor)
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity)

    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        if (isHeightMatchParent()) {
            fixedLocalError(parent)
        }
        super.showAtLocation(parent, gravity, x, y)

    }

    protected open fun isHeightMatchParent() = true
}
