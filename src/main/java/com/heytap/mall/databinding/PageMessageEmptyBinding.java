/*
 * Declares the binding for a layout with an image and a message text, exposing only messageText
 * and a bindable view model to callers. A subclass supplies the views through the protected
 * constructor.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.heytap.mall.viewmodel.me.message.PageMessageEmptyVModel;

public abstract class PageMessageEmptyBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    @Bindable
    protected PageMessageEmptyVModel viewModel;

    protected PageMessageEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatTextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }
}
