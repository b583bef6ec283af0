package com.heytap.store.base.core.widget.resources

import android.content.res.Resources
import android.graphics.drawable.Drawable

/** The app's resource getters, as [ResourcesHelper] offers them. */
interface ResourcesDelegate {
    fun getAppColor(resId: Int): Int
    fun getAppDimension(resId: Int): Float
    fun getAppDimensionPixelOffset(resId: Int): Int
    fun getAppDimensionPixelSize(resId: Int): Int
    fun getAppDrawable(resId: Int): Drawable?
    fun getAppResources(): Resources
    fun getAppResourcesPath(resId: Int): String?
    fun getAppString(resId: Int): String
    fun getAppString(resId: Int, vararg formatArgs: Any): String
    fun getAppStringArray(resId: Int): Array<String>
}
