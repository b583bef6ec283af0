/*
 * Fills a bottom-sheet panel with the first verification web page. It hides the panel's drag
 * handle and button bar and paints the footer in the panel colour. It builds a
 * VerifySysBasicWebExtFragment from this fragment's own arguments with KEY_PANEL forced to true,
 * and places it in the panel content area through the child fragment manager. The panel's back key
 * is routed to that page's checkWebBack.
 */
package com.platform.usercenter.sdk.verifysystembasic.ui.webview

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import com.coui.appcompat.panel.COUIPanelFragment
import com.platform.usercenter.sdk.verifysystembasic.R
import com.platform.usercenter.sdk.verifysystembasic.ui.webview.VerifySysWebExtActivity.Companion.KEY_PANEL
import com.platform.usercenter.tools.log.UCLogUtil

class VerifySysPanelWebExtFragment : COUIPanelFragment() {
    override fun initView(panelView: View?) {
        super.initView(panelView)


        val panelFootBar = draggableLinearLayout
        panelFootBar.setBackgroundColor(resources.getColor(R.color.ac_panel_global_bg))

        panelFootBar.dragView.visibility = View.GONE
        panelFootBar.btnBarLayout.visibility = View.GONE
        val mWebViewFragment = VerifySysBasicWebExtFragment()
        // apply changes the same Bundle object, so this panel's own arguments also gain KEY_PANEL;
        // the web page reads the flag in dealParam to switch into panel mode.
        val args = requireArguments().apply {
            putBoolean(KEY_PANEL, true)
        }
        mWebViewFragment.arguments = args
        dialogOnKeyListener = object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Down and up both arrive for one press; only ACTION_UP is acted on, so
                // checkWebBack runs once per press.
                if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        mWebViewFragment.checkWebBack()
                    }
                }
                // The key is not consumed, so the dialog's own key handling still runs afterwards.
                return false
            }
        }
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        try {
            // Recording this first page on the back stack is why the web fragment's backStack pops
            // only while the count is above 1.
            transaction.replace(contentResId, mWebViewFragment).addToBackStack(null)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            UCLogUtil.e(TAG, e.message)
        }
    }
}
