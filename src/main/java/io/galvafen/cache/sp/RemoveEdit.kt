/*
 * A function object that removes each of its keys from a given Editor; an empty array changes
 * nothing.
 */
package io.galvafen.cache.sp

import android.content.SharedPreferences

internal class RemoveEdit(private val keys: Array<out String>) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(p1: SharedPreferences.Editor) {
        for (t in keys) {
            p1.remove(t);
        }
    }

}
