/*
 * Process-wide event bus: sendEvent wraps a name and payload into an RxEvent on one shared
 * subject, and receiveEvent filters that stream by name and payload class. Because it is a
 * PublishSubject, subscribers only get events sent after they subscribe.
 */
package com.heytap.store.base.core.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class RxBus private constructor() {
    /**
     * Serialized so that sendEvent may be called from several threads at once.
     */
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()
    private fun <T> isRxEvent(eventName: String, data: Any?, type: Class<T>): Boolean {
        if (!RxEvent::class.java.isInstance(data)) {
            return false
        }
        val rxEvent: RxEvent = data as RxEvent
        return type.isInstance(rxEvent.second) && eventName == rxEvent.first
    }

    fun <T> receiveEvent(eventName: String, type: Class<T>): Observable<T> {
        return bus.filter { event -> isRxEvent(eventName, event, type) }
            .map { event -> (event as RxEvent).second as T }
    }

    fun sendEvent(eventName: String, eventData: Any) {
        bus.onNext(RxEvent(eventName, eventData))
    }


    companion object {
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RxBus()
        }

        fun get() = instance
    }
}
