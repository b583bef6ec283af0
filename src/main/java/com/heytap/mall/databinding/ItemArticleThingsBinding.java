/*
 * Abstract base for an article-product row binding. It exposes the row's button, image and three
 * text views as public final references, and holds the bindable view model that the concrete
 * binding observes.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.heytap.mall.viewmodel.discover.article.ItemArticleThingsVModel;

public abstract class ItemArticleThingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final AppCompatTextView detailView;

  @NonNull
  public final AppCompatTextView valueView;

  /**
   * Assigned by the concrete binding's setViewModel; that binding reads it on every binding pass
   * and on button clicks.
   */
  @Bindable
  protected ItemArticleThingsVModel viewModel;

  protected ItemArticleThingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, AppCompatImageView icon, AppCompatTextView labelView,
      AppCompatTextView detailView, AppCompatTextView valueView) {
    // _localFieldCount is the number of observation slots the concrete binding registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.labelView = labelView;
    this.detailView = detailView;
    this.valueView = valueView;
  }
}
