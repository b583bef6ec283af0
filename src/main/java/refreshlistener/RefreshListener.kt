package refreshlistener

import widget.refresh.RefreshLayout

/** Hears a pull-to-refresh of a [RefreshLayout]. */
interface RefreshListener {
    fun onRefresh(refreshLayout: RefreshLayout)
}
