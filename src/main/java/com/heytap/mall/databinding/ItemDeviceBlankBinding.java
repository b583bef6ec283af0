/*
 * Declares a binding with no named child views, only the bindable view model whose color and width
 * resource ids the implementation applies.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.support.homepage.ItemDeviceBlankViewModel;

public abstract class ItemDeviceBlankBinding extends ViewDataBinding {

    @Bindable
    protected ItemDeviceBlankViewModel viewModel;

    protected ItemDeviceBlankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
