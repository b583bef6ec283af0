/*
 * Wraps the category_more_filter_item layout, exposing its RecyclerView (includeOption) and its
 * title text view. The static factories mirror the usual pattern. Overloads without a component
 * use DataBindingUtil's default component, and the deprecated overloads hand the layout id to
 * ViewDataBinding's bind or inflateInternal, then cast the result to this type. The binding
 * carries no variable.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.product.R;

public abstract class CategoryMoreFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView includeOption;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The subclass passes the list and the title in this order. The base constructor receives
   * _localFieldCount, which sizes its observable slots.
   */
  protected CategoryMoreFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView includeOption, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeOption = includeOption;
    this.title = title;
  }

  /**
   * Casts the existing binding for the view, so the view must have been inflated from
   * category_more_filter_item.
   */
  public static CategoryMoreFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root means nothing is attached and no parent layout params are applied, whatever
   * attachToRoot says.
   */
  @NonNull
  public static CategoryMoreFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryMoreFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryMoreFilterItemBinding)bind(component, view, R.layout.category_more_filter_item);
  }

  @Deprecated
  @NonNull
  public static CategoryMoreFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CategoryMoreFilterItemBinding)inflateInternal(inflater, R.layout.category_more_filter_item, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and attachToRoot false.
   */
  @NonNull
  public static CategoryMoreFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryMoreFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CategoryMoreFilterItemBinding)inflateInternal(inflater, R.layout.category_more_filter_item, null, false, component);
  }
}
