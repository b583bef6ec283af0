package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.product.R;

/** Binding for layout tab_category_title_item_view. */
public abstract class TabCategoryTitleItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textview;

  protected TabCategoryTitleItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textview = textview;
  }

  @NonNull
  public static TabCategoryTitleItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabCategoryTitleItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TabCategoryTitleItemViewBinding>inflateInternal(inflater, R.layout.tab_category_title_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static TabCategoryTitleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabCategoryTitleItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TabCategoryTitleItemViewBinding>inflateInternal(inflater, R.layout.tab_category_title_item_view, null, false, component);
  }

  public static TabCategoryTitleItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabCategoryTitleItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabCategoryTitleItemViewBinding) bind(component, view, R.layout.tab_category_title_item_view);
  }
}
