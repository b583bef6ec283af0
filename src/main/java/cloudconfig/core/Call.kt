package cloudconfig.core

import java.io.IOException

/**
 * execute may throw IOException; enqueue passes a nullable result to its callback.
 */
interface Call<In, out Out> {

    /**
     * Synchronously runs this call and returns its result.
     */
    @Throws(IOException::class)
    fun execute(): Out

    /**
     * Asynchronously runs this call and notifies `callback` of its result or failure.
     */
    fun enqueue(callback: Callback<Out?>)

    /** Returns true if this call has been either executed or enqueued.  */
    fun isExecuted(): Boolean

    /**
     * Cancels this call.
     */
    fun cancel()

}
