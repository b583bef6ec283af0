/*
 * Hosts one of three home tabs as an embedded web page, choosing the page from the tab index
 * stored in the fragment arguments by create. initViews reads that index through getData before
 * wiring URL opening, back handling and web settings. getUrl then maps the same index to a store,
 * category or discovery address, and onFinished updates the discovery title after each page load.
 * createWebView builds the WebView lazily and adds it to the container at most once.
 */
package com.heytap.store.view.fragment

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.heytap.store.businessbase.HomeTab
import com.heytap.store.config.StoreConfig
import com.heytap.store.helper.APPBasicDataListHelper
import com.heytap.store.impl.CommonWebViewFragment
import com.heytap.store.impl.listener.BackListener
import com.heytap.store.platform.htrouter.api.core.HtRouter
import com.heytap.store.service.IWebViewService
import com.heytap.store.util.RegionHelper
import com.heytap.store.view.MainActivity

class HomeTabWebFragment : CommonWebViewFragment(), BackListener {

    companion object {
        /**
         * Stores the tab index under "homeTab"; getData reads it back under the same key.
         */
        fun create(homeTab: Int): HomeTabWebFragment {
            val fragment = HomeTabWebFragment()
            val bundle = Bundle()
            bundle.putInt("homeTab", homeTab)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null when arguments are missing, in which case no tab branch matches and getUrl
     * returns "".
     */
    private var homeTabIndex: Int? = 0

    /**
     * Runs at construction, so these display flags are set before initViews runs.
     */
    init {
        setTitleBarVisibility(View.GONE)
        setLoadingVisibility(View.VISIBLE)
        setTransparentStatusBar(true)
    }

    override fun initViews() {
        super.initViews()
        getData()
        binding?.rootLayout?.fitsSystemWindows = false
        // Links the page asks to open go to a separate web screen from the router's
        // IWebViewService; nothing happens for a null URL, a detached fragment or a missing
        // service.
        setOnOpenUrlListener { url ->
            url?.let {
                this.context?.let { context ->
                        val s = HtRouter.getInstance().getService(IWebViewService::class.java)
                        s?.startWeb(context, it);
                }
            }
        }
        (activity as? MainActivity)?.setBackListener(this)
        setWebConfig(StoreConfig.getWebConfig())
    }

    private fun buildCategoryUrl(): String {
        val storeViewCode = RegionHelper.getInstance().getCountryResponse()?.storeViewCode
        val baseUrl = RegionHelper.getInstance().getStoreDomain()
        try {
            if (baseUrl.isNotEmpty() && baseUrl.startsWith("https://")) {
                return baseUrl + "/" + storeViewCode + "/store/category/"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "https://" + baseUrl + "/" + storeViewCode + "/store/category/"
    }

    /**
     * Same rule as buildCategoryUrl but ending in "/store/", used for the home tab.
     */
    private fun buildStoreUrl(): String {
        val storeViewCode = RegionHelper.getInstance().getCountryResponse()?.storeViewCode
        val baseUrl = RegionHelper.getInstance().getStoreDomain()
        try {
            if (baseUrl.isNotEmpty() && baseUrl.startsWith("https://")) {
                return baseUrl + "/" + storeViewCode + "/store/";
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "https://" + baseUrl + "/" + storeViewCode + "/store/";
    }

    /**
     * Home hides both title and back button, category shows only the back button, discovery shows
     * both, and any other index leaves the layout defaults.
     */
    private fun getData() {
        homeTabIndex = arguments?.getInt("homeTab")
        //公用UI
        if (homeTabIndex == HomeTab.HOME.index) {
            binding?.titleLayout?.visibility = View.GONE
            binding?.backButton?.visibility = View.GONE
        } else if (homeTabIndex == HomeTab.CATEGORY.index) {
            binding?.titleLayout?.visibility = View.GONE
            binding?.backButton?.visibility = View.VISIBLE
        } else if (homeTabIndex == HomeTab.DISCOVERY.index) {
            binding?.titleLayout?.visibility = View.VISIBLE
            binding?.backButton?.visibility = View.VISIBLE
        }
    }

    override fun onBack(): Boolean {
        return goBack(false)
    }

    /**
     * The discovery title is set after every finished load, so it follows the latest basic data
     * rather than a value fixed at startup.
     */
    override fun onFinished(view: WebView?, url: String?) {
        super.onFinished(view, url)
        //发现页页签
        if (homeTabIndex == HomeTab.DISCOVERY.index) {
            binding?.titleText?.text = appService?.basicDataResponse?.appSupportTabThirdName
        }
    }

    /**
     * Home maps to the store root, category to the category page and discovery to the helper's
     * URL.
     */
    override fun getUrl(): String {
        if (homeTabIndex == HomeTab.HOME.index) {
            return buildStoreUrl()
        } else if (homeTabIndex == HomeTab.CATEGORY.index) {
            return buildCategoryUrl()
        } else if (homeTabIndex == HomeTab.DISCOVERY.index) {
            return APPBasicDataListHelper.getInstance().getDiscoveryUrl()
        } else {
            return ""
        }
    }

    override fun createWebView(): WebView {
        // Creates the WebView only on first call; the child-count check keeps repeated calls from
        // adding a second view, and the non-null assertion below relies on the view set here.
        if (getWebView() == null) {
            setWebView(WebView(requireContext()))
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            val layout = getWebContainer()
            if (layout != null && layout.childCount == 0) {
                getWebContainer()?.addView(getWebView(), params)
            }
        }
        return getWebView()!!
    }

}
