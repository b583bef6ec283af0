/*
 * Abstract base of the share dialog binding. It exposes four option containers and the title text
 * as public final fields for callers, and holds the bindable view model that the subclass binds
 * to.
 */
package com.heytap.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.DialogGeneralShareVModel;

public abstract class DialogGeneralShareBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutWechat;
    @NonNull
    public final LinearLayout layoutWeibo;
    @NonNull
    public final LinearLayout layoutCopyLink;
    @NonNull
    public final LinearLayout layoutSaveImage;
    @NonNull
    public final AppCompatTextView shareTitle;
    @Bindable
    protected DialogGeneralShareVModel mViewModel;
    /**
     * Stores the views it is given after the super call. The subclass passes them from the mapped
     * view array, so each one must be the view the field names.
     */
    protected DialogGeneralShareBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, LinearLayout layoutWechat, LinearLayout layoutWeibo, LinearLayout layoutCopyLink, LinearLayout layoutSaveImage, AppCompatTextView shareTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutWechat = layoutWechat;
        this.layoutWeibo = layoutWeibo;
        this.layoutCopyLink = layoutCopyLink;
        this.layoutSaveImage = layoutSaveImage;
        this.shareTitle = shareTitle;
    }
}
