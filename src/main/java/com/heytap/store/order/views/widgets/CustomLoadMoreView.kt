/*
 * Footer view for a BaseLoadMoreView adapter. The inflated layout supplies a loading area and a
 * single end area, and the library shows whichever view matches the current load state.
 */
package com.heytap.store.order.views.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.businessbase.bean.appService
import com.heytap.store.order.R

class CustomLoadMoreView : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(
            R.layout.order_load_more_layout, parent, false
        ).apply {
            // The end text comes from the app's localized strings and is set to null if appService
            // or its string table is null.
            this.findViewById<TextView>(R.id.load_end_layout).text = appService?.getLocalString()?.bottomLine
        }
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.loading_layout)
    }

    /**
     * Complete, end and fail states all return the same end area, so they look identical.
     */
    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_end_layout)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_end_layout)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_end_layout)
    }
}
