/*
 * Abstract data-binding base for the order_exhibition_item layout, exposing its four views as
 * final fields. Every inflate overload reaches ViewDataBinding.inflateInternal with that layout,
 * and every bind overload goes through ViewDataBinding's bind with the same layout id. The
 * concrete class is then chosen by the registered data-binding mappers.
 */
package com.heytap.store.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.order.R;

public abstract class OrderExhibitionItemBinding extends ViewDataBinding {
  @NonNull
  public final Space anchor;

  @NonNull
  public final ImageView picDeleteBt;

  @NonNull
  public final ImageView picShowIv;

  @NonNull
  public final TextView picShowTv;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. OrderExhibitionItemBindingImpl passes
   * 0.
   */
  protected OrderExhibitionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space anchor, ImageView picDeleteBt, ImageView picShowIv, TextView picShowTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.picDeleteBt = picDeleteBt;
    this.picShowIv = picShowIv;
    this.picShowTv = picShowTv;
  }

  @NonNull
  public static OrderExhibitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component argument use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderExhibitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root view comes back detached.
    return ViewDataBinding.<OrderExhibitionItemBinding>inflateInternal(inflater, R.layout.order_exhibition_item, null, false, component);
  }

  @NonNull
  public static OrderExhibitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderExhibitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<OrderExhibitionItemBinding>inflateInternal(inflater, R.layout.order_exhibition_item, parent, attachToParent, component);
  }

  public static OrderExhibitionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderExhibitionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The order module's mapper answers this layout id by checking that the root tag equals
    // "layout/order_exhibition_item_0". It then builds OrderExhibitionItemBindingImpl, or throws
    // IllegalArgumentException if the tag differs.
    return (OrderExhibitionItemBinding)bind(component, view, R.layout.order_exhibition_item);
  }
}
