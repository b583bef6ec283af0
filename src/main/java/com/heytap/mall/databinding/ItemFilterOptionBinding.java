/*
 * Declares the abstract binding for one filter option item, holding only the @Bindable
 * ItemFilterOptionVModel and exposing no view fields.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFilterOptionBinding extends ViewDataBinding {

    @Bindable
    protected com.heytap.mall.viewmodel.find.ItemFilterOptionVModel mViewModel;

    protected ItemFilterOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
