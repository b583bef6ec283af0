/*
 * Declares the binding for a color picker item. It exposes the colorImage view as a final field
 * and holds a bindable ItemProductColorPickerVModel, which a subclass sets and copies into that
 * view.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.store.home.ItemProductColorPickerVModel;

public abstract class ItemProductColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView colorImage;

  @Bindable
  protected ItemProductColorPickerVModel viewModel;

  protected ItemProductColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView colorImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorImage = colorImage;
  }
}
