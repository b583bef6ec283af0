package app.loadmore

/**
 * The load-more footer base of BaseRecyclerViewAdapterHelper, under the name the app's footers
 * (DefaultLoadMoreView) extend.
 */
typealias BaseLoadMoreView = com.chad.library.adapter.base.loadmore.BaseLoadMoreView
