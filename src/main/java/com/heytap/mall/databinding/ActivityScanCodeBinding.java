/*
 * Base for the scan screen binding; it exposes no views and only forwards its setup arguments to
 * ViewDataBinding.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityScanCodeBinding extends ViewDataBinding {
  protected ActivityScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
