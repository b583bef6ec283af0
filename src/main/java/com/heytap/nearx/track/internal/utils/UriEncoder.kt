package com.heytap.nearx.track.internal.utils

import android.util.Base64

/** Carries any text as one URI path segment between the tracker's processes (URL-safe Base64). */
object UriEncoder {
    private const val FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

    fun encode(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), FLAGS)

    fun decode(segment: String): String = String(Base64.decode(segment, FLAGS), Charsets.UTF_8)
}
