package common

/** Adds headers to a request before it is sent; an empty value asks for the header to be removed. */
interface HeaderProvider {
    fun addRequestHeader(url: String): Map<String, String>
}
