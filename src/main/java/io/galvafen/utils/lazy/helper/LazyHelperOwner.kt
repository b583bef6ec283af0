package io.galvafen.utils.lazy.helper

import io.galvafen.lazy.LazyLoadable

/**
 * A lazily loaded page that keeps its [lazyHelper]: the pager showing the page asks the helper to
 * load, and the helper calls [lazyLoadBefore], [lazyLoadData] and [lazyLoadAfter] once.
 */
interface LazyHelperOwner : LazyLoadable {

    val lazyHelper: LazyHelper

    fun lazyLoadBefore() {}

    fun lazyLoadAfter() {}
}
