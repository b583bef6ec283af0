/*
 * Abstract base for a title binding that keeps final references to a divider view, a container
 * layout and the title text view, plus the bindable ItemGeneralTitleVModel field. A subclass hands
 * the views and its local observable count to the constructor, which passes the count on to
 * ViewDataBinding and stores the views.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGeneralTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @Bindable
    protected com.heytap.mall.viewmodel.ItemGeneralTitleVModel mViewModel;

    protected ItemGeneralTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerView
        , android.widget.LinearLayout containerLayout
        , androidx.appcompat.widget.AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
    }
}
