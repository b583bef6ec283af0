package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Wraps the title and bottom-action included bindings together with the YouTube player view.
 */
public abstract class IncludeFlexibleYoutubeVideoBinding extends ViewDataBinding {
  @NonNull
  public final IncludeFlexibleKvBottomActionBinding bottomActionBinding;

  @NonNull
  public final IncludeFlexibleKvTitleBinding titleBinding;

  @NonNull
  public final YouTubePlayerView playerView;

  protected IncludeFlexibleYoutubeVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeFlexibleKvBottomActionBinding bottomActionBinding,
      IncludeFlexibleKvTitleBinding titleBinding, YouTubePlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActionBinding = bottomActionBinding;
    this.titleBinding = titleBinding;
    this.playerView = playerView;
  }
}
