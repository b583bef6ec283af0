/*
 * Declares the typed handle for a list row layout, exposing its title and subtitle text views to
 * callers and holding a bindable view model slot for a concrete subclass to read when it fills
 * them.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.me.settings.ItemAboutUsViewModel;

public abstract class ItemAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @Bindable
  protected ItemAboutUsViewModel viewModel;

  protected ItemAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView subtitleView, AppCompatTextView titleView) {
    // Both text views arrive already mapped from the layout and are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
