/*
 * Maps JavaScript bridge API names to executor classes in JsApiRegister, and binds one style name
 * to a fragment class in StyleRegister. Pages can then invoke these APIs by name. register simply
 * forwards to registerWithBusinessId with the default argument, so both entry points perform the
 * same registrations.
 */
package webjs

import com.heytap.webpro.core.StyleRegister
import com.heytap.webpro.jsapi.JsApiRegister
import com.platform.account.webview.executor.CloseChainExecutor
import com.platform.account.webview.executor.CommonOpenExecutor
import com.platform.account.webview.executor.MakeToastExecutor
import com.platform.account.webview.executor.PrintLogExecutor
import com.platform.account.webview.executor.ReportLogExecutor
import com.platform.account.webview.executor.ReportWebLogExecutor
import com.platform.account.webview.executor.ScreenSecureExecutor
import com.platform.account.webview.executor.StartChainExecutor
import com.platform.account.webview.fragment.AccountWebViewFragment

object WebJsApiRegistrar {

    @JvmStatic
    fun register() {
        registerWithBusinessId()
    }

    /**
     * Classes rather than instances are registered under each name, and calling this again
     * registers the same pairs again.
     */
    @JvmStatic
    fun registerWithBusinessId(
        businessId: String? = ""
    ) {
        // 自定义vip jsb
        JsApiRegister.registerJsApiExecutor("vip.reportWebLog", ReportWebLogExecutor::class.java)
        JsApiRegister.registerJsApiExecutor("vip.reportLog", ReportLogExecutor::class.java)
        JsApiRegister.registerJsApiExecutor("vip.closeChain", CloseChainExecutor::class.java)
        JsApiRegister.registerJsApiExecutor("vip.makeToast", MakeToastExecutor::class.java)
        JsApiRegister.registerJsApiExecutor("vip.forbidScreenShot", ScreenSecureExecutor::class.java)
        JsApiRegister.registerJsApiExecutor("vip.startChain", StartChainExecutor::class.java)
        JsApiRegister.registerJsApiExecutor("vip.printLog", PrintLogExecutor::class.java)
        
        JsApiRegister.registerJsApiExecutor("common.openCandidate", CommonOpenExecutor::class.java)
        // The style key verify_sys is bound to AccountWebViewFragment in StyleRegister.
        StyleRegister.registerFragment("verify_sys", AccountWebViewFragment::class.java)
    }
}
