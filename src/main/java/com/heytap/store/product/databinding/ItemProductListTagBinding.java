/*
 * Declares the binding for a product tag item. It keeps the bindable ProductTag but exposes no
 * view fields, so the concrete subclass holds the views itself. Its static bind and inflate
 * helpers all resolve to R.layout.item_product_list_tag. The component-less overloads fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.heytap.store.product.entity.ProductTag;

public abstract class ItemProductListTagBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's setData; getData returns it as is, possibly null.
     */
    @Bindable
    protected ProductTag mData;

    public static ItemProductListTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductListTagBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProductListTagBinding) ViewDataBinding.bind(component, view, R.layout.item_product_list_tag);
    }

    @NonNull
    public static ItemProductListTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductListTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ItemProductListTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_list_tag, root, attachToParent, component);
    }

    @NonNull
    public static ItemProductListTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductListTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToParent false, the inflated view is returned detached, for
        // the caller to add.
        return (ItemProductListTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_list_tag, null, false, component);
    }

    /**
     * localFieldCount is the number of observable slots the subclass registers; the tag
     * implementation passes 3.
     */
    protected ItemProductListTagBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setData(@Nullable ProductTag data);

    @Nullable
    public ProductTag getData() {
        return this.mData;
    }
}
