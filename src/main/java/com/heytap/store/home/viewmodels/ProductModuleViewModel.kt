/*
 * Maps one homepage module response into observable product card fields: title, description, price
 * from the second subtitle, action text, cover image and text colors. Null strings become empty
 * strings. The cover URL prefers pad media on pads. performClick and actionClick both forward to
 * clickListener.
 */
package com.heytap.store.home.viewmodels

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.store.base.core.util.SplitUtils
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.home.R
import com.heytap.store.home.enums.BgStyle
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.http.response.ModuleMediaResponse
import com.heytap.store.platform.mvvm.BaseViewModel

class ProductModuleViewModel(item: HomepageModuleResponse) : BaseViewModel() {

    var moduleId: String = ""
    var mainModule: String = ""
    val title = ObservableField<String>()
    val desc = ObservableField<String>()
    val price = ObservableField<String>()
    val actionText = ObservableField<String>()
    val coverUrl = ObservableField<String?>()
    val backgroundColor = ObservableInt()
    val textColor = ObservableInt()
    val subTextColor = ObservableInt()
    val priceColor = ObservableInt()
    var mediaWidth: String? = ""
    var mediaHeight: String? = ""
    var colorModeType: String? = ""
    var action: ActionResponse? = null
    var clickListener: (() -> Unit)? = null
    var pageStartMills: Long = 0
    var media: ModuleMediaResponse? = null

    init {
        moduleId = item.moduleId ?: ""
        mainModule = item.mainModule ?: ""
        title.set(item.mainTitle ?: "")
        desc.set(item.subTitle1 ?: "")
        price.set(item.subTitle2 ?: "")
        actionText.set(item.action?.text.orEmpty())
        // On pads the pad media URL is used, falling back to phone media; on phones only phone
        // media is read.
        coverUrl.set(if (SplitUtils.isPad()) item.padMedia?.mediaUrl?: item.media?.mediaUrl else item.media?.mediaUrl)
        colorModeType = item.colorModeType
        // Only the dark and light styles set colors. Any other or null mode leaves all three
        // colors at ObservableInt's default of 0.
        if (BgStyle.DARK.style == item.colorModeType) {
            textColor.set(ResourcesHelper.getAppColor(R.color.color_ffffff))
            subTextColor.set(ResourcesHelper.getAppColor(R.color.color_ffffff))
            priceColor.set(ResourcesHelper.getAppColor(R.color.color_ffffff))
        } else if (BgStyle.LIGHT.style == item.colorModeType) {
            textColor.set(ResourcesHelper.getAppColor(R.color.color_000000))
            subTextColor.set(ResourcesHelper.getAppColor(R.color.color_000000))
            priceColor.set(ResourcesHelper.getAppColor(R.color.color_000000))
        }
        // Width and height come from phone media even when the cover came from pad media.
        mediaWidth = item.media?.mediaWidth ?: ""
        mediaHeight = item.media?.mediaHeight ?: ""
        action = item.action
        // Falls back to the construction time when the response carries no page start time.
        pageStartMills = item.pageStartMills ?: System.currentTimeMillis()
        // Stores the color resource id itself, not a color value resolved through ResourcesHelper
        // as the text colors are.
        backgroundColor.set(R.color.transparent)
        media = item.media
    }

    fun performClick() {
        clickListener?.invoke()
    }

    fun actionClick() {
        clickListener?.invoke()
    }
}
