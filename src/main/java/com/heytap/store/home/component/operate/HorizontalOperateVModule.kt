/*
 * Turns one HomepageModuleResponse into bindable fields for the left-right operate layout. Each
 * value is read from the response once, at construction. Missing title and description text become
 * empty strings, and colors are resolved through ColorUtils. Clicks go through actionClick to
 * whatever callback the owner has assigned.
 */
package com.heytap.store.home.component.operate

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.businessbase.utils.ColorUtils
import com.heytap.store.home.R
import com.heytap.store.home.http.response.HomepageModuleResponse
import com.heytap.store.home.http.response.ModuleMediaResponse
import com.heytap.store.platform.mvvm.BaseViewModel

class HorizontalOperateVModule(item: HomepageModuleResponse) : BaseViewModel() {

    private var moduleId: String = item.moduleId ?: ""
    private var mainModule: String = item.mainModule ?: ""
    val title = ObservableField<String>(item.title ?: "")
    val desc = ObservableField<String>(item.description ?: "")
    /**
     * The title and description colors both pass R.color.color_F2000000 to parseColorOrDefault as
     * the default argument, together with the raw color from the response.
     */
    val titleColor = ObservableInt(
        ColorUtils.parseColorOrDefault(
            R.color.color_F2000000,
            item.titleColor
        )
    )
    val descriptionColor = ObservableInt(
        ColorUtils.parseColorOrDefault(
            R.color.color_F2000000,
            item.descriptionColor
        )
    )
    /**
     * Each media URL stays null when its media object or its URL is missing.
     */
    val coverUrl = ObservableField<String>(item.backgroundMedia?.mediaUrl) //背景
    val leftMediaUrl = ObservableField<String>(item.leftMedia?.mediaUrl)
    val rightMediaUrl = ObservableField<String>(item.rightMedia?.mediaUrl)

    /**
     * Code outside can read it, but it is only ever set from the response.
     */
    var action: ActionResponse? = item.action
        private set
    /**
     * Falls back to the time of construction when the response has no pageStartMills.
     */
    private var pageStartMillis: Long = item.pageStartMills ?: System.currentTimeMillis()
    private var media: ModuleMediaResponse? = item.media
    var actionCallback: (() -> Unit)? = null

    /**
     * Does nothing until actionCallback is assigned, so the owner must set it before clicks have
     * any effect.
     */
    fun actionClick() {
        actionCallback?.invoke()
    }
}
