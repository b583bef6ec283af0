package common

/** Reads the headers of a response; [headerGet] gives a header's value by name, or null. */
interface ResponseHeaderHandler {
    fun handleRspHeader(url: String, headerGet: (name: String) -> String?)
}
