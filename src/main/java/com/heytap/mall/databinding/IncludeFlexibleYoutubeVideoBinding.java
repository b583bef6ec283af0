/*
 * Declares the typed handle for a video card layout that nests a title binding and a bottom-action
 * binding around a player view, so callers can reach each nested binding's views and view model
 * through these fields.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class IncludeFlexibleYoutubeVideoBinding extends ViewDataBinding {
  @NonNull
  public final IncludeFlexibleKvBottomActionBinding includeBottomAction;

  @NonNull
  public final IncludeFlexibleKvTitleBinding includeTitle;

  @NonNull
  public final YouTubePlayerView viewVideo;

  /**
   * Arguments are only stored here; the subclass passes them in already mapped from the layout.
   */
  protected IncludeFlexibleYoutubeVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeFlexibleKvBottomActionBinding includeBottomAction,
      IncludeFlexibleKvTitleBinding includeTitle, YouTubePlayerView viewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBottomAction = includeBottomAction;
    this.includeTitle = includeTitle;
    this.viewVideo = viewVideo;
  }
}
