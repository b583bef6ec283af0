/*
 * Base binding for the product-topic item: it holds no view-model variable and exposes only
 * includeTopic, the binding of an included recycler-view layout, through which callers reach the
 * list.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;

public abstract class ItemProductTopicBinding extends ViewDataBinding {

    @NonNull
    public final WidgetRecyclerViewBinding includeTopic;
    protected ItemProductTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galvafen.app.core.databinding.WidgetRecyclerViewBinding includeTopic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTopic = includeTopic;
    }
}
