/*
 * Base binding for the setting card. It exposes the included recycler-view layout's binding so
 * callers can reach its views; the subclass supplies that binding through the constructor.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;

public abstract class ItemSettingCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final WidgetRecyclerViewBinding includeRecycler;

    protected ItemSettingCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WidgetRecyclerViewBinding includeRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeRecycler = includeRecycler;
    }

}
