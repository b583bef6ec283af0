/*
 * Carries an event's name as first and its payload as second.
 */
package com.heytap.store.base.core.rxbus

class RxEvent(eventName: String, eventData: Any) : androidx.core.util.Pair<String, Any>(eventName, eventData)
