/*
 * Base type for the live video item binding. It holds a card view, the binding of an included
 * bottom action layout and a player view, plus the bindable item view model that the implementing
 * class assigns. All three view fields are filled once in the constructor from the inflated
 * layout.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.ItemLiveVideoVModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class ItemLiveVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final IncludeFlexibleKvBottomActionBinding includeBottomAction;

  @NonNull
  public final YouTubePlayerView viewVideo;

  @Bindable
  protected ItemLiveVideoVModel viewModel;

  protected ItemLiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvVideo, IncludeFlexibleKvBottomActionBinding includeBottomAction,
      YouTubePlayerView viewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvVideo = cvVideo;
    this.includeBottomAction = includeBottomAction;
    this.viewVideo = viewVideo;
  }
}
