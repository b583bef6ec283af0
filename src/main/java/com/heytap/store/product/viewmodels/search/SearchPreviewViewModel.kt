/*
 * Holds the search preview page's state: past search words, recently viewed products and the
 * recommended buttons. Writes and clears go through a lazily created history model, and results
 * reach the page through postValue. getSearchedWordAndRecentSeen loads both lists, and a failed
 * load posts an empty list rather than keeping the old value.
 */
package com.heytap.store.product.viewmodels.search

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.heytap.store.businessbase.common.BaseObserver
import com.heytap.store.businessbase.utils.BaseObserver2
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.product.bean.SearchBtnType
import com.heytap.store.product.http.response.search.ProductBean
import com.heytap.store.product.http.response.search.SearchBtnResponse
import com.heytap.store.product.http.response.search.SearchPageDetailResponse
import com.heytap.store.product.models.ISearchHistory
import com.heytap.store.product.models.SearchHistoryModel
import java.util.LinkedList

class SearchPreviewViewModel : BaseViewModel() {


    /**用户搜索历史*/
    val searchedWords: MutableLiveData<List<String>?> = MutableLiveData()

    /**浏览记录*/
    val recentSeen: MutableLiveData<List<ProductBean>?> = MutableLiveData()

    /**搜索页面推荐数据*/
    val searchedSuggested: ObservableField<SearchPageDetailResponse> = ObservableField()

    // 添加历史搜索记录
    fun addSearchedWords(word: String) {
        val list = LinkedList<String>()
        list.addAll(searchedWords.value ?: listOf())

        if (list.contains(word)) {
            list.remove(word)
        }
        list.addFirst(word)

        // The history list that is posted is whatever the model passes back to this callback,
        // unchanged.
        searchedModel.addSearchedWords(arrayOf(word)) {
            searchedWords.postValue(it)
        }
    }

    // 添加浏览记录
    fun addRecentSeenProduct(productCode: String) {

        // After the product code is stored, the whole recent-seen list is fetched again rather
        // than updated locally.
        searchedModel.addRecentSeen(arrayOf(productCode)) {
            getRecentSeenProducts()
        }
    }

    fun clearHistory() {
        clearSearchedWords()
        clearRecentSeen()
    }

    /**历史搜索*/
    private fun clearSearchedWords() {
        // The empty list is posted before the model clears its storage, so observers do not wait
        // on the store to see the page empty.
        searchedWords.postValue(listOf())
        searchedModel.clearSearchedWords()
    }

    /**浏览记录*/
    private fun clearRecentSeen() {
        recentSeen.postValue(listOf())
        searchedModel.clearRecentSeen()
    }

    /**
     * Direct-link buttons come first and are tagged LINKS, then search buttons are tagged SEARCH;
     * the type is written onto the beans themselves. The merged list is shuffled and cut to at
     * most four. With 2 links and 5 searches, 4 of the 7 are returned. With 3 in all, all 3 come
     * back in random order. With none, the result is empty.
     */
    fun getSearchedSuggestedList(): List<SearchBtnResponse> {
        val searchBtnList = searchedSuggested.get()?.searchBtnList
        val directBtnList = searchedSuggested.get()?.directBtnList

        // 合并跳转和搜索结果链路数据
        val list = mutableListOf<SearchBtnResponse>()
        directBtnList?.forEach {
            it.type = SearchBtnType.LINKS.type
            list.add(it)
        }
        searchBtnList?.forEach {
            it.type = SearchBtnType.SEARCH.type
            list.add(it)
        }

        // 从列表中随机取出最多4个元素
        return if (list.size in 1..4) {
            getRandomItems(list,list.size)
        } else {
            getRandomItems(list,4)//默认显示4个
        }
    }

    fun getSearchedWordAndRecentSeen() {
        loadSearchedWords()
        getRecentSeenProducts()
    }

    private val searchedModel: ISearchHistory by lazy {
        SearchHistoryModel()
    }

    private fun loadSearchedWords() {
        searchedModel.getSearchedWords().subscribe(object : BaseObserver2<List<String>?>() {
            override fun onSuccess(t: List<String>?) {
                searchedWords.postValue(t ?: listOf())
            }

            override fun onFailure(e: Throwable?) {
                searchedWords.postValue(listOf())
            }
        })
    }

    /**浏览记录*/
    private fun getRecentSeenProducts() {
        searchedModel.getRecentSeen().subscribe(object : BaseObserver<List<ProductBean>>() {
            override fun onSuccess(t: List<ProductBean>) {
                recentSeen.postValue(t)
            }

            override fun onFailure(e: Throwable?) {
                recentSeen.postValue(listOf())
            }
        })
    }

    /**
     * take returns the whole list when it is shorter than maxCount, so an empty input yields an
     * empty list.
     */
    private fun getRandomItems(items: List<SearchBtnResponse>, maxCount: Int): List<SearchBtnResponse> {
        return items.shuffled().take(maxCount)
    }

}
