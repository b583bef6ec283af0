/*
 * Shows each SearchBtnResponse as a tag by setting its wordName as the text, and reports clicks
 * and exposures through the lazily resolved AppService. A click first runs the callback registered
 * with setOnItemClickCallback and then logs a click event. Attaching a view to the window logs an
 * exposure event for the item found in mDatas at the holder's position. Data must go through
 * setDatas so that mDatas matches the shown list. Otherwise exposure lookups find no item and the
 * event is sent with empty word and link fields.
 */
package com.heytap.store.product.views.adapters

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseQuickAdapter
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.product.R
import com.heytap.store.product.databinding.SearchNoResultTagItemBinding
import com.heytap.store.product.http.response.search.SearchBtnResponse
import locator.ServiceLocator

class SearchNoResultTagAdapter :
    AsyncBaseQuickAdapter<SearchBtnResponse>(
        R.layout.search_no_result_tag_item
    ) {
    var mainTitle: String = ""
    var activityCode: String = ""

    private var onItemCallback: ((SearchBtnResponse, Int) -> Unit)? = null
    /**
     * Copy of the last list given to setDatas, read only by the exposure lookup in
     * onViewAttachedToWindow.
     */
    private var mDatas: List<SearchBtnResponse>? = mutableListOf()
    /**
     * Resolved on the first event; if the locator returns null, both event calls are skipped.
     */
    private val appService by lazy {
        ServiceLocator.get().getService(AppService::class.java)
    }

    override fun convert(binding: ViewDataBinding?, holder: BaseViewHolder, item: SearchBtnResponse) {
        (binding as? SearchNoResultTagItemBinding)?.apply {
            tvContent.text = item.wordName
            clMain.setOnClickListener {
                // The position is read when the click happens, not at bind time, so it can be
                // RecyclerView.NO_POSITION (-1) for a holder that is no longer bound.
                onItemCallback?.invoke(item, holder.absoluteAdapterPosition)
                logClick(item, holder.absoluteAdapterPosition)
            }
        }
    }

    /**
     * A null item still sends the event, with empty sug_words and link_site values.
     */
    private fun logClick(data: SearchBtnResponse?, position: Int) {
        appService?.onEvent(
            "Search_Noresult_Page_Click", mapOf(
                "current_screen" to "Search_Sug_Page",
                "sug_words" to (data?.wordName ?: ""),
                "position" to position.toString(),
                "link_site" to (data?.action?.uri ?: "")
            )
        )
    }

    private fun logExpose(data: SearchBtnResponse?, position: Int) {
        appService?.onEvent(
            "Search_Noresult_Page_View", mapOf(
                "current_screen" to "Search_Sug_Page",
                "sug_words" to (data?.wordName ?: ""),
                "position" to position.toString(),
                "link_site" to (data?.action?.uri ?: "")
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDatas(datas: List<SearchBtnResponse>) {
        mDatas = datas
        setList(datas)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.absoluteAdapterPosition
        // getOrNull turns a -1 or out-of-range position into null instead of throwing.
        logExpose(mDatas?.getOrNull(position), position)
    }

    fun setOnItemClickCallback(callback: (bean: SearchBtnResponse, position: Int) -> Unit) {
        onItemCallback = callback
    }

}
