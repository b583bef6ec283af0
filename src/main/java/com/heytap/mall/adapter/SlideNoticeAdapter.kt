/*
 * Binds each rolling notice into a banner page that shows the action's text and, when a logo URL
 * is present, a logo with a separator line. onCreateHolder inflates the item layout and onBindView
 * fills it, returning early on a null holder or item.
 */
package com.heytap.mall.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.mall.http.response.mall.home.SlideNoticeResponse
import com.heytap.msp.account.R
import com.youth.banner.adapter.BannerAdapter
import com.heytap.store.base.core.widget.ImageLoader
import com.heytap.store.base.core.widget.entity.ImageParam
import com.heytap.store.base.core.widget.enums.ImageShapeType

class SlideNoticeAdapter(data: List<SlideNoticeResponse>) : BannerAdapter<SlideNoticeResponse, SlideNoticeAdapter.NoticeViewHolder>(data) {
    override fun onBindView(holder: NoticeViewHolder?, data: SlideNoticeResponse?, position: Int, size: Int) {
        val itemView = holder?.itemView ?: return
        data ?: return
        val context = itemView.context
        val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)
        val viewLine = itemView.findViewById<View>(R.id.view_line)
        // A missing action or text shows an empty string, so a recycled view never keeps old text.
        itemView.findViewById<TextView>(R.id.tv_content).text = data.action?.text ?: ""
        // Icon and line are set together in both branches so a recycled holder matches the current
        // item; a blank URL counts as missing.
        if (data.logoImageUrl.isNullOrBlank()) {
            ivIcon.visibility = View.GONE
            viewLine.visibility = View.GONE
        } else {
            val imageParams = buildLogoImage(context, data.logoImageUrl ?: "")
            ImageLoader.get().displayImage(ivIcon, imageParams)
            ivIcon.visibility = View.VISIBLE
            viewLine.visibility = View.VISIBLE
        }
    }

    /**
     * Unlike the home banner cover, no placeholder or error image is set.
     */
    private fun buildLogoImage(activity: Context, imageUrl: String): ImageParam {
        val param = ImageParam(activity, ImageShapeType.SQUARE)
        param.url(imageUrl)
        return param
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): NoticeViewHolder {
        return NoticeViewHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.adapter_item_slide_notice, parent, false))
    }

    class NoticeViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
