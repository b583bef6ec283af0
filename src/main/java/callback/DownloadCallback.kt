/*
 * Declares the two outcomes of a download, each carrying nullable text: an error message or a
 * result.
 */
package callback

interface DownloadCallback {
    fun onFailure(message: String?)
    fun onSuccess(result: String?)
}
