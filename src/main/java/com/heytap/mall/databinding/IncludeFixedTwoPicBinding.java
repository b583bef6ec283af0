/*
 * Holds the views and the view model for the two-image layout: two included sub-layouts and two
 * image views, passed in by a binding subclass and kept as final fields. The bindable view model
 * is left for that subclass to set and read when it binds.
 */
package com.heytap.mall.databinding;

import android.view.View;

public abstract class IncludeFixedTwoPicBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding includeBottomAction;
    @androidx.annotation.NonNull
    public final com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding includeTitle;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageOne;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageTwo;
    /**
     * Bindable view model that a subclass sets and reads when binding.
     */
    @androidx.databinding.Bindable
    protected com.heytap.mall.viewmodel.ItemFixedTwoPicVModel viewModel;
    /**
     * Stores the views exactly as passed; _localFieldCount is forwarded to the base class
     * unchanged.
     */
    protected IncludeFixedTwoPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding includeBottomAction
        , com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding includeTitle
        , androidx.appcompat.widget.AppCompatImageView imageOne
        , androidx.appcompat.widget.AppCompatImageView imageTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBottomAction = includeBottomAction;
        this.includeTitle = includeTitle;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
    }
}
