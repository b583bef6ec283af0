/*
 * Binds search suggestion words into list rows, each showing a trailing icon picked by the
 * constructor's type, the word text and an optional coloured tag chip. setDatas keeps its own
 * reference to the list and also hands it to the base adapter's setList. onViewAttachedToWindow
 * reads that stored list by the holder's adapter position to send an exposure event. A row tap
 * first goes to the callback registered with setOnItemClickCallback, then sends a click event with
 * the same parameters, then goes to the auto-track helper.
 */
package com.heytap.store.product.views.adapters

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heytap.store.base.core.async.AsyncBaseQuickAdapter
import com.heytap.store.businessbase.services.AppService
import com.heytap.store.businessbase.utils.ColorUtils
import com.heytap.store.product.R
import com.heytap.store.product.databinding.SearchRecommendWordItemBinding
import com.heytap.store.product.http.response.search.SearchBtnResponse
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import locator.ServiceLocator

class SearchRecommendWordAdapter(val type: Int) :
    AsyncBaseQuickAdapter<SearchBtnResponse>(R.layout.search_recommend_word_item) {

    /**
     * Stays null until setOnItemClickCallback is called, so until then a tap only logs the click.
     */
    private var onItemCallback: ((SearchBtnResponse, Int) -> Unit?)? = null
    /**
     * The same list reference given to setList; exposure logging indexes into it by adapter
     * position, so both must hold the same entries in the same order.
     */
    private var mDatas: MutableList<SearchBtnResponse>? = mutableListOf()
    /**
     * Resolved once, on first use; if the locator returns null, both events are skipped by the
     * safe calls.
     */
    private val appService: AppService? by lazy {
        ServiceLocator.holder.instance().getService(AppService::class.java)
    }

    /**
     * A null word or null action uri becomes an empty string, so every map value is non-null.
     */
    private fun logExpose(searchBtnResponse: SearchBtnResponse?, position: Int) {
        val keyword = searchBtnResponse?.wordName
        val params = mapOf(
            "current_screen" to "Search_Sug_Page",
            "sug_words" to (keyword ?: ""),
            "position" to position.toString(),
            "link_site" to (searchBtnResponse?.action?.uri ?: "")
        )
        appService?.onEvent("Search_Sug_Page_View", params)
    }

    /**
     * The parameter map matches logExpose's; only the event name differs.
     */
    private fun logClick(searchBtnResponse: SearchBtnResponse?, position: Int) {
        val keyword = searchBtnResponse?.wordName
        val params = mapOf(
            "current_screen" to "Search_Sug_Page",
            "sug_words" to (keyword ?: ""),
            "position" to position.toString(),
            "link_site" to (searchBtnResponse?.action?.uri ?: "")
        )
        appService?.onEvent("Search_Sug_Page_Click", params)
    }

    /**
     * Replaces the stored reference rather than copying it, so later changes by the caller to this
     * list show up in exposure logging.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setDatas(datas: MutableList<SearchBtnResponse>?) {
        mDatas = datas
        setList(mDatas)
    }

    override fun convert(
        binding: ViewDataBinding?,
        holder: BaseViewHolder,
        item: SearchBtnResponse
    ) {
        // If the binding is null or of another type, every view update below is skipped.
        val viewBinding = binding as? SearchRecommendWordItemBinding?

        when (type) {
            1 -> {
                viewBinding?.tvImage?.setImageResource(R.drawable.ic_search_arrow_right)
            }

            2 -> {
                viewBinding?.tvImage?.setImageResource(R.drawable.ic_search_simple)
            }
        }
        viewBinding?.tvContent?.text = item.wordName
        val tag = item.tag
        // A null or empty tag hides the chip. Otherwise the chip shows the tag text, and its
        // background colour is parsed from tagColor with the transparent colour resource passed as
        // the default.
        when {
            tag.isNullOrEmpty() -> {
                viewBinding?.tvTagBg?.visibility = View.GONE
            }

            else -> {
                viewBinding?.tvTagBg?.visibility = View.VISIBLE
                viewBinding?.tvTag?.text = item.tag
                viewBinding?.tvTagBg?.setCardBackgroundColor(
                    ColorUtils.parseColorOrDefault(
                        R.color.color_transparent,
                        item.tagColor
                    )
                )
            }
        }
        // The position is read when the tap happens, not at bind time, so it reflects any moves
        // since binding.
        viewBinding?.clMain?.setOnClickListener {
            onItemCallback?.invoke(item, holder.absoluteAdapterPosition)
            logClick(item, holder.absoluteAdapterPosition)
            AutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // This position is the holder's position at the moment it is attached, and the same value
        // is reported as the event's position.
        val adapterPos = holder.absoluteAdapterPosition
        logExpose(mDatas?.get(adapterPos), adapterPos)
    }

    fun setOnItemClickCallback(callback: ((SearchBtnResponse, Int) -> Unit)) {
        this.onItemCallback = callback
    }
}
