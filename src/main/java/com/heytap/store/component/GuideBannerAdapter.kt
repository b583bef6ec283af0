/*
 * Binds each SplashGuideEntity to one guide page inside the banner. onCreateHolder inflates the
 * page layout, and onBindView fills the title, description, background and action button of that
 * page. The button text comes from the localized string singleton, and the button shows only when
 * the entity's isShowNext is true. A tap on the button runs the onGetStarted callback from the
 * owner first, then reports the click to auto-tracking.
 */
package com.heytap.store.component

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.heytap.store.R
import com.heytap.store.util.resoure.LocalStringUtil
import com.oplus.nearx.track.autoevent.Instrumented
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import com.youth.banner.adapter.BannerAdapter

class GuideBannerAdapter(
        private val context: Context,
        list: List<SplashGuideEntity>,
        private val onGetStarted: (() -> Unit)?
) : BannerAdapter<SplashGuideEntity, GuideBannerAdapter.BannerViewHolder>(list) {

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Fallback path: Glide loads the drawable that ContextCompat resolves into the view. It is
     * used only when setImageResource throws.
     */
    private fun setImageWithGlide(view: AppCompatImageView, id: Int) {
        Glide.with(context)
            .load(ContextCompat.getDrawable(context, id))
            .into(view)
    }

    @Instrumented
    private fun onActionClick(view: View) {
        onGetStarted?.invoke()
        AutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * A null holder skips all binding. A null data clears the title and description and hides the
     * button, because isShowNext == true then fails.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun onBindView(holder: BannerViewHolder?, data: SplashGuideEntity?, position: Int, totalLength: Int) {

        val view = holder?.itemView
        val title = view?.findViewById<AppCompatTextView>(R.id.title)
        val des = view?.findViewById<AppCompatTextView>(R.id.des)
        val background = view?.findViewById<AppCompatImageView>(R.id.guide_layout_background)
        val actionBtn = view?.findViewById<AppCompatTextView>(R.id.action_btn)
        title?.text = data?.title
        des?.text = data?.des
        actionBtn?.text = LocalStringUtil.getInstance().translateResponse.getStarted
        val id = data?.backgroundId
        // The background is set only when the entity carries a resource id and the layout has the
        // image view.
        id?.let {
            background?.let {
                try {
                    // 优先使用默认方式加载
                    background.setImageResource(id)
                } catch (e: Exception) {
                    // 加载失败时改用 Glide 加载
                    setImageWithGlide(background, id)
                    e.printStackTrace()
                }
            }
        }
        if (data?.isShowNext == true) {
            actionBtn?.visibility = View.VISIBLE
        } else {
            actionBtn?.visibility = View.GONE
        }
        // The listener is set again on every bind, so a recycled page always calls back through
        // this adapter's onGetStarted.
        actionBtn?.setOnClickListener {
            onActionClick(it)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // parent!! throws if the banner passes a null parent. attachToRoot is false because the
        // RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.splash_guide_banner_item, parent, false)
        return BannerViewHolder(view)
    }

}
