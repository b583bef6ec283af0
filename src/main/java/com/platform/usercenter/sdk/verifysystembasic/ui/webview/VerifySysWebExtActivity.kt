/*
 * Hosts the verification web pages, either full screen in fragment_container_view or inside a
 * non-cancelable bottom sheet, depending on the KEY_PANEL intent extra. The intent extras become
 * the first page's arguments, and the companion keys name the values passed between this activity
 * and the fragments. The activity forwards activity results to its fragments, including those
 * inside a NavHostFragment. It finishes instead of recreating when the UI mode changes, and takes
 * its resources from DisplayUtils.getFontNoScaleResource.
 */
package com.platform.usercenter.sdk.verifysystembasic.ui.webview

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.coui.appcompat.panel.COUIBottomSheetDialogFragment
import com.coui.appcompat.theme.COUIThemeOverlay
import com.heytap.webpro.core.WebProActivity
import com.platform.usercenter.sdk.verifysystembasic.R
import com.platform.usercenter.sdk.verifysystembasic.utils.DisplayUtils
import com.platform.usercenter.tools.log.UCLogUtil

class VerifySysWebExtActivity : WebProActivity() {

    /**
     * Holds the configuration uiMode seen at the end of onCreate, as the baseline for
     * onConfigurationChanged.
     */
    private var mUiMode = 0

    /**
     * Replaces whatever is in the container and records a back stack entry. The activity argument
     * must be non-null, and a null fragment does nothing.
     */
    private fun showNewFragment(
        activity: FragmentActivity?, fragment: Fragment?,
        containerViewId: Int,
        bundle: Bundle?, isShowAnim: Boolean
    ) {
        if (fragment != null) {
            bundle?.let {
                fragment.arguments = it
            }
            val fragmentManager = activity?.supportFragmentManager!!
            val transaction = fragmentManager.beginTransaction()
            try {
                if (isShowAnim) {
                    transaction.setCustomAnimations(
                        0,
                        R.anim.verify_sys_slide_in_left,
                        0,
                        R.anim.verify_sys_slide_out_right
                    )
                }
                transaction.replace(containerViewId, fragment).addToBackStack(null)
                transaction.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Results go only to added fragments. For a NavHostFragment, they go to its child fragments
     * instead of the host itself; other fragments receive the result directly.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (!fragment.isAdded) {
                UCLogUtil.e(TAG, "not is Add")
                continue
            }
            if (fragment is NavHostFragment) {
                val childFragmentManagerFragment = fragment.childFragmentManager.fragments
                for (childFragment in childFragmentManagerFragment) {
                    childFragment.onActivityResult(requestCode, resultCode, data)
                }
            }
            else{
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    companion object {
        const val KEY_WEB_URL = "key_web_url"
        const val KEY_OPEN_SDK = "key_open_sdk"
        const val KEY_BRAND = "key_brand"
        const val KEY_PANEL = "key_is_panel"
    }

    /**
     * Any change in the uiMode value, such as switching night mode, closes the activity rather
     * than redrawing the open pages.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val uiMode = newConfig.uiMode
        if (uiMode != mUiMode) {
            mUiMode = uiMode
            finish()
        }
    }

    /**
     * Every resource lookup in this activity goes through DisplayUtils.getFontNoScaleResource
     * applied to the base resources.
     */
    override fun getResources(): Resources? {

        return DisplayUtils.getFontNoScaleResource(this, super.getResources());
    }


    /**
     * The theme overlay is applied after super.onCreate and before the layout is inflated, so the
     * layout picks it up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        COUIThemeOverlay.getInstance().applyThemeOverlays(this);
        setContentView(R.layout.verify_sys_activity_layout_webview)
        val isPanel = intent.getBooleanExtra(KEY_PANEL, false)
        if (isPanel) {
            window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.transparent))
            (supportFragmentManager.findFragmentByTag(TAG) as? COUIBottomSheetDialogFragment)?.dismissAllowingStateLoss()
            val panelFragment = VerifySysPanelWebExtFragment()
            val logic = COUIBottomSheetDialogFragment()
            // With cancelable off, the panel is not dismissed on its own by back or outside taps;
            // the panel fragment's key listener handles back instead.
            logic.setCancelable(false)
            logic.setIsShowInMaxHeight(false)
            logic.setMainPanelFragment(panelFragment)
            // The full set of intent extras is passed on, so the panel fragment and its first web
            // page see the URL and flags.
            panelFragment.arguments = intent.extras
            logic.show(supportFragmentManager,TAG)
            DisplayUtils.setPanelHeight(this,logic)
        } else {
            setContentView(R.layout.verify_sys_activity_layout_webview)
            // When the activity is restored, the fragment manager brings back the existing pages,
            // so the first page is added only on a fresh start and only when extras exist.
            if (savedInstanceState == null) {
                intent?.extras?.let {
                    showNewFragment(
                        this, VerifySysBasicWebExtFragment(), R.id.fragment_container_view,
                        it, true
                    )
                }
            }
        }
        // Recorded after the theme and layout are set, as the reference value for
        // onConfigurationChanged.
        mUiMode = resources?.configuration?.uiMode!!
    }

}
