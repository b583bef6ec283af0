/*
 * Base for the home product item binding: exposes the image, name, description and price views as
 * public final fields and keeps the bound ItemHomeProductVModel in mViewModel for a subclass to
 * read and bind.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeProductBinding extends ViewDataBinding {
    @Bindable
    protected com.heytap.mall.viewmodel.home.ItemHomeProductVModel mViewModel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceView;

    /**
     * A subclass passes in the views it has already mapped; _localFieldCount goes unchanged to
     * ViewDataBinding as the number of observable slots.
     */
    protected ItemHomeProductBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView imageView, androidx.appcompat.widget.AppCompatTextView nameView, androidx.appcompat.widget.AppCompatTextView descriptionView, androidx.appcompat.widget.AppCompatTextView priceView)
        {
            super(_bindingComponent, _root, _localFieldCount);
            this.imageView = imageView;
            this.nameView = nameView;
            this.descriptionView = descriptionView;
            this.priceView = priceView;
        }
}
