/*
 * Supplies fragments to a ViewPager2 from an in-memory list, returning the stored instance for
 * each position instead of building a new one. The list is changed through setFragments,
 * addFragment and clearFragments.
 */
package com.heytap.store.product.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    private val fragmentsList = ArrayList<Fragment>()
    override fun createFragment(position: Int): Fragment = fragmentsList[position]
    override fun getItemCount(): Int = fragmentsList.size

    fun setFragments(fragments: List<Fragment>) {
        fragmentsList.clear()
        fragmentsList.addAll(fragments)
    }

    fun addFragment(fragment: Fragment) {
        fragmentsList.add(fragment)
    }

    /**
     * Calls onDestroy directly on each fragment before emptying the list.
     */
    fun clearFragments() {
        fragmentsList.forEach {
            it.onDestroy()
        }
        fragmentsList.clear()
    }

    /**
     * Returns the live backing list rather than a copy, so changes made through it change what the
     * pager is given.
     */
    val fragments: ArrayList<Fragment>
        get() = fragmentsList
}
