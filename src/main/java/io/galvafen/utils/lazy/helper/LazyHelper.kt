package io.galvafen.utils.lazy.helper

/** Runs the first load of [owner] once, the first time the page is shown. */
class LazyHelper(private val owner: LazyHelperOwner) {

    private var loaded = false

    fun isLoaded(): Boolean = loaded

    /** Loads the page unless it has loaded before. */
    fun lazyLoad() {
        if (loaded) return
        loaded = true
        owner.lazyLoadBefore()
        owner.lazyLoadData()
        owner.lazyLoadAfter()
    }
}
