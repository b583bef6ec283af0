/*
 * A generic contract for registering and unregistering observers of type T.
 */
package io.galvafen.lifecycle.helper

interface ILifecycleHandler<T> {

    fun addObserver(observer: T)

    fun removeObserver(observer: T)
}
