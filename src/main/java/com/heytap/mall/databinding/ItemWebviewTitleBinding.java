/*
 * Declares the views and the bindable view model that a title-bar binding exposes. A subclass
 * resolves the views and passes them to the protected constructor, which keeps rootLayout and the
 * three text views in public final fields.
 */
package com.heytap.mall.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.heytap.mall.viewmodel.ItemWebviewTitleVModel;

public abstract class ItemWebviewTitleBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView closeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView moreText;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Written by the subclass's setViewModel and read on each binding pass; it is null until a
     * model is set.
     */
    @Bindable
    protected ItemWebviewTitleVModel viewModel;

    protected ItemWebviewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView moreText
        , androidx.appcompat.widget.AppCompatTextView closeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.moreText = moreText;
        this.closeText = closeText;
    }
}
