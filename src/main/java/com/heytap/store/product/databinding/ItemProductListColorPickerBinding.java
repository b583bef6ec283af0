/*
 * Declares the binding for the color picker item layout, holding its single color image view and
 * the bindable ProductColorPickerEntity. Its static bind and inflate helpers all resolve to
 * R.layout.item_product_list_color_picker. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it.
 * setEntity is left abstract so the concrete subclass can mark its own dirty bits.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.R;
import com.heytap.store.product.entity.ProductColorPickerEntity;

public abstract class ItemProductListColorPickerBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setEntity and returned as is by getEntity, so it may be
     * null.
     */
    @Bindable
    protected ProductColorPickerEntity mEntity;
    @NonNull
    public final AppCompatImageView ivColor;

    protected ItemProductListColorPickerBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView ivColor) {
        super(bindingComponent, view, localFieldCount);
        this.ivColor = ivColor;
    }

    public static ItemProductListColorPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductListColorPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the view was inflated from the color picker layout.
        return (ItemProductListColorPickerBinding) ViewDataBinding.bind(component, view, R.layout.item_product_list_color_picker);
    }

    @NonNull
    public static ItemProductListColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductListColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ItemProductListColorPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_list_color_picker, root, attachToParent, component);
    }

    @NonNull
    public static ItemProductListColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductListColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToParent false, the inflated view comes back detached, for
        // the caller to add to a parent.
        return (ItemProductListColorPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_list_color_picker, null, false, component);
    }

    public abstract void setEntity(@Nullable ProductColorPickerEntity entityImpl);

    @Nullable
    public ProductColorPickerEntity getEntity() {
        return this.mEntity;
    }
}
