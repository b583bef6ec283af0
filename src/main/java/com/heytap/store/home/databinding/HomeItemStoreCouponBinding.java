package com.heytap.store.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.home.viewmodels.HomeStoreCouponVModule;

public abstract class HomeItemStoreCouponBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout couponContainer;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected HomeStoreCouponVModule mItem;

  protected HomeItemStoreCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout couponContainer,
      AppCompatTextView priceText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponContainer = couponContainer;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable HomeStoreCouponVModule item);

  @Nullable
  public HomeStoreCouponVModule getItem() {
    return mItem;
  }

  @NonNull
  public static HomeItemStoreCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemStoreCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemStoreCouponBinding>inflateInternal(inflater, com.heytap.store.home.R.layout.home_item_store_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemStoreCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeItemStoreCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemStoreCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemStoreCouponBinding)bind(component, view, com.heytap.store.home.R.layout.home_item_store_coupon);
  }
}
