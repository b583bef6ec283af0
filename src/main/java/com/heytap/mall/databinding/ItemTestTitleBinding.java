/*
 * Declares the binding for a single-title item layout, holding an ItemTitleVModel in
 * titleViewModel for the subclass to read when it binds.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.ItemTitleVModel;

public abstract class ItemTestTitleBinding extends ViewDataBinding {
  @Bindable
  protected ItemTitleVModel titleViewModel;

  protected ItemTestTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
