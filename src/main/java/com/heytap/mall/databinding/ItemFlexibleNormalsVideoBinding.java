package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the normal video item: card, player and the shared title and bottom-action
 * include bindings.
 */
public abstract class ItemFlexibleNormalsVideoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final com.heytap.mall.widget.FlexibleNormalsVideoPlayer videoPlayer;
    @NonNull
    public final IncludeFlexibleKvBottomActionBinding bottomActionBinding;
    @NonNull
    public final IncludeFlexibleKvTitleBinding titleBinding;
    /**
     * Bindable view model.
     */
    @Bindable
    protected com.heytap.mall.viewmodel.ItemFlexibleNormalVideoVModel viewModel;
    protected ItemFlexibleNormalsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView, com.heytap.mall.widget.FlexibleNormalsVideoPlayer videoPlayer, IncludeFlexibleKvBottomActionBinding bottomActionBinding, IncludeFlexibleKvTitleBinding titleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.videoPlayer = videoPlayer;
        this.bottomActionBinding = bottomActionBinding;
        this.titleBinding = titleBinding;
    }
}
