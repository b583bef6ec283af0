package io.galvafen.open.sdk.entity

/**
 * The outcome of a share through the galvafen share layer: code 0 is success, 1 cancelled by the
 * user, 2 failure; message carries the platform's text, if any.
 */
class OpenResult<T>(val code: Int, val message: String? = null, val data: T? = null)
