/*
 * Holds the bindable option model for its implementation subclass and exposes no view fields. The
 * constructor only forwards the slot count.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.heytap.mall.viewmodel.store.filter.ItemStoreFilterOptionVModel;

public abstract class ItemStoreFilterOptionBinding extends androidx.databinding.ViewDataBinding {
  // model
  @Bindable
  protected ItemStoreFilterOptionVModel mModel;

  protected ItemStoreFilterOptionBinding(Object bindingComponent, View root, int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }
}
