/*
 * Abstract binding for the filter option item layout; it exposes the option text view as tvOption
 * and holds a FilterOptionEntity as its data variable. The static inflate and bind overloads all
 * resolve the same layout through the data binding library. Those without a component argument use
 * DataBindingUtil's default component.
 */
package com.heytap.store.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.R;
import com.heytap.store.product.entity.FilterOptionEntity;

public abstract class ItemFindFilterOptionProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvOption;

  @Bindable
  protected FilterOptionEntity mData;

  protected ItemFindFilterOptionProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here from the view the subclass passes in; being final, it cannot be replaced
    // later.
    this.tvOption = tvOption;
  }

  public abstract void setData(@Nullable FilterOptionEntity data);

  @Nullable
  public FilterOptionEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemFindFilterOptionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindFilterOptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached for the caller to add.
    return ViewDataBinding.<ItemFindFilterOptionProductBinding>inflateInternal(inflater, R.layout.item_find_filter_option_product, null, false, component);
  }

  @NonNull
  public static ItemFindFilterOptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFindFilterOptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindFilterOptionProductBinding>inflateInternal(inflater, R.layout.item_find_filter_option_product, root, attachToRoot, component);
  }

  public static ItemFindFilterOptionProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindFilterOptionProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (ItemFindFilterOptionProductBinding)bind(component, view, R.layout.item_find_filter_option_product);
  }
}
