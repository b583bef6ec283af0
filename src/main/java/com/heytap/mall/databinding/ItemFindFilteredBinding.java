/*
 * Declares the binding for a filtered-items row, exposing an included fixed-scroll recycler widget
 * binding as includeOption and the bindable mVModel for a subclass to observe.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.find.ItemFindFilteredVModel;

public abstract class ItemFindFilteredBinding extends ViewDataBinding {
    @NonNull
    public final WidgetFixedScrollRecyclerViewBinding includeOption;
    @Bindable
    protected ItemFindFilteredVModel mVModel;

    /**
     * Only stores the included binding; the root view and local field count go to the base class.
     */
    protected ItemFindFilteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WidgetFixedScrollRecyclerViewBinding includeOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeOption = includeOption;
    }
}
