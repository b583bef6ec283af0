/*
 * Declares the typed view fields of the live video banner item: two material buttons, three text
 * views and a video player view. It also holds the bindable viewModel that a concrete subclass
 * fills and observes, while the constructor only stores the views it is given.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.heytap.mall.viewmodel.ItemFixedLiveVideoBannerVModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class ItemFixedLiveVideoBannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final MaterialButton actionTopic;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final YouTubePlayerView viewVideo;

  @Bindable
  protected ItemFixedLiveVideoBannerVModel viewModel;

  /**
   * _localFieldCount is how many observables a subclass may register by local id; the views arrive
   * already cast.
   */
  protected ItemFixedLiveVideoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionBtn, MaterialButton actionTopic, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView priceText, YouTubePlayerView viewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.actionTopic = actionTopic;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.viewVideo = viewVideo;
  }
}
