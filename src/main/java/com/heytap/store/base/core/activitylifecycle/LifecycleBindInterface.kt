/*
 * Declares one contract for objects that attach themselves to a given LifecycleOwner.
 */
package com.heytap.store.base.core.activitylifecycle

import androidx.lifecycle.LifecycleOwner

interface LifecycleBindInterface {
    fun bindLifecycle(lifecycleOwner: LifecycleOwner)
}
