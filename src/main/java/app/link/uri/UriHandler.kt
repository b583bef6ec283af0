/*
 * Wraps a Uri supplied at construction, with an open call that takes a Context.
 */
package app.link.uri

import android.content.Context
import android.net.Uri

class UriHandler(private val uri: Uri) {

    fun open(context: Context) {


    }

}
