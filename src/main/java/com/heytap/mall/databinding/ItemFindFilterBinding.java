/*
 * Declares the abstract binding for a filter item layout. It holds final references to eight of
 * its views and a bindable view model slot, and leaves all rebinding to a subclass. That subclass
 * finds the views in the inflated hierarchy and hands them to the constructor.
 */
package com.heytap.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.find.ItemFindFilterVModel;

public abstract class ItemFindFilterBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivSortArrow;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LinearLayout llSortOne;

    @NonNull
    public final LinearLayout llSortTwo;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvConfirm;

    /**
     * Bound view model. The subclass assigns it in setViewModel and reads it on each binding pass,
     * and it may be null.
     */
    @Bindable
    protected ItemFindFilterVModel mViewModel;

    /**
     * The views arrive already located, and each argument is stored unchanged in the field of the
     * same name.
     */
    protected ItemFindFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivSortArrow, AppCompatImageView ivClose, LinearLayout llRoot, LinearLayout llSortOne, LinearLayout llSortTwo, AppCompatTextView tvTitle, AppCompatTextView tvSubtitle, AppCompatTextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSortArrow = ivSortArrow;
        this.ivClose = ivClose;
        this.llRoot = llRoot;
        this.llSortOne = llSortOne;
        this.llSortTwo = llSortTwo;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvConfirm = tvConfirm;
    }
}
