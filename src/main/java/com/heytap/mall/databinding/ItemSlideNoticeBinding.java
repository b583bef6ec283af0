/*
 * Abstract binding for the slide notice item. It exposes the banner view and holds the
 * ItemSlideNoticeVModel that the subclass binds.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemSlideNoticeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @Bindable
    protected com.heytap.mall.viewmodel.home.ItemSlideNoticeVModel mViewModel;

    protected ItemSlideNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }
}
