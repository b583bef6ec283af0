/*
 * Exposes typed handles to the series item layout's frame, background image and list, plus the
 * bound CategorySeriesVModel, and creates them by inflating or binding
 * R.layout.category_series_product_item. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and defer to the overloads that take a component, which pass
 * this layout id to ViewDataBinding's inflateInternal or bind. The subclass implements setData,
 * storing the model in mData for getData to read back.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.product.R;
import com.heytap.store.product.viewmodels.category.CategorySeriesVModel;

public abstract class CategorySeriesProductItemBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final AppCompatImageView ivSeriesBg;

  @NonNull
  public final RecyclerView recyclerViewList;

  /**
   * Stays null until the subclass's setData stores a model, so getData may return null.
   */
  @Bindable
  protected CategorySeriesVModel mData;

  protected CategorySeriesProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMain, AppCompatImageView ivSeriesBg,
      RecyclerView recyclerViewList) {
    // The three view handles are final and assigned once here; the local field count is how many
    // observable model fields the subclass can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.ivSeriesBg = ivSeriesBg;
    this.recyclerViewList = recyclerViewList;
  }

  public abstract void setData(@Nullable CategorySeriesVModel data);

  @Nullable
  public CategorySeriesVModel getData() {
    return mData;
  }

  @NonNull
  public static CategorySeriesProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is returned unattached, though root still supplies
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategorySeriesProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorySeriesProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategorySeriesProductItemBinding>inflateInternal(inflater, R.layout.category_series_product_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategorySeriesProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout params derived from a
    // parent.
    return ViewDataBinding.<CategorySeriesProductItemBinding>inflateInternal(inflater, R.layout.category_series_product_item, null, false, component);
  }

  public static CategorySeriesProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategorySeriesProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for this layout id on an already inflated view, and the cast
    // narrows the result to this type.
    return (CategorySeriesProductItemBinding)bind(component, view, R.layout.category_series_product_item);
  }
}
