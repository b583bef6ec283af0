/*
 * Keeps a shared list of page view height listeners and calls each with a new height and index.
 */
package com.heytap.mall.util.account.benefit

object BenefitViewHelper {

    internal val listeners: MutableList<PageViewHeightListener> by lazy {
        mutableListOf()
    }

    fun notifyPageViewHeightUpdate(height: Float, index: Int) {
        listeners.forEach {
            it.onPageViewHeightUpdate(
                height,
                index
            )
        }
    }

}
