package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.product.R;
import com.heytap.store.product.component.search.SearchWordView;

/** Binding for layout widget_search_layout. */
public abstract class WidgetSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeSearchIv;

  @NonNull
  public final ConstraintLayout searchBarLayout;

  @NonNull
  public final SearchWordView tvSearch;

  protected WidgetSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView homeSearchIv, ConstraintLayout searchBarLayout, SearchWordView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSearchIv = homeSearchIv;
    this.searchBarLayout = searchBarLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static WidgetSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetSearchLayoutBinding>inflateInternal(inflater, R.layout.widget_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetSearchLayoutBinding>inflateInternal(inflater, R.layout.widget_search_layout, null, false, component);
  }

  public static WidgetSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetSearchLayoutBinding) bind(component, view, R.layout.widget_search_layout);
  }
}
