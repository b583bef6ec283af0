/*
 * Resolves a WebProFragment subclass's host activity from its Style annotation, and a style name
 * to a fragment class through StyleRegister.
 */
package com.heytap.webpro.tbl.utils

import androidx.fragment.app.FragmentActivity
import com.heytap.webpro.annotation.Style
import com.heytap.webpro.tbl.core.StyleRegister
import com.heytap.webpro.tbl.core.WebProFragment

/**
 * 通过 style 找到对应的 WebProFragment 子类，找不到时返回 null
 */
internal object FragmentUtil {
    /**
     * Returns null if the class has no Style annotation or its activity class is not assignable to
     * FragmentActivity.
     */
    fun getActivityClass(fragmentClass: Class<out WebProFragment>): Class<out FragmentActivity>? {
        var activityClass: Class<out FragmentActivity>? = null
        val annotation: Style? = fragmentClass.getAnnotation(Style::class.java)
        if (annotation != null) {
            val clazz = annotation.activity.java
            if (FragmentActivity::class.java.isAssignableFrom(clazz)) {
                activityClass = clazz
            }
        }
        return activityClass
    }

    /**
     * Delegates to StyleRegister; an unregistered style gives null.
     */
    fun findFragmentClass(style: String): Class<out WebProFragment>? {
        return StyleRegister.getFragment(style)
    }
}
