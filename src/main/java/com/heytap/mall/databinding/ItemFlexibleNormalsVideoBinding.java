/*
 * Declares the views of a normal-video card layout, a FlexibleNormalsVideoPlayer inside a CardView
 * plus included title and bottom-action bindings, and the view model variable to bind to them.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFlexibleNormalsVideoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvVideo;
    @NonNull
    public final com.heytap.mall.widget.FlexibleNormalsVideoPlayer gsyPlayer;
    @NonNull
    public final IncludeFlexibleKvBottomActionBinding includeBottomAction;
    @NonNull
    public final IncludeFlexibleKvTitleBinding includeTitle;
    @Bindable
    protected com.heytap.mall.viewmodel.ItemFlexibleNormalVideoVModel viewModel;
    /**
     * Stores the passed views; _localFieldCount sizes the observed-field slots that
     * ViewDataBinding keeps.
     */
    protected ItemFlexibleNormalsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvVideo, com.heytap.mall.widget.FlexibleNormalsVideoPlayer gsyPlayer, IncludeFlexibleKvBottomActionBinding includeBottomAction, IncludeFlexibleKvTitleBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvVideo = cvVideo;
        this.gsyPlayer = gsyPlayer;
        this.includeBottomAction = includeBottomAction;
        this.includeTitle = includeTitle;
    }
}
