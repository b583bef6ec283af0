/*
 * Declares the typed view fields of a video banner item: two material buttons, a banner video
 * player, cover and play-icon images and two text views. It also holds the bindable viewModel that
 * a concrete binding class fills in, and the constructor stores the views it receives and passes
 * the local observable count up to ViewDataBinding.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.heytap.mall.viewmodel.ItemFixedVideoBannerVModel;
import com.heytap.mall.widget.FlexibleBannerVideoPlayer;

public abstract class ItemFixedVideoBannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final MaterialButton actionTopic;

  @NonNull
  public final FlexibleBannerVideoPlayer gsyPlayer;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @Bindable
  protected ItemFixedVideoBannerVModel viewModel;

  /**
   * The views arrive already cast and are stored as given; _localFieldCount bounds the local ids a
   * subclass may register.
   */
  protected ItemFixedVideoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionBtn, MaterialButton actionTopic,
      FlexibleBannerVideoPlayer gsyPlayer, AppCompatImageView coverImage,
      AppCompatImageView playIcon, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.actionTopic = actionTopic;
    this.gsyPlayer = gsyPlayer;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
