/*
 * An abstract base that exposes the binding of the included recycler layout to subclasses and to
 * callers.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;

public abstract class ItemSupportBrandsBinding extends ViewDataBinding {
  @NonNull
  public final WidgetRecyclerViewBinding includeRecycler;

  protected ItemSupportBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetRecyclerViewBinding includeRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // The included binding comes in ready-built from the subclass's mapBindings array.
    this.includeRecycler = includeRecycler;
  }
}
