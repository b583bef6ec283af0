/*
 * Base binding for a home lantern item; it holds no view references, only the bindable view model
 * field that a subclass sets.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.home.ItemHomeLanternVModel;

public abstract class ItemHomeLanternBinding extends ViewDataBinding {
  @Bindable
  protected ItemHomeLanternVModel viewModel;

  protected ItemHomeLanternBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
