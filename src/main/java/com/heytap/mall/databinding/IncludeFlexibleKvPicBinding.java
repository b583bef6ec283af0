/*
 * Declares the abstract binding for the picture layout. It keeps two CardViews, a
 * FlexibleNormalsVideoPlayer, an image view and the included title and bottom-action bindings as
 * public fields, plus the bindable view model. A subclass passes every view in through the
 * constructor after mapping the layout.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.ItemFlexibleKvPicVModel;
import com.heytap.mall.widget.FlexibleNormalsVideoPlayer;

public abstract class IncludeFlexibleKvPicBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final FlexibleNormalsVideoPlayer gsyPlayer;

  @NonNull
  public final IncludeFlexibleKvBottomActionBinding includeBottomAction;

  @NonNull
  public final IncludeFlexibleKvTitleBinding includeTitle;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Written by the subclass's setViewModel and read during binding and in the click handler.
   */
  @Bindable
  protected ItemFlexibleKvPicVModel viewModel;

  protected IncludeFlexibleKvPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CardView cvImage, CardView cvVideo,
      FlexibleNormalsVideoPlayer gsyPlayer,
      IncludeFlexibleKvBottomActionBinding includeBottomAction,
      IncludeFlexibleKvTitleBinding includeTitle, AppCompatImageView imageView) {
    // _localFieldCount sets how many observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.cvVideo = cvVideo;
    this.gsyPlayer = gsyPlayer;
    this.includeBottomAction = includeBottomAction;
    this.includeTitle = includeTitle;
    this.imageView = imageView;
  }
}
