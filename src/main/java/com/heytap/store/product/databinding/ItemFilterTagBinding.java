/*
 * Abstract binding for the filter tag item layout; it holds the ItemFilterTagVModel variable and
 * offers static factories that either inflate the layout or attach to an existing view. Each
 * factory ends in the data binding library's inflateInternal or bind with the same layout id, so
 * callers get whatever concrete binding the library maps to that layout. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.R;
import com.heytap.store.product.viewmodels.category.ItemFilterTagVModel;

public abstract class ItemFilterTagBinding extends ViewDataBinding {
  /**
   * Only the concrete subclass writes this field, in setData; getData just returns it, so it is
   * null until a value is set.
   */
  @Bindable
  protected ItemFilterTagVModel mData;

  protected ItemFilterTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ItemFilterTagVModel data);

  @Nullable
  public ItemFilterTagVModel getData() {
    return mData;
  }

  @NonNull
  public static ItemFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the caller must add the
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterTagBinding>inflateInternal(inflater, R.layout.item_filter_tag, null, false, component);
  }

  @NonNull
  public static ItemFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterTagBinding>inflateInternal(inflater, R.layout.item_filter_tag, root, attachToRoot, component);
  }

  public static ItemFilterTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterTagBinding)bind(component, view, R.layout.item_filter_tag);
  }
}
