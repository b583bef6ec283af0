/*
 * Declares the abstract binding for an events section, exposing two included layouts (a category
 * title and a fixed-scroll recycler widget) as their own bindings. The class has no bindable
 * variable of its own.
 */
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
    public final WidgetFixedScrollRecyclerViewBinding includeEvent;
    @NonNull
    public final ItemStoreCategoryTitleBinding includeTitle;

    protected ItemEventsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WidgetFixedScrollRecyclerViewBinding includeEvent
            , ItemStoreCategoryTitleBinding includeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeEvent = includeEvent;
        this.includeTitle = includeTitle;
    }
}
