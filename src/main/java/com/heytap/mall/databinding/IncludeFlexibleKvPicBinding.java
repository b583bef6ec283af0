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

/**
 * Holds the two cards, the video player, the image view and both included bindings. viewModel is
 * the bindable variable that the implementing class sets through setViewModel.
 */
public abstract class IncludeFlexibleKvPicBinding extends ViewDataBinding {
  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final FlexibleNormalsVideoPlayer videoPlayer;

  @NonNull
  public final IncludeFlexibleKvBottomActionBinding bottomActionBinding;

  @NonNull
  public final IncludeFlexibleKvTitleBinding titleBinding;

  @NonNull
  public final AppCompatImageView imageView;

  @Bindable
  protected ItemFlexibleKvPicVModel viewModel;

  /**
   * The two binding arguments are the included title and bottom-action bindings. They are kept as
   * final fields so the implementing class can attach, invalidate and run them.
   */
  protected IncludeFlexibleKvPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CardView firstCard, CardView secondCard,
      FlexibleNormalsVideoPlayer videoPlayer,
      IncludeFlexibleKvBottomActionBinding bottomActionBinding,
      IncludeFlexibleKvTitleBinding titleBinding, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.videoPlayer = videoPlayer;
    this.bottomActionBinding = bottomActionBinding;
    this.titleBinding = titleBinding;
    this.imageView = imageView;
  }
}
