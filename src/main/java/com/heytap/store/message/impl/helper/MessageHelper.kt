package com.heytap.store.message.impl.helper

import android.annotation.SuppressLint
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.store.message.impl.repository.MessageRepository
import io.reactivex.schedulers.Schedulers

/**
 * Keeps the unread message count: the count lives in the data store under "unread_message_count"
 * and each change is announced on the RxBus event "rx_event_message_count" (read by
 * NotificationUtils and the home's message icon).
 */
class MessageHelper private constructor() {

    private val repository by lazy { MessageRepository() }

    /**
     * Called through IMessageService.getMessageCount when the app refreshes the message count:
     * asks the server for the new message count and stores it.
     */
    @SuppressLint("CheckResult")
    fun uploadFcmToken() {
        repository.getMessageCount()
            .subscribeOn(Schedulers.io())
            .subscribe({ count -> setUnreadCount(count) }, { it.printStackTrace() })
    }

    fun decrementUnreadCount() {
        setUnreadCount(maxOf(0, getUnreadCount() - 1))
    }

    fun clearUnreadCount() {
        setUnreadCount(0)
    }

    fun getUnreadCount(): Int = EasyDataStore.getIntData(KEY_UNREAD_COUNT, 0)

    private fun setUnreadCount(count: Int) {
        EasyDataStore.putIntData(KEY_UNREAD_COUNT, count)
        RxBus.get().sendEvent(EVENT_MESSAGE_COUNT, count.toString())
    }

    companion object {
        private const val KEY_UNREAD_COUNT = "unread_message_count"
        private const val EVENT_MESSAGE_COUNT = "rx_event_message_count"

        val instance: MessageHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MessageHelper() }

        @JvmStatic
        fun getInstanceLazy(): MessageHelper = instance
    }
}
