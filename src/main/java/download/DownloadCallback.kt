package download

/** Hears the end of a file download: the saved file's path, or why it failed. */
interface DownloadCallback {
    fun onSuccess(path: String?)

    fun onFailure(message: String?)
}
