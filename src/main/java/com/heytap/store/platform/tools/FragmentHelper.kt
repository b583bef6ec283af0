package com.heytap.store.platform.tools

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentHelper {

    @JvmStatic
    fun addFragment(manager: FragmentManager, fragment: Fragment, @IdRes containerId: Int) {
        manager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss()
    }

    @JvmStatic
    fun replaceFragment(manager: FragmentManager, fragment: Fragment, @IdRes containerId: Int) {
        manager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }
}
