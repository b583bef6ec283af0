/*
 * Declares the binding type for a horizontal spacer item, which has no view fields and only holds
 * the bound ItemHorizontalSpaceVModel for a subclass to set.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHorizontalSpaceBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.heytap.mall.viewmodel.ItemHorizontalSpaceVModel viewModel;



    protected ItemHorizontalSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
