/*
 * Declares the store filter window binding. It keeps the reset button, the included recycler view
 * binding and the filter container that a subclass locates, plus the bindable view model that its
 * setter fills, while the base ViewDataBinding receives the root view and the number of
 * observables.
 */
package com.heytap.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;
import com.google.android.material.button.MaterialButton;
import com.heytap.mall.viewmodel.store.filter.WindowStoreFilterVModel;

public abstract class WindowStoreFilterBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton resetButton;
    @NonNull
    public final WidgetRecyclerViewBinding includeRecycler;
    @NonNull
    public final LinearLayout filterContainer;

    /**
     * Assigned in the subclass's setViewModel and read during binding and clicks.
     */
    @Bindable
    protected WindowStoreFilterVModel mViewModel;

    protected WindowStoreFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton resetButton, WidgetRecyclerViewBinding includeRecycler,
        LinearLayout filterContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resetButton = resetButton;
        this.includeRecycler = includeRecycler;
        this.filterContainer = filterContainer;
    }
}
