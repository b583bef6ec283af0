/*
 * Shows the search screen's idle state: the search-history chips, the recently viewed products and
 * the recommended links and words that the page-detail request returns. When the content view
 * appears, it wires each RecyclerView to a lazily built adapter and layout manager, asks the
 * preview view model for the history and recent items, and starts the page-detail request.
 * LiveData observers show or hide each area and then recompute the shared background. Taps are
 * handed back to the activity-scoped SearchViewModel or to the two callbacks a host may assign.
 */
package com.heytap.store.product.views.fragments.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.heytap.store.base.core.fragment.StoreBaseFragment
import com.heytap.store.base.core.manager.LinearWrapperLayoutManager
import com.heytap.store.base.core.rx.RxAction
import com.heytap.store.businessbase.bean.action
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.store.product.R
import com.heytap.store.product.bean.analytics.SearchBean
import com.heytap.store.product.databinding.SearchPreviewFragmentBinding
import com.heytap.store.product.http.response.search.ProductBean
import com.heytap.store.product.http.response.search.SearchBtnResponse
import com.heytap.store.product.http.response.search.SearchPageDetailResponse
import com.heytap.store.product.viewmodels.search.SearchPreviewViewModel
import com.heytap.store.product.viewmodels.search.SearchViewModel
import com.heytap.store.product.views.adapters.RecentSeenAdapter
import com.heytap.store.product.views.adapters.RecentSeenDecoration
import com.heytap.store.product.views.adapters.SearchRecommendWordAdapter
import com.heytap.store.product.views.adapters.SearchedWordAdapter
import com.heytap.store.product.views.widgets.ConfirmDialog
import schedulers.SchedulerProvider
import io.reactivex.internal.functions.Functions

class SearchPreviewFragment : StoreBaseFragment<SearchPreviewViewModel, SearchPreviewFragmentBinding>() {

    override val pageName: String get() {
        return this.javaClass.simpleName
    }

    /**
     * The views are wired before getPageDetail runs, so the recommended RecyclerViews already have
     * their non-scrolling layout managers when the first response fills them.
     */
    override fun showFragmentContentView() {
        super.showFragmentContentView()
        initView()
        getPageDetail()
    }


    override fun createViewModel(): SearchPreviewViewModel {
        return getActivityScopeViewModel(SearchPreviewViewModel::class.java)
    }

    override val layoutId: Int get() {
        return R.layout.search_preview_fragment
    }
    /**
     * Shared with the host activity, so posting a word here reaches whatever observes
     * insertedSearchedWord there.
     */
    val searchActivityViewModel by lazy {
        getActivityScopeViewModel(SearchViewModel::class.java)
    }
    /**
     * Built once, on the first tap of the clear button. Confirming clears the history through the
     * view model before closing, and cancelling only closes the dialog.
     */
    private val clearDialog by lazy {
        ConfirmDialog(requireContext()).apply {
            setTipText(ResourceHelper.getString(R.string.search_clear_history_tips))
            setLeftButton(
                ResourceHelper.getString(R.string.search_clear_history_cancel_text)
            ) {
                dismiss()
            }
            setRightButton(
                ResourceHelper.getString(R.string.search_clear_history_confirm_text)
            ) {
                viewModel.clearHistory()
                dismiss()
            }
        }
    }

    /**
     * Reports the click first, then records the product in the recently viewed list only when its
     * productCode has content.
     */
    private val productClick = { product: ProductBean, position: Int? ->
        recentSeenClickReport(product, position)
        if (!product.productCode.isNullOrEmpty()) {
            viewModel.addRecentSeenProduct(product.productCode!!)
        }
    }
    private val historyAdapter by lazy {
        SearchedWordAdapter().apply {
            setOnItemClick { word, position ->
                searchActivityViewModel.run {
                    // Takes the shared analytics bean, fills in the history word, the history
                    // scene and the tapped position, and assigns it back before the word is posted
                    // for searching.
                    val bean = searchBean
                    bean.setHistoryWord(word)
                    bean.sceneId = ResourceHelper.getString(R.string.analytics_search_action_history)
                    bean.positionId = position.toString()
                    searchBean = bean
                    insertedSearchedWord.postValue(word)
                }
            }
        }
    }
    private val historyDecoration by lazy { SearchedWordAdapter.getItemDecoration() }
    /**
     * Row direction with wrapping lets the history chips run left to right and continue on new
     * lines instead of scrolling.
     */
    private val historyLayoutManager by lazy {
        FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
    }

    private val recentSeenAdapter by lazy { RecentSeenAdapter(requireContext()).apply { setOnItemClickCallback(productClick) } }
    private val recentSeenDecoration by lazy { RecentSeenDecoration() }
    private val recentSeenLayoutManager by lazy { LinearWrapperLayoutManager(context, RecyclerView.HORIZONTAL, false) }

