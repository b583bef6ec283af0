package com.heytap.store.message.impl.viewmodel

import com.heytap.store.message.impl.data.MessageCategoryResponse
import com.heytap.store.message.impl.data.MessageResponse
import com.heytap.store.message.impl.enums.MessageStyle
import com.heytap.store.message.impl.repository.MessageRepository
import com.heytap.store.platform.mvvm.BaseViewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Messages screen: the categories (kept in categoryList for the initial tab), each category's
 * list flattened into cards (a title row per titled module, then its messages), and mark read.
 */
class MessageViewModel : BaseViewModel() {

    private val repository = MessageRepository()

    val categoryList = ArrayList<MessageCategoryResponse>()

    fun loadCategories(): Observable<List<MessageCategoryResponse>> =
        repository.getMessageCategory()
            .subscribeOn(Schedulers.io())
            .map { list ->
                categoryList.clear()
                categoryList.addAll(list)
                list
            }

    fun loadMessages(categoryId: Int?, page: Int): Observable<List<MessageResponse>> =
        repository.getMessageList(categoryId, page)
            .subscribeOn(Schedulers.io())
            .map { modules ->
                val items = ArrayList<MessageResponse>()
                modules.forEach { module ->
                    if (!module.moduleTitle.isNullOrEmpty() && page <= 1) {
                        items.add(MessageResponse(moduleTitle = module.moduleTitle, style = MessageStyle.TITLE.value))
                    }
                    module.messages?.forEach { message ->
                        items.add(message.copy(moduleTitle = module.moduleTitle, style = module.style))
                    }
                }
                items
            }

    fun markAsRead(messageId: String): Observable<Int> =
        repository.setMessageRead(messageId).subscribeOn(Schedulers.io())
}
