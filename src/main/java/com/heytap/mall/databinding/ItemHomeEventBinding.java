/*
 * Base type for a home event card binding. It holds the action button, event image, subtitle and
 * title views, which a subclass constructor hands in, plus the bindable view model field that the
 * subclass's setViewModel fills.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.heytap.mall.viewmodel.store.home.ItemHomeEventVModel;

public abstract class ItemHomeEventBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView eventImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected ItemHomeEventVModel viewModel;

  protected ItemHomeEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatImageView eventImage, AppCompatTextView subtitleText,
      AppCompatTextView titleText) {
    // _localFieldCount sizes the base class's table of observable slots, which the subclass later
    // registers by index.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.eventImage = eventImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
