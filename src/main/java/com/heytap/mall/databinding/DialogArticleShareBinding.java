/*
 * Declares the typed holder for the article-share dialog layout. It holds the included
 * share-content binding, a title text view, and a bindable view-model field that the concrete
 * subclass stores in its setter and reads when rebinding.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.discover.article.DialogArticleShareVModel;

public abstract class DialogArticleShareBinding extends ViewDataBinding {
  @NonNull
  public final ItemShareContentBinding includeContent;

  @NonNull
  public final AppCompatTextView shareText;

  @Bindable
  protected DialogArticleShareVModel viewModel;

  protected DialogArticleShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemShareContentBinding includeContent, AppCompatTextView shareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeContent = includeContent;
    this.shareText = shareText;
  }
}
