/*
 * Throwable subclass that only carries the given message.
 */
package com.heytap.store.order.utils

class ImageUploadException(msg: String) : Throwable(msg)
