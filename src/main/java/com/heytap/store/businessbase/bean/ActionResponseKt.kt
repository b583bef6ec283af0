/*
 * Extension functions on ActionResponse: one resolves a text colour from its fontColor string,
 * falling back to a resource colour when it is blank or does not parse. The other turns a possibly
 * null response into a click callback built by the companion's createActionCallback.
 */
package com.heytap.store.businessbase.bean

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import com.heytap.store.base.R
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.businessbase.services.AppService
import locator.ServiceLocator

/**
 * 用于处理点击行为的扩展
 */

val appService: AppService? by lazy {
    ServiceLocator.instance.getService(AppService::class.java)
}

fun ActionResponse.getFontColor(@ColorRes colorRes: Int = R.color.color_262626): Int {
    return if (fontColor.isNullOrBlank()) {
        ResourcesHelper.getAppColor(colorRes)
    } else {
        // Color.parseColor throws on a malformed string, so the catch keeps a bad server value
        // from crashing rendering.
        try {
            Color.parseColor(fontColor)
        } catch (e: Exception) {
            ResourcesHelper.getAppColor(colorRes)
        }
    }
}

fun ActionResponse?.action(
    context: Context): () -> Unit {
    return ActionResponse.createActionCallback(
        this,
        context,
    )
}
