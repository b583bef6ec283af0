/*
 * Base for the home tag item binding: public final icon and title views plus the bound
 * ItemHomeTagVModel in mViewModel, read and bound by a subclass.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeTagBinding extends ViewDataBinding {
    @Bindable
    protected com.heytap.mall.viewmodel.home.ItemHomeTagVModel mViewModel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    /**
     * Stores the views a subclass has mapped; _localFieldCount passes straight to ViewDataBinding.
     */
    protected ItemHomeTagBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView iconView, androidx.appcompat.widget.AppCompatTextView titleView)
        {
            super(_bindingComponent, _root, _localFieldCount);
            this.iconView = iconView;
            this.titleView = titleView;
        }
}
