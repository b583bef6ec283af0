/*
 * Declares the binding type for a horizontal operation card. It exposes six public views (action
 * text, constraint layout, image and three more text views) and holds the bound
 * ItemHorizontalOperateVModel. A subclass supplies the views from its mapped array and sets the
 * view model.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHorizontalOperateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnAction;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ciLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    // variables
    @Bindable
    protected com.heytap.mall.viewmodel.home.ItemHorizontalOperateVModel viewModel;



    /**
     * Views are stored in the order the subclass passes them, so the argument order alone decides
     * which mapped view lands in which field.
     */
    protected ItemHorizontalOperateBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView btnAction, androidx.constraintlayout.widget.ConstraintLayout ciLayout, androidx.appcompat.widget.AppCompatImageView ivImage, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatTextView descriptionText, androidx.appcompat.widget.AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.ciLayout = ciLayout;
        this.ivImage = ivImage;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

}
