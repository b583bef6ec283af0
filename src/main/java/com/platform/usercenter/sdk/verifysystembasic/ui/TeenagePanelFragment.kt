/*
 * Places the teenage web page in a panel. It hides the drag handle and toolbar, adds a main layout
 * to the panel's content view, and puts a TeenageFragment for the URL from the arguments into
 * panel_layout_container as a child fragment.
 */
package com.platform.usercenter.sdk.verifysystembasic.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.coui.appcompat.panel.COUIPanelFragment
import com.platform.usercenter.sdk.verifysystembasic.R

/**
 * 青少年弹框的Fragment
 */
class TeenagePanelFragment : COUIPanelFragment() {

    companion object {
        const val KEY_URL = "KEY_URL"

        fun newFragment(url: String): TeenagePanelFragment {
            val fragment = TeenagePanelFragment()
            val bundle = Bundle()
            bundle.putString(KEY_URL, url)
            fragment.arguments = bundle
            return fragment
        }
    }

    @SuppressLint("InflateParams")
    override fun initView(panelView: View?) {
        super.initView(panelView)
        hideDragView()
        panelView?.setBackgroundColor(resources.getColor(R.color.verify_sys_bg_white))
        val toolbar = getToolbar()
        toolbar.visibility = View.GONE
        // A missing URL argument is passed on as an empty string.
        val webUrl = arguments?.getString(KEY_URL) ?: ""


        val verifyMainView =
            LayoutInflater.from(activity)
                .inflate(R.layout.verify_sys_fragment_teenage_main, null, false)
        // commit only schedules the transaction, so it runs after the addView below has attached
        // verifyMainView.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.panel_layout_container,
                TeenageFragment.newFragment(webUrl)
            )
            .commit()

        val decouiPanelContainer = contentView as? ViewGroup
        decouiPanelContainer?.addView(verifyMainView)
    }
}
