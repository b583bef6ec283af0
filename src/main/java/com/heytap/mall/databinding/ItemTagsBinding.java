/*
 * Declares the binding for a layout that includes two child layouts and exposes their bindings as
 * includeTags and includeTitle; it declares no variable of its own.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTagsBinding extends ViewDataBinding {
  @NonNull
  public final WidgetFixedScrollRecyclerViewBinding includeTags;

  @NonNull
  public final ItemStoreCategoryTitleBinding includeTitle;

  /**
   * Stores the two child bindings passed in by the subclass.
   */
  protected ItemTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetFixedScrollRecyclerViewBinding includeTags,
      ItemStoreCategoryTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTags = includeTags;
    this.includeTitle = includeTitle;
  }
}
