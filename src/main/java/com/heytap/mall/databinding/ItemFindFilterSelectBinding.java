/*
 * Declares the binding for a filter group section: the included recycler widget binding, held as
 * includeOption, and the bindable viewModel that a subclass observes and renders.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;
import com.heytap.mall.viewmodel.find.ItemFindFilterSelectVModel;

public abstract class ItemFindFilterSelectBinding extends ViewDataBinding {
    @NonNull
    public final WidgetRecyclerViewBinding includeOption;
    @Bindable
    protected ItemFindFilterSelectVModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the implementation
     * passes 5.
     */
    protected ItemFindFilterSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WidgetRecyclerViewBinding includeOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeOption = includeOption;
    }
}
