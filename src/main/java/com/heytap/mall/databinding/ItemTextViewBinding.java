/*
 * Declares the binding for a single text item layout, holding an ItemTextViewModel in
 * textViewModel that the subclass reads to style and fill one TextView.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.ItemTextViewModel;

public abstract class ItemTextViewBinding extends ViewDataBinding {
  @Bindable
  protected ItemTextViewModel textViewModel;

  protected ItemTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
