/*
 * Runs a search screen that swaps three fragments in one container: a preview fragment while the
 * input is empty, an association fragment while text is typed, and a result fragment once a search
 * runs. A TextWatcher on the search field switches between preview and association. The search
 * button, the keyboard search action, fragment callbacks and the view model's insertedSearchedWord
 * all lead to doSearch. doSearch writes the word into the shared SearchViewModel's searchBean,
 * records it in SearchPreviewViewModel and then shows results. showFragment keeps currentFragment
 * matched to the visible fragment, so every switch goes through it.
 */
package com.heytap.store.product.views.activities

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.heytap.store.base.core.activity.OppoStoreBaseActivity
import com.heytap.store.base.core.activitylifecycle.ActivityHelper
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.FragmentUtils
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.store.product.R
import com.heytap.store.product.databinding.SearchActivityBinding
import com.heytap.store.product.http.response.search.SearchPageDetailResponse
import com.heytap.store.product.viewmodels.search.SearchPreviewViewModel
import com.heytap.store.product.viewmodels.search.SearchViewModel
import com.heytap.store.product.views.fragments.search.SearchAssociationFragment
import com.heytap.store.product.views.fragments.search.SearchPreviewFragment
import com.heytap.store.product.views.fragments.search.SearchResultFragment
import app.dispatch.DispatcherHolder
import locator.ServiceLocator

class SearchActivity : OppoStoreBaseActivity<SearchViewModel, SearchActivityBinding>() {
    init {
        ActivityHelper.bindLifecycle(this)
    }

    override val pageName: String  by lazy {
        this::class.java.simpleName
    }
    override fun createViewModel(): SearchViewModel {
        return getActivityScopeViewModel(SearchViewModel::class.java)
    }

    override val layoutId: Int = R.layout.search_activity

    override val needAppBar: Boolean = true

    override val showStatusBar = true

    override val navigationBarColor: Int = R.color.color_ffffff

    /**
     * Each fragment is created once and then hidden and shown again, so the same instance is
     * reused across every switch.
     */
    private val defaultFragment by lazy {
        SearchPreviewFragment()
    }
    private val associationFragment by lazy {
        SearchAssociationFragment()
    }
    private val resultFragment by lazy {
        SearchResultFragment()
    }

    private val appService by lazy {
        ServiceLocator.instance.getContainer().getService(AppService::class.java)
    }

    private val searchedViewModel by lazy {
        getActivityScopeViewModel(SearchPreviewViewModel::class.java)
    }

    /**
     * Null until the first showFragment call. It is compared against the target to skip a
     * redundant switch and to know which fragment to hide.
     */
    private var currentFragment: Fragment? = null
    override val needLoadingView: Boolean = false

    lateinit var inputEd: EditText
    lateinit var inputClearButton: ImageView


    private val inputWatcher = object : TextWatcher {

        var beforeChangedText = ""
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            beforeChangedText = s.toString()
        }

