/*
 * Base type for a main tab item binding whose only member is the bindable tab view model, which
 * the implementing class assigns; it holds no view references.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.ItemMainTabVModel;

public abstract class ItemMainTabBinding extends ViewDataBinding {
  @Bindable
  protected ItemMainTabVModel viewModel;

  protected ItemMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
