package com.heytap.nearx.track.internal.storage.data

/**
 * One stored tracking event, whichever table it goes to (core over any network, core over wifi only,
 * not core, real time): the row id, what happened, when and how often, and the upload bookkeeping.
 */
interface TrackDataBean {
    /** Row id; 0 until stored. */
    var _id: Long
    var eventType: String
    var eventId: String
    var eventTime: Long
    var eventCount: Long
    var appVersion: String
    /** Network access at record time. */
    var access: String
    var sequenceId: String
    /** Upload attempts so far; rows past the limit are dropped. */
    var uploadTryCount: Long
    var sessionId: String
    /** The event's fields as JSON. */
    var eventInfo: String
    var eventExtField: String
}
