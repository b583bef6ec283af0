package com.platform.usercenter.trace.rumtime

/**
 * Uploads one trace record (a map of string keys and values) for [AutoTrace]; the SDK's start-up
 * hands in the statistics upload.
 */
fun interface TraceUploader {
    fun upload(values: Map<String, String>)
}
