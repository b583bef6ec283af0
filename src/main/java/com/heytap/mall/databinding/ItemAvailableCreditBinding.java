/*
 * Abstract base for an available-credit row binding. It exposes an image and three text views as
 * public final references, plus a bindable view model that the concrete binding reads on each
 * pass.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.me.invite.friend.ItemAvailableCreditVModel;

public abstract class ItemAvailableCreditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Null until the concrete binding's setViewModel assigns it.
   */
  @Bindable
  protected ItemAvailableCreditVModel viewModel;

  protected ItemAvailableCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView titleText, AppCompatTextView valueText,
      AppCompatTextView subtitleText) {
    // _localFieldCount is passed straight through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
  }
}
