package app.download

/**
 * Progress is optional, so implementers need only the start, success and failure calls.
 */
interface DownloadCallback {

    fun startDownLoad()

    // Optional; does nothing unless overridden
    fun fetchProgress(blockIndex: Int, increaseBytes: Long) {}

    fun success(path: String)

    fun fail(code: Any, message: String)
}
