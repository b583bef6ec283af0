package com.heytap.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.R;

/**
 * Binding of widget_fixed_scroll_recycler_view: the layout is one RecyclerView, its root.
 */
public abstract class WidgetFixedScrollRecyclerViewBinding extends ViewDataBinding {

    protected WidgetFixedScrollRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WidgetFixedScrollRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.widget_fixed_scroll_recycler_view, root, attachToRoot);
    }

    public static WidgetFixedScrollRecyclerViewBinding bind(@NonNull View view) {
        return (WidgetFixedScrollRecyclerViewBinding) bind(null, view, R.layout.widget_fixed_scroll_recycler_view);
    }
}
