/*
 * Declares the binding for a product comparison item. It exposes the product image and the title,
 * subtitle, price and badge views as final fields, and holds a bindable ItemProductCompareVModel
 * that the concrete subclass maps into them.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.store.home.ItemProductCompareVModel;

public abstract class ItemProductCompareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView badgeText;

  /**
   * Assigned by the subclass's setViewModel, which also registers it for change callbacks.
   */
  @Bindable
  protected ItemProductCompareVModel viewModel;

  protected ItemProductCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView productImage, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView priceText, AppCompatTextView badgeText) {
    // The views arrive already resolved and are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.badgeText = badgeText;
  }
}
