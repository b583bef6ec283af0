/*
 * Base type for the lanterns item binding that exposes the included recycler view layout's own
 * binding as includeLanterns, so callers can reach that nested list directly.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;

public abstract class ItemLanternsBinding extends ViewDataBinding {
  @NonNull
  public final WidgetRecyclerViewBinding includeLanterns;

  protected ItemLanternsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetRecyclerViewBinding includeLanterns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLanterns = includeLanterns;
  }
}
