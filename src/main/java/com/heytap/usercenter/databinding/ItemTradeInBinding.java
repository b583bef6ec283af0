/*
 * Gives typed access to the trade-in item layout: it holds the image, the trade-in row, the bonus,
 * discount and trade-in text views, and the bound ItemTradeInView. The static inflate and bind
 * overloads each end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_trade_in, and the non-deprecated ones supply DataBindingUtil's default component.
 * setData is left to ItemTradeInBindingImpl, which records the change and schedules a rebind.
 */
package com.heytap.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.usercenter.R;
import com.heytap.usercenter.view.ItemTradeInView;

public abstract class ItemTradeInBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final LinearLayout llTradeIn;
    @NonNull
    public final AppCompatTextView tvBonus;
    @NonNull
    public final AppCompatTextView tvDiscount;
    @NonNull
    public final AppCompatTextView tvTradeInText;
    /**
     * Holds the current data, read by getData and by the subclass while binding; the subclass's
     * setData updates it.
     */
    @Bindable
    protected ItemTradeInView mData;

    /**
     * Stores the already-located views; _localFieldCount tells the base class how many observable
     * slots the subclass uses.
     */
    protected ItemTradeInBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivImage, LinearLayout llTradeIn, AppCompatTextView tvBonus, AppCompatTextView tvDiscount, AppCompatTextView tvTradeInText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.llTradeIn = llTradeIn;
        this.tvBonus = tvBonus;
        this.tvDiscount = tvDiscount;
        this.tvTradeInText = tvTradeInText;
    }

    /**
     * attachToRoot decides whether the inflated root is added to root; the default component is
     * passed to the overload below.
     */
    @NonNull
    public static ItemTradeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTradeInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_trade_in rather than creating new views.
     */
    public static ItemTradeInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTradeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTradeInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_trade_in, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTradeInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attaching, so the caller adds the returned root to a
        // container itself.
        return (ItemTradeInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_trade_in, (ViewGroup)null, false, component);
    }

    @Deprecated
    public static ItemTradeInBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTradeInBinding)ViewDataBinding.bind(component, view, R.layout.item_trade_in);
    }

    @Nullable
    public ItemTradeInView getData() {
        return this.mData;
    }

    /**
     * The subclass stores the data, marks it dirty and requests a rebind.
     */
    public abstract void setData(@Nullable ItemTradeInView data);
}
