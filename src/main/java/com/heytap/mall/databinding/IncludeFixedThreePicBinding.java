/*
 * Holds the views and the view model for the three-image layout: two included sub-layouts and
 * three image views, read by its binding subclass. The subclass unpacks the views from the
 * inflated layout and passes them in through the constructor. The base class stores them as final
 * fields and keeps the bindable view model for that subclass to set and read.
 */
package com.heytap.mall.databinding;

import android.view.View;

public abstract class IncludeFixedThreePicBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding includeBottomAction;
    @androidx.annotation.NonNull
    public final com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding includeTitle;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageOne;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageTwo;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageThree;
    /**
     * Bindable view model, set through the subclass's setViewModel and read during
     * executeBindings.
     */
    @androidx.databinding.Bindable
    protected com.heytap.mall.viewmodel.ItemFixedThreePicVModel viewModel;
    /**
     * Stores the views exactly as passed; _localFieldCount tells the base class how many
     * observable slots the subclass uses.
     */
    protected IncludeFixedThreePicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding includeBottomAction
        , com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding includeTitle
        , androidx.appcompat.widget.AppCompatImageView imageOne
        , androidx.appcompat.widget.AppCompatImageView imageTwo
        , androidx.appcompat.widget.AppCompatImageView imageThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeBottomAction = includeBottomAction;
        this.includeTitle = includeTitle;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
    }
}
