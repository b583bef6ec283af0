package com.heytap.store.base.core.widget.resources

import android.app.Application
import android.content.ContentResolver
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.heytap.store.platform.tools.AppContextHolder

/**
 * The app's resources. [initialize] gives it the application; before that it reads through
 * [AppContextHolder].
 */
object ResourcesHelper : ResourcesDelegate {

    private var application: Application? = null

    private val app: Application get() = application ?: AppContextHolder.get()

    @JvmStatic
    fun initialize(application: Application) {
        this.application = application
    }

    override fun getAppColor(resId: Int): Int = ContextCompat.getColor(app, resId)

    override fun getAppDimension(resId: Int): Float = app.resources.getDimension(resId)

    override fun getAppDimensionPixelOffset(resId: Int): Int = app.resources.getDimensionPixelOffset(resId)

    override fun getAppDimensionPixelSize(resId: Int): Int = app.resources.getDimensionPixelSize(resId)

    override fun getAppDrawable(resId: Int): Drawable? = ContextCompat.getDrawable(app, resId)

    override fun getAppResources(): Resources = app.resources

    /** The android.resource:// uri of a resource, e.g. for an image loader. */
    override fun getAppResourcesPath(resId: Int): String? =
        try {
            val res = app.resources
            ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + res.getResourcePackageName(resId) + "/" +
                res.getResourceTypeName(resId) + "/" + res.getResourceEntryName(resId)
        } catch (e: Resources.NotFoundException) {
            null
        }

    override fun getAppString(resId: Int): String = app.getString(resId)

    override fun getAppString(resId: Int, vararg formatArgs: Any): String = app.getString(resId, *formatArgs)

    override fun getAppStringArray(resId: Int): Array<String> = app.resources.getStringArray(resId)
}
