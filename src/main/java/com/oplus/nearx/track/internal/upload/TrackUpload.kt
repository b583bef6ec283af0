package com.oplus.nearx.track.internal.upload

import com.oplus.nearx.track.internal.record.TrackBean

/** The upload side of one app id's tracker, as its upload worker and event store call it. */
interface TrackUpload {

    /** Uploads one event at once. */
    fun uploadWithTrackBean(trackBean: TrackBean)

    /** Uploads the stored events of one upload type (UploadType) and data type (DataType). */
    fun flush(uploadType: Int, dataType: Int)

    /** Uploads every stored event. */
    fun flushAll()

    /** Called after events were stored: uploads now or schedules it, by their count and type. */
    fun flushChecked(eventCount: Int, uploadType: Int, dataType: Int)
}
