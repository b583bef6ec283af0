package cloudconfig.core

/**
 * Out is contravariant, so a Callback of a supertype accepts narrower results.
 */
interface Callback<in Out> {
    /**
     * Called with the result once it is available.
     */
    fun onResult(result: Out)

    /**
     * Called when producing the result failed.
     */
    fun onFailure(t: Throwable)

}
