/*
 * Declares the typed views and the bindable view model for the spread-message item. The generated
 * Impl subclass supplies the views from its bindings array and reads viewModel during each binding
 * pass. The four stored views are final and set once here.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.heytap.mall.viewmodel.me.message.ItemSpreadMessageVModel;

public abstract class ItemSpreadMessageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected ItemSpreadMessageVModel viewModel;

  /**
   * Callers pass avatar, title, subtitle and time, then two line views. The four stored views are
   * assigned to their same-named fields.
   */
  protected ItemSpreadMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView timeText, View topLine, View bottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
  }
}
