/*
 * Receives the result of a file download relayed by GlideFileListener.
 */
package o5

import java.io.File

interface FileLoadListener {
    fun onFailure(throwable: Throwable?)
    fun onReady(resource: File?)
}
