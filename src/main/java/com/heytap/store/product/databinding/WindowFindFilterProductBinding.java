package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.heytap.store.product.R;
import com.heytap.store.product.views.popupWindow.SortFilterWindow;

/** Binding for layout window_find_filter_product. */
public abstract class WindowFindFilterProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SortFilterWindow mData;

  protected WindowFindFilterProductBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.recyclerView = recyclerView;
  }

  public abstract void setData(@Nullable SortFilterWindow data);

  @Nullable
  public SortFilterWindow getData() {
    return mData;
  }

  @NonNull
  public static WindowFindFilterProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowFindFilterProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WindowFindFilterProductBinding>inflateInternal(inflater, R.layout.window_find_filter_product, root, attachToRoot, component);
  }

  @NonNull
  public static WindowFindFilterProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowFindFilterProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WindowFindFilterProductBinding>inflateInternal(inflater, R.layout.window_find_filter_product, null, false, component);
  }

  public static WindowFindFilterProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowFindFilterProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (WindowFindFilterProductBinding) bind(component, view, R.layout.window_find_filter_product);
  }
}
