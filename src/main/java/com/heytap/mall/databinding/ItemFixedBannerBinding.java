/*
 * Abstract binding for a fixed banner item. It holds two buttons, an image and two text views,
 * plus the bindable view model. The generated subclass casts the mapped views into these fields
 * through the constructor and drives all of the binding.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.heytap.mall.viewmodel.ItemFixedBannerVModel;

public abstract class ItemFixedBannerBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionBtn;
    @NonNull
    public final MaterialButton actionTopic;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    /**
     * Written by the subclass's setVModel; each rebind reads it again.
     */
    @Bindable
    protected ItemFixedBannerVModel mVModel;

    protected ItemFixedBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionBtn
        , MaterialButton actionTopic
        , AppCompatImageView imageView
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.actionTopic = actionTopic;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
