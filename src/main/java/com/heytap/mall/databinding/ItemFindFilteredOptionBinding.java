/*
 * Abstract binding for a filter-option row. It holds the row's icon and title views and the
 * bindable view model; the generated subclass passes the views in through the constructor and does
 * the binding work.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.find.ItemFindFilteredOptionVModel;

public abstract class ItemFindFilteredOptionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Set through the subclass's setVModel, which also registers for its change notifications.
     */
    @Bindable
    protected ItemFindFilteredOptionVModel mVModel;

    protected ItemFindFilteredOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
