/*
 * Declares the public views of a dialog with two buttons, a close icon, a title and a message,
 * plus the @Bindable viewModel, for a generated subclass to fill. The constructor passes the root
 * and the observable slot count to ViewDataBinding and stores each view as given.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRegistrationSuccessBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton confirmButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageView;
    /**
     * Null until the subclass's setViewModel assigns it; the close click reads it there.
     */
    @Bindable
    protected com.heytap.mall.viewmodel.support.devices.DialogRegistrationSuccessViewModel viewModel;

    protected DialogRegistrationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton confirmButton
        , com.google.android.material.button.MaterialButton cancelButton
        , androidx.appcompat.widget.AppCompatImageView closeIcon
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView messageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
        this.titleView = titleView;
        this.messageView = messageView;
    }
}
