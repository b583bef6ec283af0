/*
 * Declares the views and the view-model variable for the surprise-top item binding. The subclass
 * locates the views, passes them into this constructor, and updates them from mViewModel on each
 * rebind.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.ItemProductSurpriseTopVModel;

public abstract class ItemProductSurpriseTopBinding extends ViewDataBinding {

    /**
     * Holds the view model the subclass reads in every rebind; it is written through the
     * subclass's setViewModel and may be null.
     */
    @Bindable
    protected ItemProductSurpriseTopVModel mViewModel;

    @NonNull
    public final AppCompatImageView coverView;
    @NonNull
    public final AppCompatTextView descriptionView;
    @NonNull
    public final AppCompatTextView originalPriceView;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Stores the four views handed over by the subclass; _localFieldCount tells the base how many
     * observable slots it must track.
     */
    protected ItemProductSurpriseTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView coverView
        , androidx.appcompat.widget.AppCompatTextView descriptionView
        , androidx.appcompat.widget.AppCompatTextView originalPriceView
        , androidx.appcompat.widget.AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
        this.descriptionView = descriptionView;
        this.originalPriceView = originalPriceView;
        this.titleView = titleView;
    }
}
