/*
 * Abstract binding for a fixed item that pairs an image with a video. It holds a card container, a
 * video player widget, a cover image and a play icon, plus bindings for two included layouts, one
 * for a title and one for bottom actions. The bindable view model is also declared here. The
 * generated subclass maps the views, passes them in through the constructor, and does the change
 * tracking and binding.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.ItemFixedImageWithVideoVModel;
import com.heytap.mall.widget.FlexibleNormalsVideoPlayer;

public abstract class ItemFixedImageWithVideoBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvPlayer;
    @NonNull
    public final FlexibleNormalsVideoPlayer gsyPlayer;
    /**
     * Binding for the included bottom-action layout. Its views are reached through this object
     * rather than through fields here.
     */
    @NonNull
    public final IncludeFlexibleKvBottomActionBinding includeBottomAction;
    /**
     * Binding for the included title layout, reached the same way.
     */
    @NonNull
    public final IncludeFlexibleKvTitleBinding includeTitle;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final AppCompatImageView playIcon;
    @Bindable
    protected ItemFixedImageWithVideoVModel mVModel;

    protected ItemFixedImageWithVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cvPlayer
        , FlexibleNormalsVideoPlayer gsyPlayer
        , IncludeFlexibleKvBottomActionBinding includeBottomAction
        , IncludeFlexibleKvTitleBinding includeTitle
        , AppCompatImageView coverImage
        , AppCompatImageView playIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvPlayer = cvPlayer;
        this.gsyPlayer = gsyPlayer;
        this.includeBottomAction = includeBottomAction;
        this.includeTitle = includeTitle;
        this.coverImage = coverImage;
        this.playIcon = playIcon;
    }
}
