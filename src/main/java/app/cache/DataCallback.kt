/*
 * Receives the list produced by a background load on the executor.
 */
package app.cache

interface DataCallback<T> {
    fun call(data: List<T>)
}
