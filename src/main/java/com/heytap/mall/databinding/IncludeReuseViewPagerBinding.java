/*
 * Declares the typed handle for a layout whose root is a single pager view, exposed as a field so
 * callers can attach adapters and pages to it directly.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.galvafen.app.core.view.common.widget.ControlScrollViewPager;

public abstract class IncludeReuseViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ControlScrollViewPager viewPager;

  protected IncludeReuseViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ControlScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
