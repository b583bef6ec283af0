package http

/** The answer to an upload request: the HTTP status code (-1 when no answer came), its message and body text. */
class UploadResponse(val code: Int, val message: String, val body: String) {

    override fun toString(): String = "UploadResponse(code=$code, message=$message, body=$body)"
}
