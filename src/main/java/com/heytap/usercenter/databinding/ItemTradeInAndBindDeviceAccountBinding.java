/*
 * Gives typed access to the trade-in and bind-device account item layout. It holds the five views
 * that have ids (the device banner, its circle indicator, the more button, the title row and the
 * title text) and the bound ItemTradeInAndBindDeviceView. Callers get an instance from one of the
 * static inflate or bind methods, each of which ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_trade_in_and_bind_device_account, and then pass data
 * through setData. setData is abstract here: ItemTradeInAndBindDeviceAccountBindingImpl stores the
 * value, marks it dirty and schedules a rebind.
 */
package com.heytap.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.usercenter.R;
import com.heytap.usercenter.view.ItemTradeInAndBindDeviceView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class ItemTradeInAndBindDeviceAccountBinding extends ViewDataBinding {
    @NonNull
    public final Banner bannerDevice;
    @NonNull
    public final CircleIndicator bannerIndicator;
    @NonNull
    public final LinearLayout btnMore;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Holds the current data, read by getData and by the subclass while binding and handling
     * clicks; the subclass's setData writes it and raises the BR.data property notification.
     */
    @Bindable
    protected ItemTradeInAndBindDeviceView mData;

    /**
     * The views arrive already located, so this only stores them; _localFieldCount tells the base
     * class how many observable slots the subclass will register.
     */
    protected ItemTradeInAndBindDeviceAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerDevice, CircleIndicator bannerIndicator, LinearLayout btnMore, ConstraintLayout clTitle, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerDevice = bannerDevice;
        this.bannerIndicator = bannerIndicator;
        this.btnMore = btnMore;
        this.clTitle = clTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Passes DataBindingUtil's default component to the four-argument overload below; attachToRoot
     * decides whether the inflated root is added to root.
     */
    @NonNull
    public static ItemTradeInAndBindDeviceAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTradeInAndBindDeviceAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of creating new views; the overload
     * below expects the view to come from item_trade_in_and_bind_device_account.
     */
    public static ItemTradeInAndBindDeviceAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTradeInAndBindDeviceAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTradeInAndBindDeviceAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_trade_in_and_bind_device_account, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTradeInAndBindDeviceAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (ItemTradeInAndBindDeviceAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_trade_in_and_bind_device_account, (ViewGroup)null, false, component);
    }

    @Deprecated
    public static ItemTradeInAndBindDeviceAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTradeInAndBindDeviceAccountBinding)ViewDataBinding.bind(component, view, R.layout.item_trade_in_and_bind_device_account);
    }

    @Nullable
    public ItemTradeInAndBindDeviceView getData() {
        return this.mData;
    }

    /**
     * The subclass records the change and requests a rebind rather than updating views directly,
     * so the views refresh on the next binding pass.
     */
    public abstract void setData(@Nullable ItemTradeInAndBindDeviceView data);
}
