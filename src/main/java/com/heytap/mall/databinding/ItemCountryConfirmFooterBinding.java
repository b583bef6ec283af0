/*
 * Declares the confirm button view and the observable ItemCountryConfirmFooterVModel reference for
 * a country confirmation footer, leaving registration and binding of the model to a subclass.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.store.country.ItemCountryConfirmFooterVModel;

public abstract class ItemCountryConfirmFooterBinding extends ViewDataBinding {

    @Bindable
    protected ItemCountryConfirmFooterVModel mModel;
    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton confirmButton;

    /**
     * Only stores the button; the local field count goes to ViewDataBinding unchanged.
     */
    protected ItemCountryConfirmFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
    }

}
