/*
 * Declares the views and the bindable view model of a two-button dialog layout that also has a
 * title and a content text. An implementing subclass passes in the views found in the inflated
 * layout, then updates them from mViewModel and routes their clicks to it.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGeneralLeftRightNoContentConfirmBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton leftButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton rightButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    /**
     * Holds the model that the implementing subclass binds; that subclass's binding pass reads it.
     */
    @Bindable
    protected com.heytap.mall.viewmodel.DialogGeneralLeftRightNoContentConfirmVModel mViewModel;

    protected DialogGeneralLeftRightNoContentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton leftButton
        , com.google.android.material.button.MaterialButton rightButton
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView contentText
    ) {
        // _localFieldCount sets how many observable objects the subclass can register with
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        // The four view references are final and are set only here, so they stay fixed for the
        // life of the binding.
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
        this.contentText = contentText;
    }
}
