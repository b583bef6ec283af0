/*
 * Looks up WebExtFragment classes by style key in StyleRegister and finds each one's host activity
 * from its Style annotation. It also resolves a theme attribute to a drawable and toggles the
 * light status bar flag. The methods share no state and can be called in any order.
 */
package com.heytap.webview.extension.utils

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import com.heytap.webview.extension.activity.DefaultStyleFragment
import com.heytap.webview.extension.activity.Style
import com.heytap.webview.extension.activity.StyleRegister
import com.heytap.webview.extension.fragment.WebExtFragment

object FragmentUtil {
    /**
     * 默认Fragment
     */
    fun defaultFragmentClass(): Class<out WebExtFragment> {
        // If nothing is registered under "default", DefaultStyleFragment is used, so this method
        // never returns null.
        return StyleRegister.getFragment("default") ?: DefaultStyleFragment::class.java
    }

    /**
     * 根据指定样式获取Fragment实现
     */
    fun findFragmentClass(style: String): Class<out WebExtFragment>? {
        // Unlike defaultFragmentClass, this has no fallback. An unregistered style gives null.
        return StyleRegister.getFragment(style)
    }

    /**
     * 根据WebExtFragment获取托管的activity
     */
    fun getActivityClass(fragmentClass: Class<out WebExtFragment>): Class<out FragmentActivity>? {
        val style = fragmentClass.getAnnotation(Style::class.java)
        if (style != null) {
            val activity = style.activity.java
            // The annotated class is returned only if it is a FragmentActivity subtype. A missing
            // annotation or any other class gives null.
            if (activity != null && FragmentActivity::class.java.isAssignableFrom(activity)) {
                @Suppress("UNCHECKED_CAST")
                return activity as Class<out FragmentActivity>
            }
        }
        return null
    }

    fun getAttrDrawable(context: Context?, attrRes: Int): Drawable? {
        var drawableRes: Drawable? = null
        if (context != null) {
            val typedArray = context.obtainStyledAttributes(intArrayOf(attrRes))
            val value = typedArray.peekValue(0)
            // A TYPE_ATTRIBUTE value still points at another attribute instead of a resource, so
            // it is skipped. A resource id of 0 is skipped as well.
            if (value != null && value.type != TypedValue.TYPE_ATTRIBUTE) {
                val resourceId = value.resourceId
                if (resourceId != 0) {
                    drawableRes = AppCompatResources.getDrawable(context, resourceId)
                }
            }
            // The typed array is recycled on every path once its value has been read.
            typedArray.recycle()
        }
        return drawableRes
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun setStatusBarModel(activity: Activity?, dark: Boolean) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23. Below that, the method does
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        if (activity == null) {
            return
        }
        val window = activity.window ?: return
        if (dark) {
            // dark = true sets the flag, which draws dark icons on a light status bar. The or/and
            // masks leave every other visibility flag unchanged.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

}
