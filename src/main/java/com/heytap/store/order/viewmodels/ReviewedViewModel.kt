package com.heytap.store.order.viewmodels

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.heytap.store.order.models.bean.LoadState
import com.heytap.store.order.models.bean.OrderResponseInfo
import com.heytap.store.order.models.repository.OrderRepository
import com.heytap.store.platform.mvvm.BaseViewModel

/**
 * The reviewed orders of "My reviews", page by page (page 0 first): loadState turns LOADED for the
 * first page and PAGE_LOADED for each further one, with the page in orderResponseInfo.
 */
class ReviewedViewModel : BaseViewModel() {
    private val orderRepository: OrderRepository by lazy { OrderRepository() }

    val loadState = MutableLiveData(LoadState.NO_LOAD)
    var orderResponseInfo: OrderResponseInfo? = null
        private set

    @SuppressLint("CheckResult")
    fun getReviewedOrder(page: Int) {
        loadState.postValue(if (page == 0) LoadState.LOADING else LoadState.PAGE_LOADING)
        orderRepository.getReviewedOrders(page + 1).subscribe({
            orderResponseInfo = it.data
            loadState.postValue(if (page == 0) LoadState.LOADED else LoadState.PAGE_LOADED)
        }, {
            it.printStackTrace()
            orderResponseInfo = null
            loadState.postValue(if (page == 0) LoadState.LOADED else LoadState.PAGE_LOADED)
        })
    }
}
