/*
 * Holds the six bound views and the bindable view model of a dialog with an icon, a submit button,
 * a radio button and three text views. DialogLakuExchangeRequestBindingImpl fills them in and
 * keeps them updated from a DialogLakuTestRequestVModel.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.DialogLakuTestRequestVModel;

public abstract class DialogLakuExchangeRequestBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatRadioButton lakuTestRequestRadiobutton;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView tradeInAgreementText;
    /**
     * Assigned by the implementation's setViewModel; executeBindings and the click callbacks read
     * it from there.
     */
    @Bindable
    protected DialogLakuTestRequestVModel viewModel;

    /**
     * Each view is passed in from the implementation's bindings array. _localFieldCount is the
     * number of observable slots, six there: five model fields plus the model.
     */
    protected DialogLakuExchangeRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, AppCompatButton submitButton, AppCompatRadioButton lakuTestRequestRadiobutton, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView tradeInAgreementText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.submitButton = submitButton;
        this.lakuTestRequestRadiobutton = lakuTestRequestRadiobutton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tradeInAgreementText = tradeInAgreementText;
    }
}
