package com.heytap.store.message.impl.repository

import app.network.RetrofitManager
import com.heytap.store.base.core.rx.RxFilter
import com.heytap.store.businessbase.helpers.HttpParameterHelper
import com.heytap.store.message.impl.api.MessageService
import com.heytap.store.message.impl.data.MessageCategoryResponse
import com.heytap.store.message.impl.data.UserMessageModule
import io.reactivex.Observable

/**
 * The message calls of the store API (api/router, method part): categories, a category's messages
 * page by page, mark read, and the new message count.
 */
class MessageRepository {

    private val service: MessageService
        get() = RetrofitManager.create2(MessageService::class.java)

    fun getMessageCategory(): Observable<List<MessageCategoryResponse>> =
        service.getMessageCategory().compose(RxFilter.mallResProcessor()).map { it.data ?: emptyList<MessageCategoryResponse>() }

    fun getMessageList(categoryId: Int?, page: Int): Observable<List<UserMessageModule>> =
        service.getMessageListNew(
            params = HttpParameterHelper.buildRequestBody(
                Pair("categoryId", categoryId?.toString() ?: "0"), Pair("currentPage", page)
            )
        ).compose(RxFilter.mallResProcessor()).map { it.data ?: emptyList<UserMessageModule>() }

    fun setMessageRead(messageId: String): Observable<Int> =
        service.setMessageRead(params = HttpParameterHelper.buildRequestBody(Pair("messageId", messageId)))
            .map { it.ret }

    fun getMessageCount(): Observable<Int> =
        service.getMessageCount().compose(RxFilter.mallResProcessor()).map { it.data?.newMessageCount ?: 0 }
}
