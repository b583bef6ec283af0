package com.heytap.store.platform.share.sdk.exception

/**
 * A share/sign-in service that can't run: the channel name, a code and the message.
 */
class OpenServiceException(val channel: String, val code: Int, message: String?) : Exception(message)
