/*
 * Abstract base for a pending-credit row binding. It exposes an image and a title text view and
 * holds the bindable view model for the concrete binding to read.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.me.invite.friend.ItemAvailableCreditPendingVModel;

public abstract class ItemAvailableCreditPendingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Null until the concrete binding's setViewModel assigns it.
   */
  @Bindable
  protected ItemAvailableCreditPendingVModel viewModel;

  protected ItemAvailableCreditPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
  }
}
