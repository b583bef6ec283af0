/*
 * Abstract binding for a home banner content card that exposes its title, subtitle, count and
 * action text views as public final fields; the Impl subclass resolves the views from the layout
 * and passes them to this constructor along with the local field count for ViewDataBinding.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.mall.widget.FlexibleBannerVideoPlayer;

public abstract class ItemHomeBannerContentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView actionText;

  protected ItemHomeBannerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, FlexibleBannerVideoPlayer videoPlayer, AppCompatImageView cover,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView countText,
      AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.actionText = actionText;
  }
}
