/*
 * Holds the two MaterialButtons of a two-button row and the ItemGeneralTwoButtonVModel bound to
 * them; the subclass passes in the views and fills viewModel.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.heytap.mall.viewmodel.ItemGeneralTwoButtonVModel;

public abstract class ItemGeneralTwoButtonBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;

    /**
     * Set through the subclass setter, which also notifies property 2.
     */
    @Bindable
    protected ItemGeneralTwoButtonVModel viewModel;

    protected ItemGeneralTwoButtonBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton firstButton, MaterialButton secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

}
