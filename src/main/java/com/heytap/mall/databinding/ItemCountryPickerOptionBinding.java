package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.store.country.ItemCountryPickerOptionVModel;

/**
 * Row for one store and country option: flag, three text views and a viewStroke. All view fields are
 * final and non-null after construction; viewModel changes only through setVModel.
 */
public abstract class ItemCountryPickerOptionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView flagImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView currencyText;
    @NonNull
    public final AppCompatTextView languageText;
    @NonNull
    public final View viewStroke;

    @Bindable
    protected ItemCountryPickerOptionVModel viewModel;

    protected ItemCountryPickerOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView flagImage, AppCompatTextView nameText, AppCompatTextView currencyText, AppCompatTextView languageText, View viewStroke) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagImage = flagImage;
        this.nameText = nameText;
        this.currencyText = currencyText;
        this.languageText = languageText;
        this.viewStroke = viewStroke;
    }

}
