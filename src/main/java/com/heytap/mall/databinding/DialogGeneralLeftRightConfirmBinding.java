/*
 * Declares the views and the bindable view model of a two-button dialog layout: left and right
 * buttons, a close icon, a title and a content text. The implementing subclass passes in the views
 * found in the inflated layout and keeps them in step with mViewModel, registering observable
 * fields of the model as local fields.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGeneralLeftRightConfirmBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton leftButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton rightButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    /**
     * Set by setViewModel in the implementing class and read there by the binding pass and the
     * click handler.
     */
    @Bindable
    protected com.heytap.mall.viewmodel.DialogGeneralLeftRightConfirmVModel mViewModel;

    protected DialogGeneralLeftRightConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton leftButton
        , com.google.android.material.button.MaterialButton rightButton
        , androidx.appcompat.widget.AppCompatImageView closeButton
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView tvContent
    ) {
        // The count passed up bounds the local field ids that the subclass may register with
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.tvContent = tvContent;
    }
}
