/*
 * Picks the verification strategy from the session config's operateType. "VERIFY_TYPE" yields a
 * VerifyStrategy and "COMPLETE_TYPE" yields a CompleteStrategy, and both are built from the same
 * six arguments. The result is null when the session has no config or the type matches neither
 * value. Callers must therefore check the result and should call createInstance only after the
 * config is set.
 */
package com.platform.usercenter.sdk.verifysystembasic.observer.strategy

import android.os.Messenger
import androidx.fragment.app.Fragment
import com.platform.usercenter.sdk.verifysystembasic.observer.VerifyCaptchaObserver
import com.platform.usercenter.sdk.verifysystembasic.observer.WebViewObserver
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.SessionViewModel
import com.platform.usercenter.sdk.verifysystembasic.viewmodel.VerifySysBasicViewModel
import java.lang.ref.SoftReference

object SelectVerifyTypeStrategyFactory {

    /**
     * 选择策略生成器
     * depend on SessionViewModel.mVerifyBusinessParamConfig?.operateType
     */
    fun createInstance(
        hostFragment: Fragment,
        messenger: Messenger?,
        webViewObserver: WebViewObserver,
        verifySysBasicViewModel: VerifySysBasicViewModel,
        sessionViewModel: SessionViewModel,
        captchaObserver: VerifyCaptchaObserver?
    ): IStrategyType? {
        var strategy: IStrategyType? = null
        // get() runs right after the SoftReference is made, while the hostFragment parameter still
        // refers to the fragment, so it returns that same fragment.
        val hostFragmentSoftReference = SoftReference(hostFragment).get()
        sessionViewModel.mVerifyBusinessParamConfig?.let {
            // Matching is exact and case-sensitive; any other operateType leaves strategy null.
            when (it.operateType) {
                "VERIFY_TYPE" -> {
                    hostFragmentSoftReference?.let { fragment ->
                        strategy = VerifyStrategy(
                            fragment,
                            messenger,
                            webViewObserver,
                            verifySysBasicViewModel,
                            sessionViewModel,
                            captchaObserver
                        )
                    }
                }
                "COMPLETE_TYPE" -> {
                    hostFragmentSoftReference?.let { fragment ->
                        strategy = CompleteStrategy(
                            fragment,
                            messenger,
                            webViewObserver,
                            verifySysBasicViewModel,
                            sessionViewModel,
                            captchaObserver
                        )
                    }
                }
            }
        }
        // The result is null unless a branch above assigned a strategy.
        return strategy
    }

}
