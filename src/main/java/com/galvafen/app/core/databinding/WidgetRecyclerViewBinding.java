/*
 * Base binding for the layout with one RecyclerView: it holds that view as a final field and a
 * bindable RecyclerMergeVModel slot, and leaves change tracking and view updates to its subclass.
 */
package com.galvafen.app.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import io.galvafen.app.core.viewmodel.common.widget.RecyclerMergeVModel;

public abstract class WidgetRecyclerViewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected RecyclerMergeVModel mViewModel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected WidgetRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
