/*
 * Declares the views and the bound variable of a layout with four picture views, an included title
 * binding and an included bottom-action binding. Subclasses supply every view through the
 * constructor, which stores each one in a final public field. The viewModel field is not assigned
 * here.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeFixedFourPicBinding extends ViewDataBinding {

    // views
    @NonNull
    public final IncludeFlexibleKvBottomActionBinding includeBottomAction;
    @NonNull
    public final IncludeFlexibleKvTitleBinding includeTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView picOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView picTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView picThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView picFour;
    // variables
    @Bindable
    protected com.heytap.mall.viewmodel.ItemFixedFourPicVModel viewModel;

    /**
     * The argument order must match what subclasses pass from their mapped slot array. The four
     * picture views land in picOne to picFour in the order given, and localFieldCount goes to
     * ViewDataBinding as the number of observable slots.
     */
    protected IncludeFixedFourPicBinding(Object _bindingComponent,
                                         View _root,
                                         int _localFieldCount,
                                         IncludeFlexibleKvBottomActionBinding includeBottomAction,
                                         IncludeFlexibleKvTitleBinding includeTitle,
                                         androidx.appcompat.widget.AppCompatImageView picOne,
                                         androidx.appcompat.widget.AppCompatImageView picTwo,
                                         androidx.appcompat.widget.AppCompatImageView picThree,
                                         androidx.appcompat.widget.AppCompatImageView picFour) {
        super(_bindingComponent, _root, _localFieldCount);

        this.includeBottomAction = includeBottomAction;
        this.includeTitle = includeTitle;
        this.picOne = picOne;
        this.picTwo = picTwo;
        this.picThree = picThree;
        this.picFour = picFour;
    }

}
