package http.interceptor

/** A chain that can tell its interceptors to answer from the system resolver only. */
interface LocalOnlyChain : Interceptor.Chain {
    fun isLocalOnly(): Boolean
}
