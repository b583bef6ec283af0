package com.heytap.nearx.track.event.base

import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.visulization_assist.FieldLabelBean

/** An event being built: properties are added one by one or from a bean's labelled fields, then it is committed to a module. */
interface IEvent {
    fun add(key: String, value: Any?): IEvent

    fun add(target: FieldLabelBean): IEvent

    fun commit(context: TrackContext)
}
