/*
 * Turns one homepage module response into observable fields for a fixed banner: the constructor
 * copies image, titles, topic, action text and colors once, so later changes to the response do
 * not reach the view. On pads the image comes from pad media, falling back to phone media. On
 * phones it comes from the module's own media URL. Both click methods forward to clickListener,
 * which the owner assigns.
 */
package com.heytap.store.home.viewmodels

import android.graphics.Color
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.home.R
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.http.response.ModuleMediaResponse
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.platform.tools.AppLogger

class FixedBannerViewModel(itemData: HomepageModuleResponse) :BaseViewModel(){
    val imageUrl = ObservableField<String?>()
    val title = ObservableField<String?>()
    val desc = ObservableField<String?>()
    val titleColor = ObservableInt()
    val topic = ObservableField<String?>()
    var mediaUrl: String = ""
        private set
    var media: ModuleMediaResponse? = null
        private set
    var rippleColor: Int = 0
        private set
    val actionText = ObservableField<String?>()
    val actionTextColor = ObservableInt()
    var action: ActionResponse? = null
    var clickListener : (() -> Unit)? = null
    val subTitleText = ObservableField<String>("")
    var extraKey: String = ""

    var pageStartMills: Long = System.currentTimeMillis()

    init {
        mediaUrl = itemData.mediaUrl ?: ""
        // Prefers pad media when present; only the pad branch below reads it, and a module with
        // neither media leaves the pad image null.
        media = itemData.padMedia ?: itemData.media
        if (SplitUtils.isPad()) {
            imageUrl.set(media?.mediaUrl)
        } else {
            imageUrl.set(itemData.mediaUrl ?: "")
        }

        action = itemData.action
        title.set(itemData.mainTitle)
        desc.set(itemData.subTitle)
        // The title and the action text get the same color, both taken from the action's font
        // color.
        titleColor.set(resolveFontColor(itemData))
        topic.set(itemData.topic)
        rippleColor = ResourcesHelper.getAppColor(R.color.color_topic_ripple_bg)
        actionText.set(itemData.action?.text)
        actionTextColor.set(resolveFontColor(itemData))
    }

    /**
     * Parses an action font color string such as #FF0000; any exception from a missing or
     * malformed value falls back to the app's banner text color.
     */
    private fun resolveFontColor(itemData: HomepageModuleResponse): Int = try {
            Color.parseColor(itemData.action?.fontColor)
        } catch (e: Exception) {
            ResourcesHelper.getAppColor(R.color.color_fixed_banner_text)
        }

    /**
     * Logs before forwarding, while actionClick forwards without logging.
     */
    fun onActionButtonClick() {
        AppLogger.log(" homeFixedBannerVModule actionButtonClick")

        clickListener?.invoke()
    }

    fun actionClick() {
        clickListener?.invoke()
    }

}
