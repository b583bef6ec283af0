/*
 * Wraps the Editor's clear call as a function object that removes every entry.
 */
package io.galvafen.cache.sp

import android.content.SharedPreferences

internal object ClearEdit : (SharedPreferences.Editor) -> Unit {
    override fun invoke(p1: SharedPreferences.Editor) {
        p1.clear();
    }

}