    /**
     * Turns off the base fragment's loading view for this page.
     */
    override var needLoadingView = false
    /**
     * Assigned by the host. While null, tapping a recommended word does nothing.
     */
    var searchWordCallBack : ((wordName : String) -> Unit)? = null
    /**
     * Assigned by the host and given each non-null page-detail payload after the recommended views
     * are updated.
     */
    var searchSuggestedListCallBack : ((searchPageDetailResponse : SearchPageDetailResponse) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initView() {
        binding?.searchHistoryContent?.apply {
            layoutManager = historyLayoutManager
            adapter = historyAdapter
            addItemDecoration(historyDecoration)
        }
        binding?.recentSeenContent?.apply {
            layoutManager = recentSeenLayoutManager
            addItemDecoration(recentSeenDecoration)
            adapter = recentSeenAdapter
        }

        binding?.rvRecommendSuggestedLink?.run {
            // Vertical scrolling and nested scrolling are both off, so each list lays out at full
            // height and scrolls with its parent.
            layoutManager = object : LinearWrapperLayoutManager(this.context, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically() = false
            }
            isNestedScrollingEnabled = false
        }

        binding?.rvRecommendSuggestedWord?.run {
            layoutManager = object : LinearWrapperLayoutManager(this.context, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically() = false
            }
            isNestedScrollingEnabled = false
        }

        // Asks for the stored history and recent items. The observers that bindView registers next
        // receive the results.
        createViewModel().getSearchedWordAndRecentSeen()

        bindView()
    }

    private fun bindView() {
        bindSearchHistoryLayout()
        bindRecentSeenLayout()
    }

    private fun bindSearchHistoryLayout() {
        viewModel.searchedWords.observe(viewLifecycleOwner) { words ->
            binding?.searchHistoryArea?.visibility = if (words.isNullOrEmpty()) View.GONE else View.VISIBLE.apply {
                historyAdapter.setDataList(words)
            }
            // Runs after every history update so the background reflects the new visibility of
            // both areas.
            changeFragmentBackGround()
        }

        binding?.clearHistoryButton?.setOnClickListener {
            clearDialog.show()
        }
    }

    private fun bindRecentSeenLayout() {
        // The recent-items observer mirrors the history observer: it hides the area when the list
        // is null or empty, and it refreshes the adapter only when the area is shown.
        viewModel.recentSeen.observe(viewLifecycleOwner) { seens ->
            AppLogger.log("bindRecentSeenLayout seens=$seens")
            binding?.recentSeenArea?.visibility = if (seens.isNullOrEmpty()) View.GONE else View.VISIBLE.apply {
                recentSeenAdapter.setDataList(seens)
            }
            changeFragmentBackGround()
        }
    }

    /**
     * Either area being visible is enough to apply the background drawable. When both are GONE,
     * the background is cleared.
     */
    private fun changeFragmentBackGround() {
        binding?.let { binding ->
            if (binding.recentSeenArea.visibility == View.VISIBLE || binding.searchHistoryArea.visibility == View.VISIBLE ) {
                binding.searchPreviewContent.background = resources.getDrawable(R.drawable.search_fragment_bg,null)
            } else {
                binding.searchPreviewContent.background = null
            }
        }
    }


    @SuppressLint("CheckResult")
    private fun getPageDetail() {
        // Results are moved onto the UI thread before the views are touched. Only a non-null data
        // payload updates the views and reaches the callback, and errors are logged under the
        // "getPageDetail" tag.
        searchActivityViewModel.getPageDetail()
            .observeOn(SchedulerProvider.ui())
            .doOnNext {
                it?.data?.let {
                    updateRecommendSuggestedView(it)
                    searchSuggestedListCallBack?.invoke(it)
                }}
            .doOnError { }
            .doFinally {}
            .subscribe(Functions.emptyConsumer(), RxAction.errorPrint("getPageDetail"))
    }

    private fun recentSeenClickReport(product: ProductBean, position: Int?) {
        SearchBean().apply {
            // position is a nullable Int, so a null position is reported as the text "null".
            positionId = position.toString()
            sceneId = ResourceHelper.getString(R.string.analytics_recent_seen)
            itemId = product.productCode
            skuId = product.productCode
        }.run {
            reportClick()
        }
    }

    /**
     * Each section gets its own adapter, created on the first call and reused afterwards: mode 1
     * for direct links and mode 2 for words. Later calls replace that adapter's data and its click
     * callback.
     */
    private fun updateRecommendSuggestedView(searchPageDetailResponse: SearchPageDetailResponse?) {
        val linkList: List<SearchBtnResponse>? =
            searchPageDetailResponse?.directBtnList
        if (searchPageDetailResponse == null || linkList.isNullOrEmpty()) {
            binding?.recommendSuggestedLinkLayout?.visibility = View.GONE
        } else {
            binding?.recommendSuggestedLinkLayout?.visibility = View.VISIBLE
            binding?.rvRecommendSuggestedLink?.let { rv ->
                if (rv.adapter == null) {
                    rv.adapter =
                        SearchRecommendWordAdapter(1)
                }
                val adapter = rv.adapter as SearchRecommendWordAdapter
                adapter.apply {
                    setDatas((searchPageDetailResponse.directBtnList))
                    setOnItemClickCallback { btn: SearchBtnResponse, _ ->
                        btn.action.action(rv.context).invoke()
                    }
                }
            }
        }
        val wordList: List<SearchBtnResponse>? = searchPageDetailResponse?.searchBtnList
        if (searchPageDetailResponse == null || wordList.isNullOrEmpty()) {
            binding?.recommendWordLayout?.visibility = View.GONE
        } else {
            binding?.recommendWordLayout?.visibility = View.VISIBLE
            binding?.rvRecommendSuggestedWord?.let { rv ->
                if (rv.adapter == null) {
                    rv.adapter =
                        SearchRecommendWordAdapter(2)
                }
                val adapter = rv.adapter as SearchRecommendWordAdapter
                adapter.apply {
                    setDatas((searchPageDetailResponse.searchBtnList))
                    setOnItemClickCallback { btn: SearchBtnResponse, _ ->
                        btn.wordName?.let { searchWordCallBack?.invoke(it) }
                    }
                }
            }
        }
        // The divider appears only when both lists have items. For example, two links and no words
        // show the link layout but hide both the word layout and this line.
        if (searchPageDetailResponse == null || linkList.isNullOrEmpty() || wordList.isNullOrEmpty()) {
            binding?.recommendWordLine?.visibility = View.GONE
        } else {
            binding?.recommendWordLine?.visibility = View.VISIBLE
        }
    }

}
