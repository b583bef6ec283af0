/*
 * Hosts a pull-to-refresh list of support modules built from a layout response. When the base
 * class shows content, the refresh layout and recycler view are set up, a loading view appears,
 * any cached layout is bound and shown at once, and a fetch for the latest layout starts. Each
 * fetched response overwrites the cache and replaces the adapter's list, and pull-to-refresh and
 * the network error view's retry both re-run the same fetch. Subscriptions sit in one
 * CompositeDisposable that is cleared when the fragment is destroyed.
 */
package com.heytap.store.support.fragment

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cache.SupportLayoutCache
import com.heytap.store.base.core.fragment.StoreBaseFragment
import com.heytap.store.support.api.response.SupportLayoutResponse
import com.heytap.store.support.impl.R
import com.heytap.store.support.viewmodel.SupportViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.home.databinding.SupportPageBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import modules.ModuleProviderAdapter
import app.state.EmptyStateView
import app.state.LoadingStateView
import app.state.NetworkErrorStateView

class SupportFragment : StoreBaseFragment<SupportViewModel, SupportPageBinding>(), OnRefreshListener {
    override val pageName: String by lazy {
        javaClass.simpleName
    }

    override val layoutId: Int = R.layout.support_fragment_layout

    override var needLoadingView: Boolean = false

    /**
     * Read from the current binding, so the binding must be available before use; it is read only
     * after content view is shown.
     */
    private val smartRefresh: SmartRefreshLayout
        get() = binding!!.refreshLayout
    private val disposables = CompositeDisposable()
    private val adapter = ModuleProviderAdapter()
    private var recyclerView: RecyclerView? = null

    init {
        addLoadingViewCreator(LoadingStateView())
        // The retry fetches again without showing the loading view first.
        addNetworkErrorViewCreator(NetworkErrorStateView({ getSupportLayout() }))
        addEmptyViewCreator(EmptyStateView())
    }

    companion object {

    }

    override fun createViewModel(): SupportViewModel {
        return SupportViewModel()
    }

    private fun initData() {
        /** 缓存 [SupportLayoutResponse] 数据作为首次显示数据 */
        SupportLayoutCache.get()?.let {
            bindResponse(it)
            showLoadedState()
        }
        // 请求服务端最新数据
        getSupportLayout()
    }

    private fun initSmartRefresh(smartLayout: SmartRefreshLayout) {
        smartLayout.setEnableAutoLoadMore(true)
        // Load more is turned off, so refresh is the only gesture here that triggers a fetch.
        smartLayout.setEnableLoadMore(false)
        smartLayout.setEnableRefresh(true)
        smartLayout.setEnableLoadMoreWhenContentNotFull(false)
        smartLayout.setEnableOverScrollDrag(false)
        smartLayout.setEnableOverScrollBounce(false)
        smartLayout.setDisableContentWhenRefresh(true)
        smartLayout.setDisableContentWhenLoading(true)
        smartLayout.setOnRefreshListener(this)
    }

    @SuppressLint("CheckResult")
    private fun getSupportLayout() {
        // This subscription is added to disposables, so clearing them in onDestroyView cancels it.
        disposables.add(viewModel.getSupportLayoutFetch()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { response: SupportLayoutResponse? ->
                if (response != null) {
                    SupportLayoutCache.set(response)
                    bindResponse(response)
                }
                showLoadedState()
            }
            .doOnError {
                showLoadedState()
                // With nothing listed (no cache, no earlier load), the registered network error view shows.
                if (adapter.data.isEmpty()) showNetWorkErrorView()
            }
            .subscribe({}) {
                it.printStackTrace()
            })
    }

    private fun initRecyclerView() {
        recyclerView = binding?.recyclerView
        val layoutManager = LinearLayoutManager(getContext())
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        recyclerView?.setLayoutManager(layoutManager)
        recyclerView?.setAdapter(adapter)
    }

    private fun startLoading() {
        showLoadingView()
        initData()
    }

    private fun showLoadedState() {
        // Called after each emitted response and on error, so a pull-to-refresh spinner stops
        // either way.
        showContentView()
        smartRefresh.finishLoadMore()
        smartRefresh.finishRefresh()
    }

    // The view is cached and reused (StoreBaseFragment.onCreateView), and the load is not
    // restarted when it comes back, so the request is cancelled only when the fragment goes.
    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the pending fetch but leaves the container usable, unlike dispose.
        disposables.clear()
    }

    override fun showFragmentContentView() {
        super.showFragmentContentView()
        initSmartRefresh(smartRefresh)
        // The adapter must be attached before startLoading, since cached data is bound to it
        // synchronously in initData.
        initRecyclerView()
        startLoading()
    }

    private fun bindResponse(response: SupportLayoutResponse) {
        val list = viewModel.buildModuleList(response)
        // Each call replaces the whole list rather than merging, so a refresh shows only the
        // latest modules.
        adapter.setList(list)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getSupportLayout()
    }
}
