package io.galvafen.resources

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Application resources for code that has no context at hand (models, helpers). It reads them from the
 * running application.
 */
object ResourceProvider {
    private var appContext: Context? = null

    @SuppressLint("PrivateApi")
    @JvmStatic
    fun context(): Context = appContext ?: (Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication").invoke(null) as Context).also { appContext = it }

    @JvmStatic
    fun getString(id: Int): String = context().getString(id)

    @JvmStatic
    fun formatString(id: Int, vararg args: Any?): String = context().getString(id, *args)

    @JvmStatic
    fun getDimension(id: Int): Float = context().resources.getDimension(id)

    @JvmStatic
    fun getDimensionPixelSize(id: Int): Int = context().resources.getDimensionPixelSize(id)

    @JvmStatic
    fun getDimensionPixelOffset(id: Int): Int = context().resources.getDimensionPixelOffset(id)

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(context(), id)

    @JvmStatic
    fun getDrawable(id: Int): android.graphics.drawable.Drawable? = ContextCompat.getDrawable(context(), id)

    @JvmStatic
    fun getResources(): android.content.res.Resources = context().resources

    /** The full name ("package:type/entry") of resource [id]. */
    @JvmStatic
    fun getResourcesPath(id: Int): String? = context().resources.getResourceName(id)

    @JvmStatic
    fun getStringArray(id: Int): Array<String> = context().resources.getStringArray(id)
}
