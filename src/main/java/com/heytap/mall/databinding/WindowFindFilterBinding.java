package com.heytap.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;
import com.heytap.mall.viewmodel.find.WindowFindFilterVModel;

/**
 * Abstract binding for the find filter window: an included recycler view layout and a llContent
 * whose alpha follows the view model's offset.
 */
public abstract class WindowFindFilterBinding extends ViewDataBinding {
    @NonNull
    public final WidgetRecyclerViewBinding includeContent;
    @NonNull
    public final LinearLayout llContent;

    @Bindable
    protected WindowFindFilterVModel mViewModel;

    protected WindowFindFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WidgetRecyclerViewBinding includeContent, LinearLayout llContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeContent = includeContent;
        this.llContent = llContent;
    }
}
