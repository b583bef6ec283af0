package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.heytap.store.product.R;

/** Binding for layout category_series_product_fragment. */
public abstract class CategorySeriesProductFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivShadowShade;

  @NonNull
  public final RecyclerView recyclerViewProductList;

  @NonNull
  public final NestedScrollView svBackground;

  @NonNull
  public final View svView;

  @NonNull
  public final TabLayout tabLayoutSeries;

  protected CategorySeriesProductFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivShadowShade, RecyclerView recyclerViewProductList, NestedScrollView svBackground, View svView, TabLayout tabLayoutSeries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShadowShade = ivShadowShade;
    this.recyclerViewProductList = recyclerViewProductList;
    this.svBackground = svBackground;
    this.svView = svView;
    this.tabLayoutSeries = tabLayoutSeries;
  }

  @NonNull
  public static CategorySeriesProductFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorySeriesProductFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CategorySeriesProductFragmentBinding>inflateInternal(inflater, R.layout.category_series_product_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CategorySeriesProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorySeriesProductFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CategorySeriesProductFragmentBinding>inflateInternal(inflater, R.layout.category_series_product_fragment, null, false, component);
  }

  public static CategorySeriesProductFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategorySeriesProductFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategorySeriesProductFragmentBinding) bind(component, view, R.layout.category_series_product_fragment);
  }
}
