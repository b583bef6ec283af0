/*
 * Abstract binding for the simple product item layout. It exposes the bound views as public final
 * fields and holds the ItemSimpleProductVModel that the generated subclass reads during each bind.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemSimpleProductBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton mActionButton;
    @NonNull
    public final androidx.cardview.widget.CardView cvVideo;
    @NonNull
    public final com.heytap.mall.widget.FlexibleNormalsVideoPlayer gsyPlayer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCover;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mSubtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mPriceText;
    @Bindable
    protected com.heytap.mall.viewmodel.home.ItemSimpleProductVModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots, 4 in the subclass. The views arrive
     * already cast from the binding array and are stored as given.
     */
    protected ItemSimpleProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton mActionButton
        , androidx.cardview.widget.CardView cvVideo
        , com.heytap.mall.widget.FlexibleNormalsVideoPlayer gsyPlayer
        , androidx.appcompat.widget.AppCompatImageView ivCover
        , androidx.appcompat.widget.AppCompatTextView mTitleText
        , androidx.appcompat.widget.AppCompatTextView mSubtitleText
        , androidx.appcompat.widget.AppCompatTextView mPriceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionButton = mActionButton;
        this.cvVideo = cvVideo;
        this.gsyPlayer = gsyPlayer;
        this.ivCover = ivCover;
        this.mTitleText = mTitleText;
        this.mSubtitleText = mSubtitleText;
        this.mPriceText = mPriceText;
    }
}
