/*
 * A function object that puts its fixed long under its key on whatever Editor it is given, without
 * committing.
 */
package io.galvafen.cache.sp

import android.content.SharedPreferences

internal class PutLongEdit(private val key: String, private val value: Long) :
    (SharedPreferences.Editor) -> Unit {
    override fun invoke(p1: SharedPreferences.Editor) {
        p1.putLong(key, value);
    }

}
