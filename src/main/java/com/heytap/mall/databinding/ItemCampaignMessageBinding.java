/*
 * Declares the five views of a campaign message row, two images and three text views, plus the
 * observable ItemSystemMessageVModel that the concrete binding registers, reads in each binding
 * pass and calls on a click.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.me.message.ItemSystemMessageVModel;

public abstract class ItemCampaignMessageBinding extends ViewDataBinding {

    @Bindable
    protected ItemSystemMessageVModel mModel;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coverImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;

    /**
     * The views arrive already cast from the mapped array and are only stored. The concrete
     * binding passes slot 1 as coverImage, 2 as iconView, 5 as subtitleView, 4 as dateView and 3
     * as contentView.
     */
    protected ItemCampaignMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView coverImage, androidx.appcompat.widget.AppCompatImageView iconView, androidx.appcompat.widget.AppCompatTextView subtitleView, androidx.appcompat.widget.AppCompatTextView dateView, androidx.appcompat.widget.AppCompatTextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.contentView = contentView;
    }

}
