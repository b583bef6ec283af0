package io.galvafen.lifecycle

import androidx.lifecycle.LifecycleOwner

/**
 * Lets an object be tied to a LifecycleOwner the caller supplies.
 */
interface LifecycleBindInterface {
    /**
     * Bind lifecycle.
     *
     * @param lifecycleOwner lifecycle owner
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner)
}
