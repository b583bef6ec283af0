/*
 * Declares the notification window binding. It holds the icon, dismiss button, title and message
 * views that a subclass locates and passes up through the constructor, while the base
 * ViewDataBinding receives the root view and the observable count.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.home.WindowHomeNotificationVModel;

public abstract class WindowNotificationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView dismissButton;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Assigned by the subclass's setViewModel and read there for binding and click handling.
     */
    @Bindable
    protected WindowHomeNotificationVModel mViewModel;

    protected WindowNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icon, AppCompatImageView dismissButton, AppCompatTextView tvTitle,
        AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.dismissButton = dismissButton;
        this.tvTitle = tvTitle;
        this.messageText = messageText;
    }
}
