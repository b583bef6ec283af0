/*
 * Abstract binding for the product filter bar layout; it holds a FindFilterView as its data
 * variable. It exposes three LinearLayout fields named for sort, price and more, three text views
 * and two image views. Callers obtain it through the static inflate or bind overloads, which
 * resolve the same layout through the data binding library. Overloads without a component argument
 * pass DataBindingUtil's default component. The view fields are public and final, so owning code
 * can reach each section directly after inflation.
 */
package com.heytap.store.product.databinding;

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

import com.heytap.store.product.R;
import com.heytap.store.product.views.widgets.FindFilterView;

public abstract class ItemFindFilterProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPriceFilter;

  @NonNull
  public final AppCompatImageView ivSortArrow;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSort;

  /**
   * getData returns this field as is, so it is null until setData is called on the concrete
   * binding.
   */
  @Bindable
  protected FindFilterView mData;

  protected ItemFindFilterProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivPriceFilter, AppCompatImageView ivSortArrow,
      LinearLayout llMore, LinearLayout llPrice, LinearLayout llSort, AppCompatTextView tvMore,
      AppCompatTextView tvPrice, AppCompatTextView tvSort) {
    // The subclass supplies the eight views it mapped from the layout; each is stored once and,
    // being final, never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPriceFilter = ivPriceFilter;
    this.ivSortArrow = ivSortArrow;
    this.llMore = llMore;
    this.llPrice = llPrice;
    this.llSort = llSort;
    this.tvMore = tvMore;
    this.tvPrice = tvPrice;
    this.tvSort = tvSort;
  }

  public abstract void setData(@Nullable FindFilterView data);

  @Nullable
  public FindFilterView getData() {
    return mData;
  }

  @NonNull
  public static ItemFindFilterProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindFilterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFindFilterProductBinding>inflateInternal(inflater, R.layout.item_find_filter_product, null, false, component);
  }

  @NonNull
  public static ItemFindFilterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater create layout params for it even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindFilterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindFilterProductBinding>inflateInternal(inflater, R.layout.item_find_filter_product, root, attachToRoot, component);
  }

  public static ItemFindFilterProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindFilterProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFindFilterProductBinding)bind(component, view, R.layout.item_find_filter_product);
  }
}
