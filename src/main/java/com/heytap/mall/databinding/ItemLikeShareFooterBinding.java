/*
 * Base type for the like and share footer binding. It holds the like and share image buttons and
 * the bindable footer view model, which the implementing class assigns and observes.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.discover.share.ItemLikeShareFooterVModel;

public abstract class ItemLikeShareFooterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton likeButton;

  @NonNull
  public final AppCompatImageButton shareButton;

  @Bindable
  protected ItemLikeShareFooterVModel viewModel;

  protected ItemLikeShareFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton likeButton, AppCompatImageButton shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeButton = likeButton;
    this.shareButton = shareButton;
  }
}
