/*
 * Declares the binding for a device product item. It exposes the device image and the name, price
 * and status text views as final fields, and holds a bindable ItemProductDeviceVModel. The local
 * field count given to the constructor is passed straight through to ViewDataBinding.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.store.home.ItemProductDeviceVModel;

public abstract class ItemProductDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deviceImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView statusText;

  @Bindable
  protected ItemProductDeviceVModel viewModel;

  protected ItemProductDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deviceImage, AppCompatTextView nameText, AppCompatTextView priceText,
      AppCompatTextView statusText) {
    // The views arrive already resolved and are stored unchanged as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceImage = deviceImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.statusText = statusText;
  }
}
