package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.product.R;
import com.heytap.store.product.component.search.SearchWordView;

/** Binding for layout category_search_layout. */
public abstract class CategorySearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout searchBarLayout;

  @NonNull
  public final SearchWordView tvSearch;

  protected CategorySearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout searchBarLayout, SearchWordView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBarLayout = searchBarLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static CategorySearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorySearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CategorySearchLayoutBinding>inflateInternal(inflater, R.layout.category_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CategorySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorySearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CategorySearchLayoutBinding>inflateInternal(inflater, R.layout.category_search_layout, null, false, component);
  }

  public static CategorySearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategorySearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategorySearchLayoutBinding) bind(component, view, R.layout.category_search_layout);
  }
}
