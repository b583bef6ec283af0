/*
 * Base fragment whose helper looks up a child fragment by tag and casts it, unchecked, to the
 * caller's expected type.
 */
package com.platform.usercenter.verify.di.base

import androidx.fragment.app.Fragment

open class BaseInjectFragment : Fragment() {

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    fun <T : Fragment> findChildFragmentByTag(tag: String?): T? {
        return childFragmentManager.findFragmentByTag(tag) as T?
    }
}
