package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 事件列表.
 *
 */
public abstract class ItemEventsBinding extends ViewDataBinding {

    @NonNull
    public final WidgetFixedScrollRecyclerViewBinding recyclerBinding;
    @NonNull
    public final ItemStoreCategoryTitleBinding titleBinding;

    /**
     * The Impl passes bindings[2] as recyclerBinding and bindings[1] as titleBinding.
     */
    protected ItemEventsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WidgetFixedScrollRecyclerViewBinding recyclerBinding
            , ItemStoreCategoryTitleBinding titleBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerBinding = recyclerBinding;
        this.titleBinding = titleBinding;
    }
}
