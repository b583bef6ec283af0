/*
 * Abstract base for a layout with two text views; its constructor passes the binding component,
 * root view and observation-slot count to ViewDataBinding.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAvailableCreditPendingTitleBinding extends ViewDataBinding {
  protected ItemAvailableCreditPendingTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
