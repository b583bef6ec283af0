/*
 * Declares the binding type for the blank device item layout. It holds the bound DeviceBlankEntity
 * and offers the inflate and bind entry points, while setData is left to the implementing
 * subclass.
 */
package com.heytap.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.usercenter.R;
import com.heytap.usercenter.data.enetity.DeviceBlankEntity;

public abstract class ItemDeviceBlankAccountBinding extends ViewDataBinding {

  @Bindable
  protected DeviceBlankEntity mData;

  protected ItemDeviceBlankAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable DeviceBlankEntity data);

  @Nullable
  public DeviceBlankEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemDeviceBlankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component, and every inflate
    // path ends in inflateInternal with item_device_blank_account.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceBlankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBlankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form never attaches to a parent, because it passes null and false.
    return ViewDataBinding.<ItemDeviceBlankAccountBinding>inflateInternal(inflater, R.layout.item_device_blank_account, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBlankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBlankAccountBinding>inflateInternal(inflater, R.layout.item_device_blank_account, root, attachToRoot, component);
  }

  public static ItemDeviceBlankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBlankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_device_blank_account.
    return (ItemDeviceBlankAccountBinding)bind(component, view, R.layout.item_device_blank_account);
  }
}
