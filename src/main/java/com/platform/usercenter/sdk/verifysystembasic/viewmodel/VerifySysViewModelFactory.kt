/*
 * Builds ViewModels from an injected map of ViewModel class to Provider. create first looks for an
 * exact class key. If there is none, it falls back to the first entry whose key class is a subtype
 * of the requested class, and it fails if neither lookup matches. The provider's instance is then
 * cast to the requested type.
 */
package com.platform.usercenter.sdk.verifysystembasic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.platform.usercenter.sdk.verifysystembasic.di.scope.ActivityScope
import javax.inject.Inject
import javax.inject.Provider

@ActivityScope
class VerifySysViewModelFactory @Inject constructor(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked. A match from either lookup is the requested class or a subclass of
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel>? = creators[modelClass]
        if (creator == null) {
            // The fallback follows the map's iteration order. Asking for ViewModel::class.java
            // matches whichever entry comes first, since every key is a ViewModel subclass.
            for (entry in creators.entries) {
                val key: Class<out ViewModel> = entry.key
                if (modelClass.isAssignableFrom(key)) {
                    creator = entry.value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("Unknown model class: " + modelClass)
        }
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
