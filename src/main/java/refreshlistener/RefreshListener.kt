package refreshlistener

import com.scwang.smart.refresh.layout.api.RefreshLayout

/** Hears a pull-to-refresh of a [RefreshLayout]. */
interface RefreshListener {
    fun onRefresh(refreshLayout: RefreshLayout)
}
