/*
 * Declares a notification item binding with an action button and a message text view, plus the
 * bindable model that a subclass fills in.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

import com.google.android.material.button.MaterialButton;
import com.heytap.mall.viewmodel.ItemNotificationVModel;

public abstract class ItemNotificationBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final AppCompatTextView messageView;

    @Bindable
    protected ItemNotificationVModel mModel;

    /**
     * Both views are handed in by the subclass and kept as final fields for direct access.
     */
    protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, AppCompatTextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.messageView = messageView;
    }

}
