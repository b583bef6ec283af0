package com.heytap.mall.util.account.benefit

/** Told the height of a benefit page view ([BenefitViewHelper.notifyPageViewHeightUpdate]). */
interface PageViewHeightListener {
    fun onPageViewHeightUpdate(height: Float, index: Int)
}
