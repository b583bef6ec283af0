package io.galvafen.twitter.entity

import android.net.Uri

/** A tweet to compose: its text, the link and optionally an image to attach. */
class TwitterContent(val text: String) {
    var url: String = ""
        private set
    var stream: Uri? = null
        private set

    fun shareUrl(url: String) {
        this.url = url
    }

    fun shareStream(stream: Uri?) {
        this.stream = stream
    }
}
