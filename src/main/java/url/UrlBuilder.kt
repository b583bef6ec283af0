package url

import android.net.Uri

/** Adds query parameters (encoded) to a url. */
class UrlBuilder private constructor(url: String) {
    private val builder = Uri.parse(url).buildUpon()

    fun addParam(name: String, value: String): UrlBuilder = apply { builder.appendQueryParameter(name, value) }

    fun build(): String = builder.build().toString()

    companion object {
        fun create(url: String): UrlBuilder = UrlBuilder(url)
    }
}
