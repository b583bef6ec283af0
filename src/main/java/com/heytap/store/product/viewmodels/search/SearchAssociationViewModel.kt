/*
 * Requests suggestion words for the text the user types and publishes only the answer that matches
 * the latest input. Each call records the input in a volatile field before subscribing. When an
 * answer arrives, its echoed keyword is compared with that field, so a slow reply to an earlier
 * keystroke is dropped instead of overwriting newer suggestions.
 */
package com.heytap.store.product.viewmodels.search

import androidx.lifecycle.MutableLiveData
import com.heytap.store.businessbase.common.BaseObserver
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.product.http.response.search.SearchAssResponseBean
import com.heytap.store.product.http.response.search.SearchDataAssResponseBean
import com.heytap.store.product.models.ISearchAssociation
import com.heytap.store.product.models.SearchAssociationModel

class SearchAssociationViewModel : BaseViewModel() {

    val associationWords: MutableLiveData<SearchDataAssResponseBean?> = MutableLiveData()

    var searchId: String? = ""

    var experimentId: String? = ""

    @Volatile
    private var lastKeyWord: String = "";

    private val associationModel: ISearchAssociation by lazy {
        SearchAssociationModel()
    }

    fun requestAssociationWords(input: String) {
        lastKeyWord = input;
        associationModel.getAssociationWords(input).subscribe(object : BaseObserver<Pair<String, SearchAssResponseBean?>>() {
            override fun onFailure(e: Throwable?) {
            }

            override fun onSuccess(t: Pair<String, SearchAssResponseBean?>) {
                // 只接受与最近一次输入对应的联想结果
                if (t.second != null && t.second!!.ret == 1 && t.first == lastKeyWord && t.second!!.data != null) {
                    associationWords.postValue(t.second!!.data)
                }
            }

        })
    }

}
