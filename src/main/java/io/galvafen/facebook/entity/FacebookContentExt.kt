package io.galvafen.facebook.entity

/** A link shared to Facebook: the page URL and the quote shown with it. */
class FacebookContentExt private constructor(val url: String, val quote: String) {
    companion object {
        @JvmStatic
        fun create(url: String, quote: String): FacebookContentExt = FacebookContentExt(url, quote)
    }
}
