/*
 * A function object that puts its fixed float under its key on whatever Editor it is given,
 * without committing.
 */
package io.galvafen.cache.sp

import android.content.SharedPreferences

internal class PutFloatEdit(private val key: String, private val value: Float) :
    (SharedPreferences.Editor) -> Unit {
    override fun invoke(p1: SharedPreferences.Editor) {
        p1.putFloat(key, value);
    }

}
