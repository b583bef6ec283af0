/*
 * Holds two bound views of a dialog layout, an icon and a message text, plus the bindable
 * DialogLakuTestResultVModel. The views are fixed in the constructor; only the model can change
 * later.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.DialogLakuTestResultVModel;

public abstract class DialogLakuExchangeResultBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView messageView;
    @Bindable
    protected DialogLakuTestResultVModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding tracks.
     */
    protected DialogLakuExchangeResultBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, AppCompatTextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.messageView = messageView;
    }
}
