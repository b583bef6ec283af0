/*
 * Declares the binding type for the item_product_list layout: eight view references fixed at
 * construction and a bindable ProductEntity that a subclass sets through setData. The static
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * pass it to the component-taking overloads, which create or attach the binding for
 * R.layout.item_product_list.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.businessbase.widgets.FlexibleProductVideoPlayer;
import com.heytap.store.product.R;
import com.heytap.store.product.entity.ProductEntity;
import com.heytap.store.product.views.widgets.ProductColorListView;
import com.heytap.store.product.views.widgets.ProductTagListView;

public abstract class ItemProductListBinding extends ViewDataBinding {

    @NonNull
    public final ProductColorListView flyColors;

    @NonNull
    public final ProductTagListView flyTags;

    @NonNull
    public final FlexibleProductVideoPlayer gsyPlayer;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvOriginPrice;

    @NonNull
    public final AppCompatTextView tvPrice;

    /**
     * Set through the subclass's setData; getData returns null until then.
     */
    @Bindable
    protected ProductEntity mData;

    protected ItemProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProductColorListView flyColors
            , ProductTagListView flyTags
            , FlexibleProductVideoPlayer gsyPlayer
            , AppCompatImageView ivCover
            , AppCompatTextView tvDesc
            , AppCompatTextView tvName
            , AppCompatTextView tvOriginPrice
            , AppCompatTextView tvPrice
    ) {
        // _localFieldCount comes from the subclass and gives the number of observable slots the
        // base binding must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.flyColors = flyColors;
        this.flyTags = flyTags;
        this.gsyPlayer = gsyPlayer;
        this.ivCover = ivCover;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
    }

    public abstract void setData(@Nullable ProductEntity Data);

    @Nullable
    public ProductEntity getData() {
        return mData;
    }

    @NonNull
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the component-taking overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_product_list under root, attaching it only when attachToRoot is
        // true, and returns its binding.
        return ViewDataBinding.<ItemProductListBinding>inflateInternal(inflater, R.layout.item_product_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the layout's root gets no
        // parent-derived layout params.
        return ViewDataBinding.<ItemProductListBinding>inflateInternal(inflater, R.layout.item_product_list, null, false, component);
    }
    @Deprecated
    public static ItemProductListBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from item_product_list and casts it to
        // this type.
        return (ItemProductListBinding)bind(component, view, R.layout.item_product_list);
    }
}
