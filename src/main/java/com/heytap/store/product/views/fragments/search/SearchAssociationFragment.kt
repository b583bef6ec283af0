/*
 * Shows search-suggestion words in a vertical list and turns a tapped suggestion into a search on
 * the activity-wide SearchViewModel. Callers pass typed text to requestAssociationWords. While the
 * fragment is visible, that text goes straight to the activity-scoped association view model.
 * Otherwise the text is held until onStart replays it. Results reach the adapter through an
 * observer that is registered when the content view is shown, and each update pairs the words with
 * the input text they belong to.
 */
package com.heytap.store.product.views.fragments.search

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.store.base.core.fragment.StoreBaseFragment
import com.heytap.store.platform.tools.AppLogger
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.store.product.R
import com.heytap.store.product.databinding.SearchAssociationFragmentBinding
import com.heytap.store.product.viewmodels.search.SearchAssociationViewModel
import com.heytap.store.product.viewmodels.search.SearchViewModel
import com.heytap.store.product.views.adapters.AssociationWordAdapter
import com.heytap.store.product.views.adapters.AssociationWordDivider

class SearchAssociationFragment: StoreBaseFragment<SearchAssociationViewModel,SearchAssociationFragmentBinding>() {

    override val pageName by lazy {
        javaClass.simpleName
    }

    override val layoutId by lazy {
        R.layout.search_association_fragment
    }

    override val needLoadingView:Boolean by lazy {
        false
    }

    private var retainSearch = ""

    private var inputWord = ""

    internal val searchActivityViewModel:SearchViewModel by lazy {
        getActivityScopeViewModel(SearchViewModel::class.java)
    }

    private val associationWordAdapter:AssociationWordAdapter by lazy {
        AssociationWordAdapter().apply {
            // A tap marks the shared search bean as a suggestion pick, storing the word, its list
            // position as a string and the suggestion scene id. It then posts the word to
            // insertedSearchedWord.
            setOnItemClick { word, position ->
                val model = searchActivityViewModel
                val searchBean = model.searchBean
                searchBean.setSugWord(word)
                searchBean.positionId = position.toString()
                searchBean.sceneId = ResourceHelper.getString(R.string.analytics_search_action_sug)
                model.searchBean = searchBean
                model.insertedSearchedWord.postValue(word)
            }
        }
    }

    private val associationLayoutManager:LinearWrapperLayoutManager by lazy {
        LinearWrapperLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    private val associationDivider:AssociationWordDivider by lazy {
        // Passing a null theme reads the plain resource color, so the divider does not follow any
        // theme attributes.
        val divColor = resources.getColor(R.color.association_divider_color, null)
        AssociationWordDivider(divColor)
    }

    private fun initView() {
        // If the binding or the list is null, the list setup is skipped, but bindViewData still
        // runs.
        binding?.searchAssociationRv?.apply {
            layoutManager = associationLayoutManager
            adapter = associationWordAdapter
            addItemDecoration(associationDivider)
        }
        bindViewData()
    }

    override fun onStart() {
        super.onStart()
        // onStop clears retainSearch, so only text held after the last stop is replayed here. Text
        // stored while the fragment is started but hidden is dropped at the next stop.
        if (retainSearch.isNotEmpty()) {
            requestAssociationWords(retainSearch)
        }
    }

    override fun onStop() {
        super.onStop()
        retainSearch = ""
    }

    fun requestAssociationWords(associationWord: String) {
        // inputWord is set in both branches, so results that arrive later are shown against the
        // newest text even when the request was deferred.
        inputWord = associationWord
        if (isVisible) {
            viewModel.requestAssociationWords(associationWord)
        } else {
            retainSearch = associationWord
        }
    }

    override fun showFragmentContentView() {
        super.showFragmentContentView()
        this.initView()
    }

    override fun createViewModel(): SearchAssociationViewModel {
        return getActivityScopeViewModel(SearchAssociationViewModel::class.java)
    }

    private fun bindViewData() {
        // This calls createViewModel again instead of reading viewModel, so it observes whatever
        // instance the activity scope returns.
        createViewModel().associationWords.observe(viewLifecycleOwner) {
            // Posting defers the adapter update to the list's message queue rather than applying
            // it inside the observer callback.
            binding?.searchAssociationRv?.post {
                it?.let { words -> associationWordAdapter.setDataList(inputWord, words) }
            }
        }
    }


    /**
     * Used only for the suggestion list. Layout exceptions from the superclass are caught and
     * logged, so that layout pass ends early instead of propagating.
     */
    class LinearWrapperLayoutManager: LinearLayoutManager {
        constructor(context: Context?) : super(context)

        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: Exception) {
                // layout failures are logged instead of crashing
                AppLogger.logError(e.message.orEmpty())
            }
        }

        constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
            context, orientation, reverseLayout
        )

        constructor(
            context: Context?,
            attrs: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int
        ) : super(
            context, attrs, defStyleAttr, defStyleRes
        )

        /**
         * Returning false stops RecyclerView from running the pre-layout pass that predictive
         * appear and disappear animations need.
         */
        override fun supportsPredictiveItemAnimations(): Boolean {
            return false
        }
    }

}
