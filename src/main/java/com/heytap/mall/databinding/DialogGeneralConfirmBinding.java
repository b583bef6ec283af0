/*
 * Declares the views and the bindable view model of a general confirm dialog layout: a confirm
 * button, a close icon, a title and a content text. The implementing subclass passes in the view
 * instances and updates them from mViewModel.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGeneralConfirmBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton confirmButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    /**
     * Written by setViewModel in the implementing class and read there by its binding pass and its
     * click handler.
     */
    @Bindable
    protected com.heytap.mall.viewmodel.DialogGeneralConfirmVModel mViewModel;

    protected DialogGeneralConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton confirmButton
        , androidx.appcompat.widget.AppCompatImageView closeButton
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView contentText
    ) {
        // _localFieldCount tells the base class how many observable objects the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.contentText = contentText;
    }
}
