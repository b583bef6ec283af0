package com.heytap.store.businessbase.helper

import android.view.View

import androidx.annotation.LayoutRes

import com.heytap.store.base.R

import m2.a_2
import m2.d_2

object PopupHelper {

    // Binds a placeholder built from the given layout to the view and shows it.
    fun showPopup(bindView: View, @LayoutRes layoutId: Int): d_2 =
        a_2.a(bindView)
            .k(true)
            .j(layoutId)
            .h(R.color.color_F2F2F2)
            .g(20)
            .i(1500)
            .l()
}
