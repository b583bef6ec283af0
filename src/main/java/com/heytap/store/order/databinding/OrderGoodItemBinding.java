/*
 * Exposes the four views of the order_good_item layout (a count label, an image, a price label and
 * a title) as typed, final fields, and offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Each public factory fills in DataBindingUtil's default
 * component and delegates to a deprecated overload that takes an explicit component. That overload
 * calls ViewDataBinding with this layout's id, and the concrete subclass built there fills the
 * fields.
 */
package com.heytap.store.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.order.R;

public abstract class OrderGoodItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView orderGoodCount;

    @NonNull
    public final ImageView orderGoodIv;

    @NonNull
    public final TextView orderGoodPrice;

    @NonNull
    public final TextView orderGoodTitle;

    /**
     * The int goes to ViewDataBinding as its count of observed local fields. Subclasses pass the
     * views they resolved from the root in exactly this parameter order, and the fields never
     * change afterwards.
     */
    protected OrderGoodItemBinding(Object object, View view, int i, TextView orderGoodCount, ImageView orderGoodIv, TextView orderGoodPrice, TextView orderGoodTitle) {
        super(object, view, i);
        this.orderGoodCount = orderGoodCount;
        this.orderGoodIv = orderGoodIv;
        this.orderGoodPrice = orderGoodPrice;
        this.orderGoodTitle = orderGoodTitle;
    }

    /**
     * Wraps a view that was inflated from order_good_item elsewhere, using the default component.
     */
    public static OrderGoodItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderGoodItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderGoodItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderGoodItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (OrderGoodItemBinding) ViewDataBinding.bind(obj, view, R.layout.order_good_item);
    }

    @Deprecated
    @NonNull
    public static OrderGoodItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (OrderGoodItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.order_good_item, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static OrderGoodItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and no attaching, the root gets no layout params from a container.
        return (OrderGoodItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.order_good_item, (ViewGroup) null, false, obj);
    }
}
