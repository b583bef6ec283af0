/*
 * Base type for the "me" menu item binding, exposing the included recycler view layout's binding
 * as includeRecycler so callers can set up the nested list through it.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;

public abstract class ItemMeMenuBinding extends ViewDataBinding {
  @NonNull
  public final WidgetRecyclerViewBinding includeRecycler;

  protected ItemMeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetRecyclerViewBinding includeRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRecycler = includeRecycler;
  }
}
