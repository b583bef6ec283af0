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
  public final CardView cardView;

  @NonNull
  public final IncludeFlexibleKvBottomActionBinding bottomActionBinding;

  @NonNull
  public final YouTubePlayerView playerView;

  @Bindable
  protected ItemLiveVideoVModel viewModel;

  protected ItemLiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, IncludeFlexibleKvBottomActionBinding bottomActionBinding,
      YouTubePlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.bottomActionBinding = bottomActionBinding;
    this.playerView = playerView;
  }
}
