/*
 * Declares the views of a country flag row, an image and a name text, plus the bindable view model
 * that the implementation reads when it rebinds.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.store.address.ItemCountryFlagVModel;

public abstract class ItemCountryFlagBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView flagImage;
    @NonNull
    public final AppCompatTextView nameText;

    @Bindable
    protected ItemCountryFlagVModel viewModel;

    protected ItemCountryFlagBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView flagImage, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagImage = flagImage;
        this.nameText = nameText;
    }

}
