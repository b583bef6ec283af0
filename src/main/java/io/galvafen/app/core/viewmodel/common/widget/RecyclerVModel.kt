package io.galvafen.app.core.viewmodel.common.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** A [RecyclerMergeVModel] with factories for the usual layout managers. */
open class RecyclerVModel<V : Any> : RecyclerMergeVModel<V>() {

    companion object {
        /** A linear list in the given orientation ([RecyclerView.VERTICAL] or HORIZONTAL). */
        @JvmStatic
        fun <V : Any> linearLayout(context: Context, orientation: Int): RecyclerVModel<V> =
            RecyclerVModel<V>().apply { setLayoutManager(LinearLayoutManager(context, orientation, false)) }

        @JvmStatic
        fun <V : Any> create(context: Context, orientation: Int): RecyclerVModel<V> = linearLayout(context, orientation)

        /** A grid of [multiItemCount] spans; each item takes [spanSize] spans unless a lookup says otherwise. */
        @JvmStatic
        fun <V : Any> gridLayout(context: Context, multiItemCount: Int, spanSize: Int): RecyclerVModel<V> =
            RecyclerVModel<V>().apply {
                val manager = GridLayoutManager(context, multiItemCount)
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = spanSize.coerceIn(1, multiItemCount)
                }
                setLayoutManager(manager)
            }

        /**
         * A grid of [spanCount] columns scrolling in [orientation]; [isPreloadEnabled] turns on paging.
         * The list of this frame has no scroll-to-top button, so [isButtonVisible] changes nothing.
         */
        @JvmStatic
        fun <V : Any> gridLayout(
            context: Context, spanCount: Int, orientation: Int, isButtonVisible: Boolean, isPreloadEnabled: Boolean
        ): RecyclerVModel<V> =
            RecyclerVModel<V>().apply {
                setLayoutManager(GridLayoutManager(context, spanCount, orientation, false))
                isPaging = isPreloadEnabled
            }

        @JvmStatic
        fun <V : Any> staggeredGrid(context: Context, spanCount: Int, orientation: Int): RecyclerVModel<V> =
            RecyclerVModel<V>().apply { setLayoutManager(StaggeredGridLayoutManager(spanCount, orientation)) }
    }
}
