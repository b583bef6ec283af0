/*
 * Declares the views and bindable model of a title row made of an image and a text view; a
 * subclass supplies the views and fills mModel.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

import com.heytap.mall.viewmodel.me.homepage.ItemMeTitleVModel;

public abstract class ItemMeTitleBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleView;

    @Bindable
    protected ItemMeTitleVModel mModel;

    /**
     * The views arrive already found by the subclass and are kept as final fields for direct
     * access.
     */
    protected ItemMeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }

}
