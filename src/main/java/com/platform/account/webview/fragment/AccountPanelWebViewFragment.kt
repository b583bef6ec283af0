/*
 * Hosts an AccountWebViewFragment inside a panel. initView hides the panel's drag handle and
 * button bar and sets its background. It hands the panel's arguments to the child with an added
 * is_panel flag, sends back-key releases to the child's web view, and places the child in the
 * panel's content area.
 */
package com.platform.account.webview.fragment

import android.view.KeyEvent
import android.view.View
import com.coui.appcompat.panel.COUIPanelFragment
import com.platform.account.webview.R
import util.Logger2

class AccountPanelWebViewFragment : COUIPanelFragment() {
    companion object {
        private const val TAG = "AccountPanelWebViewFragment"
    }

    public override fun initView(panelView: View?) {
        super.initView(panelView)
        draggableLinearLayout.setBackgroundColor(resources.getColor(R.color.ac_panel_global_bg))
        draggableLinearLayout.dragView.visibility = View.GONE
        draggableLinearLayout.btnBarLayout.visibility = View.GONE

        val accountWebViewFragment = AccountWebViewFragment()
        // requireArguments throws when the panel has no arguments, and the same Bundle object is
        // changed and then shared with the child.
        requireArguments().run {
            putBoolean("is_panel", true)
            accountWebViewFragment.arguments = this
        }

        setDialogOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
                if (event.action == KeyEvent.ACTION_UP) {
                    accountWebViewFragment.checkWebViewBack()
                }
            }
            // Returning false leaves the key event unconsumed, so the dialog's own back handling
            // still runs.
            false
        }

        childFragmentManager.beginTransaction().apply {
            try {
                // The commit is allowed even after state is saved, and any exception is only
                // logged.
                replace(contentResId, accountWebViewFragment).addToBackStack(null)
                commitAllowingStateLoss()
            } catch (e: Exception) {
                Logger2.error(TAG, e.message)
            }
        }
    }
}
