/*
 * Declares the splash screen's view references: a background image, a loading row with a circular
 * progress bar, a skip label, an overlay view, a video player and the constraint root. A subclass
 * resolves each view from the inflated layout and passes it in. The constructor stores each one
 * once in a final field annotated @NonNull, so these fields stay fixed for the binding's lifetime.
 */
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

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final LinearLayout llyLoading;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final View overlayView;

  @NonNull
  public final FlexibleBannerVideoPlayer viewVideo;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackground, LinearLayout llyLoading, CircularProgressBar progressBar,
      ConstraintLayout rootLayout, AppCompatTextView tvSkip, View overlayView,
      FlexibleBannerVideoPlayer viewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.llyLoading = llyLoading;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.tvSkip = tvSkip;
    this.overlayView = overlayView;
    this.viewVideo = viewVideo;
  }
}
