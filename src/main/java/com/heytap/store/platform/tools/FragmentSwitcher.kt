package com.heytap.store.platform.tools

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentSwitcher {
    @JvmStatic
    fun replaceFragment(manager: FragmentManager, fragment: Fragment, @IdRes containerId: Int) =
        FragmentHelper.replaceFragment(manager, fragment, containerId)
}
