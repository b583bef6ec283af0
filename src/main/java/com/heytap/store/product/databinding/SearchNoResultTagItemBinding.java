package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.heytap.store.product.R;

/** Binding for layout search_no_result_tag_item. */
public abstract class SearchNoResultTagItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatTextView tvContent;

  protected SearchNoResultTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.tvContent = tvContent;
  }

  @NonNull
  public static SearchNoResultTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchNoResultTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SearchNoResultTagItemBinding>inflateInternal(inflater, R.layout.search_no_result_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchNoResultTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchNoResultTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchNoResultTagItemBinding>inflateInternal(inflater, R.layout.search_no_result_tag_item, null, false, component);
  }

  public static SearchNoResultTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchNoResultTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchNoResultTagItemBinding) bind(component, view, R.layout.search_no_result_tag_item);
  }
}
