/*
 * Declares the typed handle for a title row layout: two text views that callers can reach
 * directly, plus a bindable view model slot that a concrete subclass reads when it refreshes those
 * views.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.ItemFlexibleKvTitleVModel;

public abstract class IncludeFlexibleKvTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Protected, so only subclasses write it; bindable, so a change to it can be announced by its
   * variable id.
   */
  @Bindable
  protected ItemFlexibleKvTitleVModel viewModel;

  protected IncludeFlexibleKvTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView subtitleView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
