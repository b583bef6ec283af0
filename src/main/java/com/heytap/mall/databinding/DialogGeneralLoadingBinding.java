/*
 * Abstract base of the loading-dialog binding: it keeps the bindable view model field and passes
 * the root and the observation slot count on to ViewDataBinding.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGeneralLoadingBinding extends ViewDataBinding {
    @Bindable
    protected com.heytap.mall.viewmodel.DialogGeneralLoadingVModel mViewModel;
    protected DialogGeneralLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.mikhaellopez.circularprogressbar.CircularProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
