package com.heytap.store.platform.mvvm

import androidx.lifecycle.ViewModel

/**
 * Base of the store's view models. Pages get theirs through [ViewModelActivity] and
 * [ViewModelFragment]; a page's binding receives it as its "data" variable.
 */
open class BaseViewModel : ViewModel() {
    /** Runs [onCleared]; [ViewModelActivity] calls it at its destroy, since it makes the view model itself. */
    fun clearByPage() = onCleared()
}
