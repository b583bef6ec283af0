package io.galvafen.lazy

/** A page whose data is loaded the first time it is shown, not when it is made. */
interface LazyLoadable {

    /** Loads the page's data; called once, by its [io.galvafen.utils.lazy.helper.LazyHelper]. */
    fun lazyLoadData()
}
