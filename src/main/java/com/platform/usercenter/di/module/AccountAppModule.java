package com.platform.usercenter.di.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.sdk.verifysystembasic.di.module.ViewModelKey;
import com.platform.usercenter.viewmodel.AccountViewModelFactory;
import com.platform.usercenter.viewmodel.DiffViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/** The account app component's bindings: the view-model factory and the view models it builds by class. */
@Module
public abstract class AccountAppModule {

    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(AccountViewModelFactory factory);

    @Binds
    @IntoMap
    @ViewModelKey(DiffViewModel.class)
    abstract ViewModel bindDiffViewModel(DiffViewModel viewModel);
}
