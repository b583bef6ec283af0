/*
 * Throwable subclass that only carries the given message.
 */
package com.heytap.store.order.utils

class ReviewSubmitException(msg: String) : Throwable(msg)
