/*
 * Base binding for the product-tag item: it exposes no views of its own and carries only the
 * mViewModel that the subclass reads to style its single text view.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.store.home.ItemProductTagVModel;

public abstract class ItemProductTagBinding extends ViewDataBinding {

    @Bindable
    protected ItemProductTagVModel mViewModel;

    protected ItemProductTagBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
