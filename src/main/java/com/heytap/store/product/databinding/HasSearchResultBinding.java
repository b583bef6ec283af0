package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.heytap.store.product.R;
import com.heytap.store.product.views.widgets.SearchFilter;

/** Binding for layout search_result_normal_layout. */
public abstract class HasSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView filterNoResultIv;

  @NonNull
  public final SearchFilter searchFilter;

  @NonNull
  public final ConstraintLayout searchHasResultCl;

  @NonNull
  public final RecyclerView searchResultRv;

  @NonNull
  public final NestedScrollView svBackground;

  protected HasSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView filterNoResultIv, SearchFilter searchFilter, ConstraintLayout searchHasResultCl, RecyclerView searchResultRv, NestedScrollView svBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterNoResultIv = filterNoResultIv;
    this.searchFilter = searchFilter;
    this.searchHasResultCl = searchHasResultCl;
    this.searchResultRv = searchResultRv;
    this.svBackground = svBackground;
  }

  @NonNull
  public static HasSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HasSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<HasSearchResultBinding>inflateInternal(inflater, R.layout.search_result_normal_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HasSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HasSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HasSearchResultBinding>inflateInternal(inflater, R.layout.search_result_normal_layout, null, false, component);
  }

  public static HasSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HasSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (HasSearchResultBinding) bind(component, view, R.layout.search_result_normal_layout);
  }
}
