/*
 * Holds the cover image and the cancel and accept text views of the welcome-gift dialog, plus the
 * protected view model slot that a subclass fills.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.heytap.mall.viewmodel.DialogWelcomeGiftVModel;

public abstract class DialogWelcomeGiftBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCover;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAccept;
  @Bindable
  protected DialogWelcomeGiftVModel mViewModel;

    protected DialogWelcomeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivCover
        , androidx.appcompat.widget.AppCompatTextView tvCancel
        , androidx.appcompat.widget.AppCompatTextView tvAccept
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Views are stored in the order the subclass passes them, so the subclass decides which
        // mapped view each field holds.
        this.ivCover = ivCover;
        this.tvCancel = tvCancel;
        this.tvAccept = tvAccept;
    }
}
