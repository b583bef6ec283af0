/*
 * Abstract base for the secondary title row binding. It keeps final references to the frame
 * container, icon, body layout and title text view, plus the bindable view model field, and passes
 * the local observable count to ViewDataBinding. ItemGeneralSecondaryTitleBindingImpl supplies the
 * views from its mapped array and does all the binding work.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGeneralSecondaryTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final android.widget.LinearLayout bodyLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    /**
     * Written by the subclass's setViewModel and read during each binding pass and each click.
     */
    @Bindable
    protected com.heytap.mall.viewmodel.ItemGeneralSecondaryTitleVModel mViewModel;

    protected ItemGeneralSecondaryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameContainer
        , androidx.appcompat.widget.AppCompatImageView iconView
        , android.widget.LinearLayout bodyLayout
        , androidx.appcompat.widget.AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.iconView = iconView;
        this.bodyLayout = bodyLayout;
        this.titleView = titleView;
    }
}
