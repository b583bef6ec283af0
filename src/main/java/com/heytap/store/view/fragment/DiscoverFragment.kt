/*
 * Shows a web page in a web-view fragment whose start URL and title depend on the dispatcher's app
 * type. Type 0 uses the build-configured discover URL and a string resource, and any other type
 * takes both from the basic-data helper. The init block sets the bar, content and URL-override
 * flags before any view exists. onViewCreated then sets the title, hands callback URLs to the
 * web-view service and registers the fragment as the back listener when hosted by MainActivity.
 */
package com.heytap.store.view.fragment

import android.os.Bundle
import android.view.View
import com.heytap.store.R
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.config.BuildConfig
import com.heytap.store.helper.APPBasicDataListHelper
import com.heytap.store.impl.CommonWebViewFragment
import com.heytap.store.impl.viewmodels.WebVModel
import com.heytap.store.service.IWebViewService
import com.heytap.store.view.MainActivity
import app.dispatch.DispatcherHolder
import locator.ServiceLocator

class DiscoverFragment: CommonWebViewFragment() {

    /**
     * Runs at construction, so these settings are recorded before onViewCreated is ever called.
     */
    init {
        setBottomBarVisibility(View.GONE)
        setContentVisibility(View.VISIBLE)
        setUrlOverrideSkipped(true)
    }

    override fun getInitialUrl(): String {
        // App type 0 picks the build-time URL and every other value asks the basic-data helper;
        // the title choice in onViewCreated uses the same test and must stay in step with it.
        return if (DispatcherHolder.getDispatcher().getAppType() == 0) {
            BuildConfig.DISCOVER_URL
        } else {
            val dataHelper = APPBasicDataListHelper.getInstance()
            dataHelper.getSupportUrl()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.contentContainer?.fitsSystemWindows = false
        binding?.closeIcon?.visibility = View.VISIBLE
        // The cast requires the base class to hold a WebVModel; any other view model type throws
        // ClassCastException here.
        val vm = viewModel as WebVModel
        vm.title.set(
            if ((DispatcherHolder.getDispatcher().getAppType()) == 0) {
                ResourcesHelper.getAppString(R.string.str_discover)
            } else {
                val dataHelper = APPBasicDataListHelper.getInstance()
                dataHelper.getSupportTabName()
            }
        );
        setUrlCallback { url ->
            val context = context
            if (url != null && context != null) {
                val service = ServiceLocator.getInstance().getService(IWebViewService::class.java)
                service?.startWeb(context, url)
            }
        }

        // Registration happens only for a MainActivity host; other hosts never learn of this
        // fragment.
        val activity = activity
        if (activity is MainActivity) {
            activity.setBackListener(this)
        }
    }

    override fun onBack(): Boolean {
        return handleBackPress(false)
    }

}
