package com.heytap.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.widget.FlexibleBannerVideoPlayer;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Base binding for the splash layout; every view field is non-null and fixed at construction.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView skipText;

  /**
   * Plain View, so no type-specific methods are available on it.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final FlexibleBannerVideoPlayer bannerVideoPlayer;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logoImage, LinearLayout bottomContainer, CircularProgressBar progressBar,
      ConstraintLayout rootLayout, AppCompatTextView skipText, View overlayView,
      FlexibleBannerVideoPlayer bannerVideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.bottomContainer = bottomContainer;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.skipText = skipText;
    this.overlayView = overlayView;
    this.bannerVideoPlayer = bannerVideoPlayer;
  }
}
