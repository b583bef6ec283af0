/*
 * Compares a class with an Activity class; Java sees it as Commons.
 */
@file:JvmName("Commons")

package com.heytap.store.base.core.util

import android.app.Activity

fun <T> Class<T>.isEquals(clazz: Class<out Activity>): Boolean {
    return this == clazz
}
