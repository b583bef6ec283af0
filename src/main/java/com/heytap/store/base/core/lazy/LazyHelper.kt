/*
 * Runs ILazyLoad hooks so that the data step runs once, until setLoad(false) allows it again.
 */
package com.heytap.store.base.core.lazy

class LazyHelper(var load: ILazyLoad) {
    private var isLoad = false

    fun lazyLoad() {
        load.lazyLoadBefore()
        // The before and after hooks run on every call.
        if (!isLoad) {
            isLoad = true
            load.lazyLoadData()
        }
        load.lazyLoadAfter()
    }

    fun setLoad(isLoad: Boolean) {
        this.isLoad = isLoad
    }

    fun isLoad(): Boolean {
        return this.isLoad
    }
}
