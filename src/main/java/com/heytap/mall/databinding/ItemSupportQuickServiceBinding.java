/*
 * An abstract base that exposes the two included bindings of a quick-service section: the recycler
 * content and the category title.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;

public abstract class ItemSupportQuickServiceBinding extends ViewDataBinding {
  @NonNull
  public final WidgetRecyclerViewBinding includeContent;

  @NonNull
  public final ItemStoreCategoryTitleBinding includeTitle;

  protected ItemSupportQuickServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WidgetRecyclerViewBinding includeContent,
      ItemStoreCategoryTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContent = includeContent;
    // Both included bindings come in ready-built from the subclass's mapBindings array.
    this.includeTitle = includeTitle;
  }
}
