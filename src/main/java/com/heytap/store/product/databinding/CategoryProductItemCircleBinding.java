/*
 * Declares the binding for the circle item layout: it holds the shape image and the linear layout
 * root, plus a bindable RcyCircleListItemEntity that subclasses store through setData. The static
 * inflate and bind methods load or attach category_product_item_circle and cast the result to this
 * type, filling in the default binding component when none is given.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.R;
import com.heytap.store.product.entity.RcyCircleListItemEntity;

public abstract class CategoryProductItemCircleBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to the base class and fixes how many observable fields the
     * subclass may register.
     */
    protected CategoryProductItemCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.imageview.ShapeableImageView ivBg
            , android.widget.LinearLayout llCircle
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.llCircle = llCircle;
    }

    // variables
    @Bindable
    protected RcyCircleListItemEntity mData;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivBg;
    @NonNull
    public final android.widget.LinearLayout llCircle;

    public abstract void setData(@Nullable RcyCircleListItemEntity Data);

    /**
     * Returns whatever the subclass last stored in mData, or null before any call to setData.
     */
    @Nullable
    public RcyCircleListItemEntity getData() {
        return mData;
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters and the caller adds the
     * view itself.
     */
    @NonNull
    public static CategoryProductItemCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryProductItemCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CategoryProductItemCircleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.category_product_item_circle, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root gets no layout parameters from a container.
     */
    @NonNull
    public static CategoryProductItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryProductItemCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CategoryProductItemCircleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.category_product_item_circle, null, false, component);
    }

    /**
     * Intended for a view already inflated from category_product_item_circle; the result is cast
     * to this type.
     */
    public static CategoryProductItemCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryProductItemCircleBinding bind(@NonNull View view, @Nullable Object component) {
        return (CategoryProductItemCircleBinding) ViewDataBinding.bind(component, view, R.layout.category_product_item_circle);
    }
}
