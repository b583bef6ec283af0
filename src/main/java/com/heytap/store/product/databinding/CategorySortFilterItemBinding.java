/*
 * Holds typed handles to the sort and filter item's check box and text view, plus the bound
 * ItemFilterSortVModel, and creates them from R.layout.category_sort_filter_item. The short
 * inflate and bind overloads fill in DataBindingUtil's default component and defer to the
 * overloads that take a component, which call ViewDataBinding's inflateInternal or bind with this
 * layout id. The subclass implements setData and stores the model in mData, which getData returns.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.R;
import com.heytap.store.product.viewmodels.category.ItemFilterSortVModel;

public abstract class CategorySortFilterItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Null until the subclass's setData runs, which is why getData is nullable.
   */
  @Bindable
  protected ItemFilterSortVModel mData;

  protected CategorySortFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBox, AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.tvContent = tvContent;
  }

  public abstract void setData(@Nullable ItemFilterSortVModel data);

  @Nullable
  public ItemFilterSortVModel getData() {
    return mData;
  }

  @NonNull
  public static CategorySortFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view comes back unattached, using root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategorySortFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorySortFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategorySortFilterItemBinding>inflateInternal(inflater, R.layout.category_sort_filter_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategorySortFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is not attached and gets no layout params derived from a
    // parent.
    return ViewDataBinding.<CategorySortFilterItemBinding>inflateInternal(inflater, R.layout.category_sort_filter_item, null, false, component);
  }

  public static CategorySortFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategorySortFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts it to this type.
    return (CategorySortFilterItemBinding)bind(component, view, R.layout.category_sort_filter_item);
  }
}
