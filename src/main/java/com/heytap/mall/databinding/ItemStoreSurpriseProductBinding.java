/*
 * Declares the abstract binding for a store product tile. It holds the image and three text views
 * supplied by the layout, plus the bindable product view model, and leaves all binding logic to a
 * subclass.
 */
package com.heytap.mall.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.store.home.ItemStoreSurpriseProductVModel;

public abstract class ItemStoreSurpriseProductBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setViewModel, which also registers it for change notifications.
     */
    @Bindable
    protected ItemStoreSurpriseProductVModel viewModel;
    @NonNull
    public final AppCompatImageView productImage;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView priceView;

    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * localFieldCount tells the base class how many observable-listener slots to reserve, and the
     * product subclass passes 2.
     */
    protected ItemStoreSurpriseProductBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView productImage
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView priceView
        , androidx.appcompat.widget.AppCompatTextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.productImage = productImage;
        this.titleView = titleView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
    }
}
