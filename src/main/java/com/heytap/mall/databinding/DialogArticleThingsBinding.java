/*
 * Declares the typed holder for the article-things dialog layout. It holds an included
 * recycler-view binding, reached through its own binding object, and a bindable view-model field
 * that the concrete subclass stores and uses on click.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;
import com.heytap.mall.viewmodel.discover.article.DialogArticleThingsVModel;

public abstract class DialogArticleThingsBinding extends ViewDataBinding {
  @NonNull
  public final WidgetRecyclerViewBinding includeThings;

  @Bindable
  protected DialogArticleThingsVModel viewModel;

  protected DialogArticleThingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetRecyclerViewBinding includeThings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeThings = includeThings;
  }
}
