/*
 * Immutable snapshot of a progress indicator's state: a tip, visibility, cancellability and a
 * loading type. The private constructor forces callers through the companion factories.
 */
package com.platform.usercenter.sdk.verifysystembasic.data

class VerifySysProgressBean private constructor(val tip: Int, val isShow: Boolean,
                                                val isCancel: Boolean,
                                                val loadingType: String) {
    companion object {

        /**
         * Shorthand that delegates to the four-argument factory with isCancel fixed to false.
         */
        fun create(tip: Int, isShow: Boolean, loadingType: String): VerifySysProgressBean {
            return create(tip, isShow, false, loadingType)
        }

        fun create(tip: Int, isShow: Boolean, isCancel: Boolean, loadingType: String): VerifySysProgressBean {
            return VerifySysProgressBean(tip, isShow, isCancel, loadingType)
        }
    }

    override fun toString(): String {
        return "VerifySysProgressBean(mTip=$tip, mIsShow=$isShow, mIsCancel=$isCancel, mLoadingType='$loadingType')"
    }
}
