/*
 * Hosts account web pages either as a bottom-sheet panel over a transparent window or as a
 * fragment in a full-screen container, chosen by the "is_panel" extra. The
 * "key_is_verify_or_teenage" extra turns off bar styling and the finish-all subscription. It turns
 * on forwarding of activity results to the attached fragments, including a navigation host's
 * children. In both modes the intent's extras become the page fragment's arguments, and every
 * resource lookup passes through a wrapper.
 */
package com.platform.account.webview.activity

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.coui.appcompat.panel.COUIBottomSheetDialogFragment
import com.coui.appcompat.theme.COUIThemeOverlay
import com.heytap.webpro.core.WebProActivity
import com.platform.account.webview.R
import com.platform.account.webview.fragment.AccountPanelWebViewFragment
import com.platform.account.webview.fragment.AccountWebViewFragment
import util.AccountScreenHelper
import webutil.WebEventBus
import util.Logger2
import webutil.ResourcesHelper
import util.StatusBarUtils
import util.WebFeatureConfig

class AccountWebViewActivity : WebProActivity() {

    companion object

    /**
     * Read once from the intent in onCreate, and false when the extra is absent.
     */
    private var isVerifyOrTeenage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isVerifyOrTeenage = this.intent.getBooleanExtra("key_is_verify_or_teenage", false)
        if (!isVerifyOrTeenage) {
            // Each bar colour is changed only when the feature config allows it.
            if (WebFeatureConfig.supportTransparentStatusBar()) {
                window.statusBarColor = Color.TRANSPARENT
            }
            if (WebFeatureConfig.supportNavigationBarColor()) {
                // The window paints the navigation bar colour set next only with this flag.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // This goes through the overridden getResources, so the wrapped resources supply
                // the colour.
                window.navigationBarColor = resources!!.getColor(R.color.navigation_bar_color)
            }
            StatusBarUtils.setStatusBarStyle(window, this)
        }
        COUIThemeOverlay.getInstance().applyThemeOverlays(this)

        val intentForPanel = this.intent
        if (intentForPanel.getBooleanExtra("is_panel", false)) {
            // With a transparent window background, only the sheet shows over whatever lies
            // beneath.
            window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.transparent))
            this.setTheme(R.style.activity_noneAnimation)
            // After a restore the fragment manager brings back the old sheet without its page, so
            // it is dismissed before a new one is shown.
            (supportFragmentManager.findFragmentByTag("AccountWebViewFragment") as? COUIBottomSheetDialogFragment)
                ?.dismissAllowingStateLoss()
            val accountWebView =
                AccountPanelWebViewFragment()
            val webViewPanel = COUIBottomSheetDialogFragment()
            // The sheet is not cancelable, so back or an outside tap does not dismiss it by
            // itself.
            webViewPanel.setCancelable(false)
            webViewPanel.setIsShowInMaxHeight(false)
            webViewPanel.setMainPanelFragment(accountWebView)
            // The panel's page fragment receives every intent extra as its arguments.
            accountWebView.arguments = intentForPanel.extras
            webViewPanel.show(supportFragmentManager, "AccountWebViewFragment")
            AccountScreenHelper.attachPanel(this@AccountWebViewActivity, webViewPanel)
        } else {
            setContentView(R.layout.activity_layout_ac_webview)
            // This runs only on a fresh start, because after a restore the fragment manager
            // re-creates the earlier fragment itself. With no extras nothing is added and the
            // container stays empty.
            savedInstanceState ?: run {
                val currentFragment = AccountWebViewFragment()
                val bundle = intent?.extras ?: return@run
                showNewFragment(this, currentFragment, R.id.fragment_container_view, bundle,true)
            }
        }
        if (!isVerifyOrTeenage) {
            // Any "onFinishAll" event sent through WebEventBus closes this screen while it is at
            // least started.
            WebEventBus.getInstance().getEvent("onFinishAll")?.observe(this) {
                onFinishAllEvent(it)
            }
        }
    }

    private fun onFinishAllEvent(event: Any?) {
        // Only the exact string "onFinishAll" finishes the screen. Any other payload on the same
        // event is ignored.
        if ("onFinishAll" == event) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only in verify or teenage mode. Fragments that are not added are
        // logged and skipped.
        if (isVerifyOrTeenage) {
            supportFragmentManager.fragments.forEach { fragment ->
                if (!fragment.isAdded) {
                    Logger2.log("AccountWebViewActivity", "not is Add")
                    return@forEach
                }
                // A navigation host is not called itself. Its child fragments receive the result
                // instead.
                if (fragment is NavHostFragment) {
                    fragment.childFragmentManager.fragments.forEach { child ->
                        child.onActivityResult(requestCode, resultCode, data)
                    }
                } else {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    private fun showNewFragment(
        activity: FragmentActivity?,
        fragment: Fragment?,
        containerId: Int,
        bundle: Bundle?,
        needAnim: Boolean
    ) {
        fragment?.let {
            bundle?.let {
                fragment.arguments = bundle
            }
            // Without an activity the fragment may already hold the bundle, but nothing is
            // committed.
            val fragmentManager = activity?.supportFragmentManager ?: return
            val fragmentTransaction = fragmentManager.beginTransaction()
            try {
                if (needAnim) {
                    // In order, the values are enter, exit, pop enter and pop exit. Zero means no
                    // animation for enter and pop enter, while the other two use the slide
                    // resources shown.
                    fragmentTransaction.setCustomAnimations(
                        0,
                        R.anim.webview_slide_in_left,
                        0,
                        R.anim.webview_slide_out_right
                    )
                }
                // Each call adds an unnamed back-stack entry, so back pops the replacement.
                fragmentTransaction.replace(containerId, fragment).addToBackStack(null)
                // The commit goes through even after state is saved, and any exception is only
                // printed.
                fragmentTransaction.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getResources(): Resources? {
        // Every resource lookup in the screen, including the navigation bar colour, passes through
        // ResourcesHelper.wrap.
        return ResourcesHelper.wrap(this, super.getResources())
    }
}
