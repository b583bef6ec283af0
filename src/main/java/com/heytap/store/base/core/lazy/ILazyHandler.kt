/*
 * Lets a component expose the LazyHelper that runs its deferred loading.
 */
package com.heytap.store.base.core.lazy

interface ILazyHandler {

    fun getLazyHelper(): LazyHelper

}
