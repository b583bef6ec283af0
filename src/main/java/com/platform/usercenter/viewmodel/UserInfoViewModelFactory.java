/*
 * Creates ViewModels for ViewModelProvider from an injected map of class to Provider, trying an
 * exact class match first.
 */
package com.platform.usercenter.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class UserInfoViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;

    @Inject
    UserInfoViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
        this.providers = providers;
    }


    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // An exact key wins; the loop below runs only when nothing is registered under modelClass
        // itself.
        Provider<? extends ViewModel> provider = providers.get(modelClass);
        if (provider == null) {
            // fall back to the first registered subclass of the requested type
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry :
                    providers.entrySet()) {
                // Iteration order is that of the injected map, so when several subclasses match,
                // the chosen one depends on it.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    provider = entry.getValue();
                    break;
                }
            }
        }
        // Unchecked cast; if neither lookup found a provider, provider is still null and this line
        // throws NullPointerException.
        return (T) provider.get();
    }
}
