/*
 * Declares the views of a message category row (an icon, an arrow and three text views) plus the
 * bindable model that a subclass fills in.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

import com.heytap.mall.viewmodel.me.message.ItemMessageCategoryVModel;

public abstract class ItemMessageCategoryBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageView arrowView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView valueView;

    /**
     * Set by the subclass's setModel, then read by its bind pass and its click handler.
     */
    @Bindable
    protected ItemMessageCategoryVModel mModel;

    /**
     * The views are passed in already found in the inflated layout. They are held as final public
     * fields, so they never change after construction.
     */
    protected ItemMessageCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, AppCompatImageView arrowView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

}
