/*
 * Base for the home tab item binding: public final background, badge, icon and label views plus
 * the bound ItemHomeTabVModel in mViewModel. Which model property reaches which view is decided in
 * the subclass, not by these names.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeTabBinding extends ViewDataBinding {
    @Bindable
    protected com.heytap.mall.viewmodel.ItemHomeTabVModel mViewModel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backgroundView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelView;

    /**
     * Stores the views a subclass has mapped and hands _localFieldCount unchanged to
     * ViewDataBinding.
     */
    protected ItemHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView backgroundView, androidx.appcompat.widget.AppCompatImageView badgeView, androidx.appcompat.widget.AppCompatImageView iconView, androidx.appcompat.widget.AppCompatTextView labelView)
        {
            super(_bindingComponent, _root, _localFieldCount);
            this.backgroundView = backgroundView;
            this.badgeView = badgeView;
            this.iconView = iconView;
            this.labelView = labelView;
        }
}
