/*
 * Declares the public view references and the @Bindable view model of a dialog binding that has
 * two buttons, two checkboxes, a close icon, a progress bar and four text views, for a generated
 * subclass to fill. The constructor passes the root and the count of observable slots to
 * ViewDataBinding, then stores the views it receives. headerLayout and linearLayout are accepted
 * as parameters, but no field keeps them.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRegisterDeviceBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnConfirm;
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox firstCheckBox;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox secondCheckBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserManual;
    /**
     * Protected so that only the subclass setter assigns it; it stays null until a model is set,
     * and the binding and click paths read it.
     */
    @Bindable
    protected com.heytap.mall.viewmodel.support.devices.DialogRegisterDeviceViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, and the view
     * arguments arrive already cast from the subclass's bindings array.
     */
    protected DialogRegisterDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnConfirm
        , com.google.android.material.button.MaterialButton cancelButton
        , com.google.android.material.checkbox.MaterialCheckBox firstCheckBox
        , com.google.android.material.checkbox.MaterialCheckBox secondCheckBox
        , androidx.appcompat.widget.AppCompatImageView closeIcon
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , android.widget.LinearLayout linearLayout
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView descriptionView
        , androidx.appcompat.widget.AppCompatTextView hintView
        , androidx.appcompat.widget.AppCompatTextView tvUserManual
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.cancelButton = cancelButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.closeIcon = closeIcon;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.hintView = hintView;
        this.tvUserManual = tvUserManual;
    }
}
