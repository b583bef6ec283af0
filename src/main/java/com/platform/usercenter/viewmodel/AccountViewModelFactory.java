/*
 * Creates ViewModels from an injected map of ViewModel classes to providers, so a
 * ViewModelProvider can build instances whose constructors need injected dependencies.
 */
package com.platform.usercenter.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class AccountViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;

    @Inject
    public AccountViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
        this.providers = providers;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The exact class is looked up first. Only when no provider is registered under it does
        // the loop return the first entry, in map iteration order, whose key is the requested
        // class or a subclass of it.
        final Provider<ViewModel> viewModelProvider = providers.get(modelClass);
        if (viewModelProvider == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : providers.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    return (T) entry.getValue().get();
                }
            }
        }
        return (T) viewModelProvider.get();
    }

}
