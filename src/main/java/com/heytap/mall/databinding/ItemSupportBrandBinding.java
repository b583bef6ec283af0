/*
 * Declares the abstract binding for a support-page brand item. It holds an image view, a card view
 * and a title text view passed in by a subclass constructor, plus the bindable brand view model
 * that subclass binding logic reads from.
 */
package com.heytap.mall.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.heytap.mall.viewmodel.support.homepage.ItemSupportBrandVModel;

public abstract class ItemSupportBrandBinding extends ViewDataBinding {

    @Bindable
    protected ItemSupportBrandVModel viewModel;
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Only stores the view references, and localFieldCount is forwarded so the base class can size
     * its observable-listener slots.
     */
    protected ItemSupportBrandBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.appcompat.widget.AppCompatTextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.cardView = cardView;
        this.titleView = titleView;
    }
}
