package com.heytap.store.util

import android.annotation.SuppressLint
import com.heytap.store.base.core.datastore.EasyDataStore
import com.heytap.store.base.core.rxbus.RxBus
import com.heytap.user.UserService
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import app.message.MessageManager
import schedulers.SchedulerProvider
import locator.ServiceLocator

object NotificationUtils {

    private var disposable: Disposable? = null
    /**
     * A BehaviorSubject replays the latest count to each new subscriber.
     */
    private val messageCountSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    init {
        // The subscription starts when this object is first used and is never disposed.
        subscribeMessageCount()
    }

    private fun subscribeMessageCount() {
        RxBus.get().receiveEvent("rx_event_message_count", Any::class.java)
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext { updateUnreadCount(it) }
            .subscribe(
                { onMessageCountNext(it) },
                { it.printStackTrace() }
            )
    }

    // The event only signals a change; the count itself is read from the data store
    private fun updateUnreadCount(o: Any) {
        // A missing stored value counts as 0 unread messages.
        val count = EasyDataStore.getIntData("unread_message_count", 0)
        messageCountSubject.onNext(count)
    }

    @SuppressLint("CheckResult")
    fun resetMessageCount() {
        val userService: UserService? = ServiceLocator.getInstance().getService(UserService::class.java)
        // A missing UserService takes the refresh path, not the reset to 0.
        if (userService != null && !userService.isLogin()) {
            messageCountSubject.onNext(0)
        }else{
            // disposable is never assigned in this object, so this dispose does nothing here.
            disposable?.dispose()
            MessageManager.refreshMessageCount()
        }
    }

    fun getMessageCountObservable(): Observable<Int> {
        // The BUFFER strategy keeps every count until the subscriber consumes it.
        return messageCountSubject.toFlowable(BackpressureStrategy.BUFFER).toObservable()
    }

    private fun onMessageCountNext(o: Any) {

    }
}
