/*
 * Hosts either a native HomeFragment or a React HomeReactFragment in one container.
 * showFragmentContentView reads the page key that newInstance stored, waits for config if needed,
 * and openHome picks a home by debug switch or page flag. Each open call replaces the container's
 * child and records currentTab. refreshHome and scrollToTop dispatch on that value. An RxBus event
 * can switch to the native home at any time, from construction until onDestroy disposes it.
 */
package com.heytap.store

import android.annotation.SuppressLint
import android.os.Bundle

import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.fragment.StoreBaseFragment
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.base.core.vm.EmptyBaseVModel
import com.heytap.store.businessbase.bean.appService
import com.heytap.store.businessbase.helper.ConfigCache
import com.heytap.store.businessbase.helper.PageFlagHelper
import com.heytap.store.helper.SdkLazyInitHelper
import com.heytap.store.home.view.fragment.HomeFragment
import com.heytap.store.platform.tools.FragmentHelper
import com.ixlalor.store.react.store.HomeReactFragment

import schedulers.SchedulerProvider

import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions

import app.ui.layout.FrameContainerBinding

class EmptyReactFragment : StoreBaseFragment<EmptyBaseVModel, FrameContainerBinding>() {
    override val pageName: String
        get() = EmptyReactFragment::class.simpleName.orEmpty()


    override val needLoadingView: Boolean
        get() = false

    override val layoutId: Int get() {
        return R.layout.empty_react_fragment
    }

    /**
     * Both homes are lateinit, and only the open methods assign them, so they may be read only
     * after currentTab shows which one exists.
     */
    private lateinit var nativeFragment: HomeFragment
    private lateinit var rnFragment: HomeReactFragment

    override fun showFragmentContentView() {
        super.showFragmentContentView()
        // A missing argument bundle or key yields "", which is passed on as the page key.
        val rnPage = arguments?.getString("rn_page") ?: ""
        adjustFragment(rnPage)
    }

    /**
     * 0 means no home is open yet, 1 means native and 2 means React. Only the fragment that
     * currentTab names has been initialized.
     */
    private var currentTab = 0
    private fun adjustFragment(rnPage: String) {
        // If config is already cached, the choice is made at once. Otherwise the SdkLazyInitHelper
        // callback decides, and a false result opens the React home without checking page flags.
        if (ConfigCache.isConfigReady()) {
            openHome(rnPage)
        } else {
            SdkLazyInitHelper.getRnConfig {
                if (it) {
                    openHome(rnPage)
                } else {
                    openRnHome()
                }
            }
        }
    }

    private fun openHome(rnPage: String) {
        // Debug builds skip page flags: the stored isRNHomePageForceClose switch (default false)
        // picks native when true and React otherwise.
        if (AppEnvironment.isDebug()) {
            if (EasyDataStore.getBooleanData("isRNHomePageForceClose", false)) {
                openNativeHome()
            } else {
                openRnHome()
            }
        } else {
            // If appService is null, a null flags value goes to isPageEnabled as is.
            val flags = appService?.appFlag
            if (!PageFlagHelper.isPageEnabled(flags,rnPage )) {
                openNativeHome()
            } else {
                openRnHome()
            }
        }
    }

    private fun openNativeHome() {
        nativeFragment = HomeFragment()
        // The listener reads callback at each event, so a callback set after the home opens still
        // receives (start, empty).
        nativeFragment.bandStateListener = { start, empty -> callback?.invoke(start, empty) }
        // Replacing removes whichever home was shown before, and each call builds a new
        // HomeFragment.
        FragmentHelper.replaceFragment(childFragmentManager, nativeFragment, R.id.fag_container)
        currentTab = 1
    }

    private fun openRnHome() {
        rnFragment = HomeReactFragment()
        FragmentHelper.replaceFragment(childFragmentManager,rnFragment,R.id.fag_container)
        currentTab = 2
    }

    /**
     * Receives the native home's band state as (start, empty); while it is null, these events are
     * dropped.
     */
    var callback: ((Boolean, Boolean) -> Unit)? = null


    companion object {
        /**
         * The page key is stored under "rn_page", the same key that showFragmentContentView reads
         * back.
         */
        fun newInstance(rnPage: String): EmptyReactFragment {
            val bundle = Bundle().apply {
                putString("rn_page", rnPage)
            }
            return EmptyReactFragment().apply {
                arguments = bundle
            }
        }
    }


    private var openNativeHomeDisposable: Disposable? = null

    /**
     * The RxBus subscription starts at construction, before any view exists, and is disposed in
     * onDestroy.
     */
    init {
        initOpenNativeHomeObserver()
    }

    @SuppressLint("CheckResult")
    private fun initOpenNativeHomeObserver() {
        // openNativeHome runs on the main thread, so the fragment transaction is made from that
        // thread.
        openNativeHomeDisposable = RxBus.get().receiveEvent("open_oppo_native_home", String::class.java)
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext {
                // The event's string payload is ignored. Any event replaces the current home,
                // React included, with a new native one and sets currentTab to 1.
                openNativeHome()
            }
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("--initOpenNativeHomeObserver--"))
    }


    /**
     * When currentTab is 0 because no home is open yet, this does nothing.
     */
    fun refreshHome() {
        // A React home only scrolls to top, while a native home refreshes its current band.
        if (currentTab == 2) {
            rnFragment.scrollToTop()
        } else if (currentTab == 1) {
            nativeFragment.refreshCurrentBand()
        }
    }

    /** The home tab's back-to-top (MainActivity.refreshFirstTab): the open home goes back to its top. */
    fun scrollToTop() {
        if (currentTab == 2) {
            rnFragment.scrollToTop()
        } else if (currentTab == 1) {
            nativeFragment.scrollToTop()
        }
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops later events from starting a fragment transaction
        // on a destroyed fragment.
        openNativeHomeDisposable?.dispose()
        super.onDestroy()
    }

    override fun createViewModel(): EmptyBaseVModel {
        return EmptyBaseVModel()
    }
}
