/*
 * Declares the views and view model variable of a live-video card layout, which
 * ItemFlexibleKvLiveVideoBindingImpl fills and binds.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFlexibleKvLiveVideoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvVideo;
    /**
     * Bindings of the included title and bottom-action layouts, run by this binding.
     */
    @NonNull
    public final IncludeFlexibleKvBottomActionBinding includeBottomAction;
    @NonNull
    public final IncludeFlexibleKvTitleBinding includeTitle;
    @NonNull
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView viewVideo;
    @Bindable
    protected com.heytap.mall.viewmodel.home.ItemFlexibleKvLiveVideoVModel viewModel;
    protected ItemFlexibleKvLiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvVideo, IncludeFlexibleKvBottomActionBinding includeBottomAction, IncludeFlexibleKvTitleBinding includeTitle, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView viewVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvVideo = cvVideo;
        this.includeBottomAction = includeBottomAction;
        this.includeTitle = includeTitle;
        this.viewVideo = viewVideo;
    }
}
