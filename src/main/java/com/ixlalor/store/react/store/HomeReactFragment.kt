/*
 * Hosts a React Native home page and bridges native app events to it. In onCreate it subscribes to
 * several RxBus events, each observed on the main thread and added to the base class's
 * disposables. Most handlers turn the payload into a map and emit it as a device event to the
 * current React context. One event opens a web-view survey dialog instead. Another starts
 * background preloads into PreloadDataManager slots, where each result and load state is stored
 * before the slot's result listener is notified.
 */
package com.ixlalor.store.react.store

import android.annotation.SuppressLint
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import account.callback.AccountCallback
import androidx.annotation.MainThread
import com.blankj.utilcode.util.ThreadUtils
import com.facebook.react.bridge.Arguments
import com.heytap.store.base.core.loader.DataPreLoader
import com.heytap.store.base.core.loader.PreloadDataManager
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.util.doAsync
import com.heytap.store.businessbase.helper.ConfigManagerDataHelper
import com.heytap.store.product.bean.DisplayModeType
import com.heytap.store.product.bean.NpsType
import com.heytap.store.product.http.response.category.CategoryConfigResponse
import com.heytap.store.product.listener.LoadResult
import com.heytap.store.product.viewmodels.category.CategoryAllProductViewModel
import com.heytap.store.product.viewmodels.category.CategoryProductViewModel
import com.heytap.store.product.viewmodels.category.CategoryVMViewModel
import com.heytap.store.usercenter.service.IAccountService
import com.ixlalor.store.react.base.ReactNativeUtils
import com.ixlalor.store.react.base.fragment.BaseReactFragment
import schedulers.SchedulerProvider
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import locator.ServiceLocator

class HomeReactFragment : BaseReactFragment() {
    /**
     * Created on the first request and then reused, so every later show call displays this same
     * instance with the URL built for the first query.
     */
    private var npsDialog: Dialog? = null
    private val pageName = "oppo_homefragment"
    private val appName = "OppoReactNativeStoreHome"
    private val entryModuleName = "index.oppo_homefragment"
    /**
     * Reads pageKey during construction, which works only because pageName is declared above and
     * is already set, giving pageName followed by ".android.bundle". If this line moved above
     * pageName, pageKey would return null at this point and the name would be built from it.
     */
    private val bundleFileName = "${pageKey}.android.bundle"

    /**
     * Starts from the survey URL in the app's general config and appends tracking parameters. For
     * user id 42 and query "watch", the result gains usr_campaign=42 and usr_content=watch; a
     * missing user id leaves usr_campaign out.
     */
    private fun buildNpsUrl(searchQuery: String): String {
        val searchNpsUrl = appService?.getGeneral()?.searchNpsUrl ?: ""
        val uriBuilder = Uri.parse(searchNpsUrl).buildUpon()
        val userId = appService?.getUserId() ?: ""
        if (userId.isNotEmpty()) {
            uriBuilder.appendQueryParameter("usr_campaign", appService?.getUserId() ?: "")
        }
        // The query is always appended, and Uri.Builder encodes it.
        uriBuilder.appendQueryParameter("usr_content", searchQuery)
        return uriBuilder.toString()
    }

