/*
 * Deferred-loading hooks: only lazyLoadData is required, and the before and after hooks default to
 * empty.
 */
package com.heytap.store.base.core.lazy

interface ILazyLoad {

    fun lazyLoadBefore(){}

    fun lazyLoadData()

    fun lazyLoadAfter(){}

}
