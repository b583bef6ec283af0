/*
 * Receives a file result as a Uri with an optional path, or a failure.
 */
package app.download

import android.net.Uri

interface FileCallback {

    fun success(uri: Uri, filePath: String?)

    fun fail(code: Any, message: String)
}