    private fun initMessageCountObserver() {
        // The payload is a count sent as a string; it is parsed and forwarded to the page as
        // messageNum.
        RxBus.get().receiveEvent("rx_event_message_count", String::class.java)
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext { messageCount ->
                val params = Arguments.createMap()
                params.putInt(
                    "messageNum",
                    try {
                        messageCount.toInt()
                    } catch (e: Exception) {
                        0
                    }
                )
                ReactNativeUtils.emitDeviceEvent(getCurrentReactContext(), "updateMessageNum", params)
            }
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("--initMessageCountObserver--"))
            .addTo(disposables)
    }


    private fun initNpsObserver() {
        // The finished survey type string is forwarded unchanged as npsType.
        RxBus.get().receiveEvent("rx_event_nps_finish", String::class.java)
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext { npsType ->
                val params = Arguments.createMap()
                params.putString("npsType", npsType)
                ReactNativeUtils.emitDeviceEvent(getCurrentReactContext(), "npsHomeFinish", params)
            }
            .subscribe(Functions.emptyConsumer())
            .addTo(disposables)
    }

    private fun initPreLoadDataObserver() {
        // The payload is ignored; each emission reruns the full preload, including the completion
        // check on loader 2.
        RxBus.get().receiveEvent("rx_event_home_preload", String::class.java)
                .observeOn(SchedulerProvider.mainThread())
                .doOnNext {
                    preloadAllData()
                }.subscribe(Functions.emptyConsumer())
                .addTo(disposables)
    }


    @MainThread
    private fun initShopCartObserver() {
        // Same parsing rule as the message count: a non-numeric badge string is sent to the page
        // as 0.
        RxBus.get().receiveEvent("rx_event_update_cart_badge", String::class.java)
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext { cartNum ->
                val params = Arguments.createMap()
                params.putInt(
                    "cartNum",
                    try {
                        cartNum.toInt()
                    } catch (e: Exception) {
                        0
                    }
                )
                ReactNativeUtils.emitDeviceEvent(getCurrentReactContext(), "updateCartNum", params)
            }
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("--initShopCartObserver--"))
            .addTo(disposables)
    }


    private fun initShowNpsDialogObserver() {
        // A null query becomes an empty one before the dialog is requested.
        RxBus.get().receiveEvent("rx_event_home_shownpsdialog", String::class.java)
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext { searchQuery ->
                showNpsDialog(searchQuery ?: "")
            }
            .subscribe(Functions.emptyConsumer())
            .addTo(disposables)
    }

    /**
     * Starts two independent background loads: slot 2 receives the account layout data and slot 3
     * receives user info with its service. Each callback leaves the other callback method empty.
     * If the account service is not found, neither path writes a state or notifies.
     */
    private fun preLoadAccountData() {
        doAsync {
            val dataPreLoader =
                PreloadDataManager.getDataPreLoader(2)

            dataPreLoader.loadData(object : DataPreLoader.IDataPreLoaderListener {
                @SuppressLint("CheckResult")
                override fun onLoadData() {
                    val finance =
                        ServiceLocator.Companion.getInstance().getService(IAccountService::class.java)
                    finance?.getLayoutData(object : AccountCallback {
                        override fun onAccountLayoutData(userInfo: Any?) {
                            // Data and state are written before onCompleted, so the listener reads
                            // a finished result.
                            dataPreLoader.data = userInfo
                            dataPreLoader.loadState =
                                DataPreLoader.LOADED_SUCCESS

                            dataPreLoader
                                .mDataPreLoaderResultListener?.onCompleted()
                        }

                        override fun onUserInfoData(userInfo: Any?, userService: Any?) {

                        }

                    })
                }
            })


        }

        doAsync {
            val dataPreLoader =
                PreloadDataManager.getDataPreLoader(3)

            dataPreLoader.loadData(object : DataPreLoader.IDataPreLoaderListener {
                @SuppressLint("CheckResult")
                override fun onLoadData() {
                    val finance =
                        ServiceLocator.Companion.getInstance().getService(IAccountService::class.java)
                    finance?.getUserInfo(object : AccountCallback {
                        override fun onUserInfoData(userInfo: Any?, userService: Any?) {
                            // User info comes first and the user service second, so readers of
                            // slot 3 must unpack the pair in that order.
                            dataPreLoader.data = Pair(userInfo, userService)
                            dataPreLoader.loadState =
                                DataPreLoader.LOADED_SUCCESS

                            dataPreLoader
                                .mDataPreLoaderResultListener?.onCompleted()
                        }

                        override fun onAccountLayoutData(userInfo: Any?) {

                        }
                    })
                }
            })


        }
    }

    /**
     * Starts the category and account preloads, then registers the completion-only listener on
     * slot 2 under the rule stated below.
     */
    private fun preloadAllData() {
        preLoadCategoryData()

        preLoadAccountData()

        val dataPreLoader =
            PreloadDataManager.getDataPreLoader(2)

        // Loader 2 also receives this listener, which only signals completion and stores no data.
        // This is separate from the account-layout loader started on a background thread in
        // preLoadAccountData. It is skipped while loader 2 is LOADING, so a waiting screen is
        // completed only by the account-layout result and not dropped before the data is stored.
        if (dataPreLoader.loadState != DataPreLoader.LOADING) {
            dataPreLoader.loadData(PreloadCompletionListener(dataPreLoader))
        }

    }

    /**
     * Preloader listener that, when the loader calls onLoadData, only notifies the loader's result
     * listener and sets no data or load state. Because it is a nested class rather than an inner
     * one, it holds no reference to the fragment.
     */
    class PreloadCompletionListener(private val loader: DataPreLoader) : DataPreLoader.IDataPreLoaderListener {
        @SuppressLint("CheckResult")
        override fun onLoadData() {
            loader.mDataPreLoaderResultListener?.onCompleted()
        }
    }


    private fun initScreenRotationObserver() {
        // The rotation payload is ignored; the page only learns that the screen status changed.
        RxBus.get().receiveEvent("main_screen_rotation", Any::class.java)
                .observeOn(SchedulerProvider.mainThread())
                .doOnNext { emitScreenStatusChanged(it) }
                .subscribe(Functions.emptyConsumer())
                .addTo(disposables)
    }


    /**
     * object1 is unused, and the event always carries an empty map.
     */
    private fun emitScreenStatusChanged(object1: Any) {
        val params = Arguments.createMap()
        ReactNativeUtils.emitDeviceEvent(getCurrentReactContext(), "screen_status_changed", params)
    }

    override val useLocalBundle: Boolean get() {
        return false
    }

    override val componentName: String get() {
        return appName
    }

    override val jsMainModuleName: String get() {
        return entryModuleName
    }

    override val bundleAssetName: String get() {
        return bundleFileName
    }

    override val pageKey: String get() {
        return pageName
    }

    private fun showNpsDialog(searchQuery: String) {
        // Proceeds only when the app service reports a current activity. Creation is posted to the
        // UI thread because the stream's doOnNext already runs on the main thread, yet this method
        // also guards direct callers.
        if (appService?.currentActivity() != null) {
            ThreadUtils.runOnUiThread { createNpsDialog(searchQuery) }
        }
    }

    private fun createNpsDialog(searchQuery: String) {
        if (npsDialog == null) {
            // Without a context the dialog stays null and nothing is shown, so the next request
            // tries to create it again.
            npsDialog = context?.let {
                // The trailing lambda passed to the dialog factory is an empty callback.
                appService?.createWebViewDialog(
                    it,
                    buildNpsUrl(searchQuery),
                    NpsType.HOME.type
                ) {
                }
            }
        }
        npsDialog?.show()
    }

    /**
     * Public entry point for the host to ask the page to scroll to the top; it sends an event with
     * an empty map.
     */
    fun scrollToTop(){
        val params = Arguments.createMap()
        ReactNativeUtils.emitDeviceEvent(getCurrentReactContext(), "eventHomeToTop", params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each observer below delivers on the main thread and is added to disposables, so all of
        // them share the base class's subscription lifetime.
        super.onCreate(savedInstanceState)
        initShopCartObserver()
        initNpsObserver()
        initMessageCountObserver()
        initScreenRotationObserver()
        initPreLoadDataObserver()
        initShowNpsDialogObserver()
    }

    /**
     * Fetches the store category config into slot 1 and notifies on both success and failure. On
     * success it goes on to preload products for the first category.
     */
    private fun preLoadCategoryData() {
        doAsync {

            val dataPreLoader =
                PreloadDataManager.getDataPreLoader(1)

            dataPreLoader.loadData(object : DataPreLoader.IDataPreLoaderListener {
                @SuppressLint("CheckResult")
                override fun onLoadData() {
                    val categoryVMViewModel = CategoryVMViewModel()
                    categoryVMViewModel.getStoreCategoryConfig(
                        requireContext(),
                        object : LoadResult<CategoryConfigResponse> {
                            override fun success(bean: CategoryConfigResponse?) {
                                dataPreLoader.data = bean
                                dataPreLoader.loadState = DataPreLoader.LOADED_SUCCESS
                                dataPreLoader.mDataPreLoaderResultListener?.onCompleted()
                                // Called after onCompleted, so slot 1's waiter is released before
                                // the product request starts.
                                preLoadCategorySubData(bean)
                            }

                            // Failure clears the data and still calls onCompleted, so a waiter is
                            // not left blocked; no product preload follows.
                            override fun fail(code: String?, error: String?) {
                                dataPreLoader.data = null
                                dataPreLoader.loadState = DataPreLoader.LOADED_FAIL
                                dataPreLoader.mDataPreLoaderResultListener?.onCompleted()
                            }

                        })
                }
            })
        }
    }

    /**
     * Rebuilds the category list from the response and preloads products for its first entry into
     * a slot keyed by the hash of its category code. A null code uses key 0, and a null response
     * does nothing.
     */
    private fun preLoadCategorySubData(response: CategoryConfigResponse?) {
        doAsync {
            if (response != null) {
                val categoryVMViewModel = CategoryVMViewModel()
                categoryVMViewModel.setCategoryPageCategoryList(response)
                val categoryConfigNames = categoryVMViewModel.categoryPageCategoryList
                // Only the first category's products are preloaded
                categoryConfigNames?.take(1)?.forEach {
                    val dataPreLoader =
                        PreloadDataManager.getDataPreLoader(it.categoryCode?.hashCode() ?: 0)

                    dataPreLoader.loadData(object : DataPreLoader.IDataPreLoaderListener {
                        @SuppressLint("CheckResult")
                        override fun onLoadData() {
                            // ALL mode requests page 1 of the full product list with an empty
                            // filter array and the configured page size. SERIES mode requests the
                            // series listing. Any other mode starts no request and leaves the slot
                            // untouched.
                            if (DisplayModeType.ALL.type == it.displayMode) {
                                CategoryAllProductViewModel()
                                    .getCategoryProduct(
                                        it.categoryCode, "[]",
                                        1,
                                        ConfigManagerDataHelper.pageSize()
                                    )
                                    .observeOn(SchedulerProvider.mainThread())
                                    .doOnNext { bean ->
                                        dataPreLoader.data = bean
                                        dataPreLoader.loadState = DataPreLoader.LOADED_SUCCESS
                                        dataPreLoader.mDataPreLoaderResultListener?.onCompleted()
                                    }
                                    .doOnError {
                                        // Mirrors the success path with null data and a failed
                                        // state, and notifies before the error reaches subscribe,
                                        // whose error consumer prints the stack trace.
                                        dataPreLoader.data = null
                                        dataPreLoader.loadState = DataPreLoader.LOADED_FAIL
                                        dataPreLoader.mDataPreLoaderResultListener?.onCompleted()
                                    }
                                    .doFinally {

                                    }
                                    .subscribe(Functions.emptyConsumer()) { it.printStackTrace() }

                            } else if (DisplayModeType.SERIES.type == it.displayMode) {
                                CategoryProductViewModel()
                                    .getCategoryProduct(it.categoryCode)
                                    .observeOn(SchedulerProvider.mainThread())
                                    .doOnNext { bean ->
                                        dataPreLoader.data = bean
                                        dataPreLoader.loadState = DataPreLoader.LOADED_SUCCESS
                                        dataPreLoader.mDataPreLoaderResultListener?.onCompleted()
                                    }
                                    .doOnError {
                                        // Same failure handling as the ALL branch, so a waiter on
                                        // this slot is released whichever request fails.
                                        dataPreLoader.data = null
                                        dataPreLoader.loadState = DataPreLoader.LOADED_FAIL
                                        dataPreLoader.mDataPreLoaderResultListener?.onCompleted()

                                    }
                                    .doFinally {

                                    }
                                    .subscribe(Functions.emptyConsumer()) { it.printStackTrace() }

                            }

                        }
                    })


                }

            }
        }
    }
}
