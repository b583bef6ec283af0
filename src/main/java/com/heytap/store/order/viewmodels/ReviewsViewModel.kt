package com.heytap.store.order.viewmodels

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.heytap.store.order.models.bean.LoadState
import com.heytap.store.order.models.bean.OrderResponseInfo
import com.heytap.store.order.models.repository.OrderRepository
import com.heytap.store.platform.mvvm.BaseViewModel

/**
 * "My reviews" (ReviewsActivity): the orders still to review, page by page, and the signal that a
 * review was submitted, on which both tabs reload.
 */
class ReviewsViewModel : BaseViewModel() {
    private val orderRepository: OrderRepository by lazy { OrderRepository() }
    private val submitSuccess = MutableLiveData<Boolean>()

    val loadState = MutableLiveData(LoadState.NO_LOAD)
    var orderResponseInfo: OrderResponseInfo? = null
        private set

    fun isSubmitSuccess(): LiveData<Boolean> = submitSuccess

    fun notifySubmitSuccess() {
        submitSuccess.postValue(true)
    }

    @SuppressLint("CheckResult")
    fun getUnReviewedOrder(page: Int) {
        loadState.postValue(if (page == 0) LoadState.LOADING else LoadState.PAGE_LOADING)
        orderRepository.getUnReviewedOrders(page + 1).subscribe({
            orderResponseInfo = it.data
            loadState.postValue(if (page == 0) LoadState.LOADED else LoadState.PAGE_LOADED)
        }, {
            it.printStackTrace()
            orderResponseInfo = null
            loadState.postValue(if (page == 0) LoadState.LOADED else LoadState.PAGE_LOADED)
        })
    }
}
