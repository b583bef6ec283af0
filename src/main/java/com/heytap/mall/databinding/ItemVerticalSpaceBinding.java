/*
 * Declares the vertical-space item binding, which has no named views, only the bindable viewModel
 * that a concrete subclass sets and reads.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.ItemVerticalSpaceVModel;

public abstract class ItemVerticalSpaceBinding extends ViewDataBinding {
  @Bindable
  protected ItemVerticalSpaceVModel viewModel;

  protected ItemVerticalSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