        // Any non-empty text, even a single space, starts an association lookup. When the text
        // becomes empty, as when "a" is typed and then deleted, the clear button is hidden and the
        // preview fragment returns.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if ("" != s.toString()) {
                doAssociationOperation(s.toString())
            } else {
                if (inputClearButton.visibility == View.VISIBLE) {
                    inputClearButton.visibility = View.GONE
                }
                showDefaultFragment()
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Returning false leaves the event unconsumed even after a search is started.
     */
    private val editorClickListener = TextView.OnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) clickSearch()
        false
    }


    private fun bindSearchInputArea() {
        binding.searchBar.searchInputEd.addTextChangedListener(inputWatcher)
        binding.searchBar.searchInputEd.setOnEditorActionListener(editorClickListener)
        binding.searchBar.searchInputClearButton.setOnClickListener {
            // Setting empty text fires the watcher, which hides this button and shows the preview
            // fragment.
            binding.searchBar.searchInputEd.setText("")
            closeKeyBoardFromWindow()
        }
    }

    /**
     * Typed text takes priority. With an empty field, the hint passed in through the intent is
     * searched instead. If both are empty, nothing happens.
     */
    private fun clickSearch() {
        if (!TextUtils.isEmpty(inputEd.text)) {
            doSearch()
        } else if (!TextUtils.isEmpty(inputEd.hint)) {
            setSearchWordAndDoSearch(inputEd.hint.toString())
        }
    }


    private fun closeKeyBoardFromWindow() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding needs a window token, so this only acts when the input method is active and some
        // view holds focus.
        if (inputMethodManager.isActive && currentFocus != null) {
            val wt = currentFocus?.windowToken
            wt?.let {
                inputMethodManager.hideSoftInputFromWindow(wt, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }


    private fun doAssociationOperation(keyWord: String) {
        if (inputClearButton.visibility != View.VISIBLE) {
            inputClearButton.visibility = View.VISIBLE
        }
        if (currentFragment != associationFragment) {
            showAssociatedWordFragment()
        }
        // Runs on every change to the text, so each keystroke sends its own request.
        associationFragment.requestAssociationWords(keyWord)
    }

    private fun doSearch(isSetInputWord: Boolean = false) {
        val inputWord = inputEd.text.toString()
        val searchBean = viewModel.searchBean.apply {
            // On the typed path (false), the input word, positionId "-1" and the input scene id
            // are reset. When the word was set by code (true), the bean keeps whatever the caller
            // set and only searchWord changes.
            if (!isSetInputWord) {
                setInputWord(inputWord)
                positionId = "-1"
                sceneId = ResourceHelper.getString(R.string.analytics_search_action_input)
            }
            searchWord = inputWord
        }
        viewModel.searchBean = searchBean

        searchedViewModel.addSearchedWords(inputWord)
        showSearchResultFragment()
    }

    private fun initView() {
        // These lateinit fields must be assigned before bindSearchInputArea attaches the watcher,
        // because the watcher reads inputClearButton.
        inputClearButton = binding.searchBar.searchInputClearButton
        inputEd = binding.searchBar.searchInputEd
        val searchWord = intent.getStringExtra(SEARCH_WORD)
        if (!TextUtils.isEmpty(searchWord)) {
            inputEd.hint = intent.getStringExtra(SEARCH_WORD)
        }
        // The keyboard is requested through a post delayed by 200 ms rather than called directly.
        inputEd.postDelayed({
            showKeyBoardFromWindow(inputEd)
        }, 200)
        binding.searchBar.backButton.contentDescription = appService?.getLocalString()?.back
        binding.searchBar.backButton.setOnClickListener {
            closeKeyBoardFromWindow()
            finish()
        }

        bindSearchInputArea()
        binding.searchBar.searchButton.setOnClickListener {
            clickSearch()
        }
        // Empty or null values are ignored. Any other value is written into the field and
        // searched.
        viewModel.insertedSearchedWord.observe(this) {
            if (!it.isNullOrEmpty()) {
                setSearchWordAndDoSearch(it)
            }
        }
    }

    internal fun setSearchWordAndDoSearch(word: String) {
        // Detach the watcher so setting the text does not trigger an association lookup
        binding.searchBar.searchInputEd.removeTextChangedListener(inputWatcher)
        binding.searchBar.searchInputEd.setText(word)
        binding.searchBar.searchInputEd.setSelection(word.length)
        // The watcher is detached here, so the clear button is made visible by hand.
        binding.searchBar.searchInputClearButton.visibility = View.VISIBLE
        doSearch(true)
        // Reattaching the watcher afterwards lets later typing trigger association lookups again.
        binding.searchBar.searchInputEd.addTextChangedListener(inputWatcher)
    }

    private fun showDefaultFragment() {
        // The callbacks are reassigned each time the preview is shown. The first setText still
        // passes through the watcher, so the association fragment is selected before
        // setSearchWordAndDoSearch switches to results.
        defaultFragment.searchWordCallBack = {
            binding.searchBar.searchInputEd.setText(it)
            setSearchWordAndDoSearch(it)
        }

        defaultFragment.searchSuggestedListCallBack = {
            searchedViewModel.searchedSuggested.set(it)
        }
        showFragment(defaultFragment)
    }

    /**
     * If the target is already current, only the callback runs. Otherwise the current fragment is
     * hidden, and the target is shown if it was already added or added into search_container if
     * not. currentFragment is updated, then the callback runs.
     */
    private fun showFragment(fragment: Fragment, callBack: (() -> Unit)? = null) {
        if (currentFragment == fragment) {
            callBack?.let { it() }
            return
        }
        currentFragment?.let {
            FragmentUtils.hideFragment(supportFragmentManager, it)
        }
        if (fragment.isAdded) {
            FragmentUtils.showFragment(supportFragmentManager, fragment)
        } else {
            FragmentUtils.addFragment(supportFragmentManager, R.id.search_container, fragment, false)
        }
        currentFragment = fragment
        callBack?.let {
            it()
        }
    }

    private fun showKeyBoardFromWindow(ed: EditText) {
        ed.isFocusable = true
        ed.requestFocus()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(ed, 0)
    }

    private fun showSearchResultFragment() {
        val searchWord = inputEd.text.toString()
        // An empty field does nothing. Otherwise the keyboard is closed before the switch.
        if (searchWord.isNotEmpty()) {
            closeKeyBoardFromWindow()
            // The callback runs even when results are already showing, so a second search
            // re-requests with the new word.
            showFragment(resultFragment) {
                resultFragment.requestSearchRequest(searchWord, searchedViewModel.searchedSuggested.get() as SearchPageDetailResponse)
                resultFragment.searchWordCallBack = {
                    binding.searchBar.searchInputEd.setText(it)
                    setSearchWordAndDoSearch(it)
                }
            }
        }
    }

    private fun showAssociatedWordFragment() {
        showFragment(associationFragment)
    }

    override fun changeScreenOrientation() {
        // When the dispatcher reports app type 1, orientation is left unspecified. Otherwise the
        // base class decides.
        if (DispatcherHolder.getDispatcher().getAppType() == 1) {
            requestedOrientation = ActivityInfo
                .SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            super.changeScreenOrientation()
        }
    }

    override fun onCreateActivityFragment() {
        // initView must run first, because it assigns the views and listeners that the fragment
        // callbacks use.
        initView()
        showDefaultFragment()
    }

    companion object {
        private const val SEARCH_WORD = "searchWord"
        @JvmStatic
        fun startActivity(context: Context, searchWord: String? = "") {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(SEARCH_WORD, searchWord)
            context.startActivity(intent)
        }
    }
}
