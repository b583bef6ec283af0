/*
 * Holds the two image views of a title button row and the ItemGeneralTitleButtonVModel bound to
 * them; a subclass supplies the views and sets viewModel.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.ItemGeneralTitleButtonVModel;

public abstract class ItemGeneralTitleButtonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowView;
    @NonNull
    public final AppCompatImageView iconView;

    @Bindable
    protected ItemGeneralTitleButtonVModel viewModel;

    protected ItemGeneralTitleButtonBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView arrowView, AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowView = arrowView;
        this.iconView = iconView;
    }

}
