/*
 * Abstract generic base over the banner library's BannerAdapter, always constructing it with null
 * data; its protected constructor leaves creation to subclasses.
 */
package com.heytap.store.home.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

abstract class HomeBannerAdapter<T, VH : RecyclerView.ViewHolder?> protected constructor() :
    BannerAdapter<T, VH>(null) {
    companion object {
        @JvmStatic
        fun <T, VH : RecyclerView.ViewHolder?> getStyleMap(adapter: HomeBannerAdapter<T, VH>): HashMap<String, String> {
            throw NullPointerException()
        }
    }
}
