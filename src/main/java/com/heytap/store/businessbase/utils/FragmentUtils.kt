/*
 * Wraps FragmentManager transactions to add, hide and show fragments, each committed with
 * commitAllowingStateLoss and executed at once. addFragment tags a fragment with its class's full
 * name, and hide and show look fragments up by that same tag, so they act on at most one fragment
 * per class and do nothing when none is found.
 */
package com.heytap.store.businessbase.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtils {
    /**
     * 添加 Fragment
     * @param fragmentManager fragmentManager
     * @param containerViewId 容器id
     * @param fragment 添加的Fragment
     * @param addToBackStack 是否添加到返回栈，添加后按物理返回键可以返回到之前的 fragment
     */
    fun addFragment(
        fragmentManager: FragmentManager,
        containerViewId: Int,
        fragment: Fragment,
        addToBackStack: Boolean
    ) {
        val ft = fragmentManager.beginTransaction()
        // An already added fragment is skipped entirely, so a second call neither duplicates it
        // nor pushes another back-stack entry.
        if (!fragment.isAdded) {
            ft.add(containerViewId, fragment, fragment::class.java.name)
            if (addToBackStack) {
                ft.addToBackStack(fragment::class.java.simpleName)
            }
            ft.commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        }
    }
    /**
     * 隐藏Fragment 不会走生命周期onDestroyView等方法
     */
    fun hideFragment(fragmentManager: FragmentManager, fragment:Fragment){
        val ft = fragmentManager.beginTransaction()
        // The passed instance only supplies the tag; the fragment hidden is whichever one the
        // manager holds under it.
        fragmentManager.findFragmentByTag(fragment::class.java.name)?.let {
            ft.hide(it)
            ft.commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        }

    }

    /**
     * 显示Fragment
     */
    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment){
        val ft = fragmentManager.beginTransaction()
        fragmentManager.findFragmentByTag(fragment::class.java.name)?.let {
            ft.show(it)
            ft.commitAllowingStateLoss()
            fragmentManager.executePendingTransactions()
        }

    }
}
