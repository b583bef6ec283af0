package com.galvafen.app.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import io.galvafen.app.core.viewmodel.common.frame.HeaderContentFooterVModel;

public abstract class FrameHeaderContentFooterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flLayout;

    @NonNull
    public final android.widget.FrameLayout flState;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final View vsBackgroundLayout;

    @NonNull
    public final ViewStubProxy vsFooter;

    @NonNull
    public final ViewStubProxy vsHeader;

    @Bindable
    protected HeaderContentFooterVModel mViewModel;

    protected FrameHeaderContentFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flLayout
        , android.widget.FrameLayout flState
        , android.widget.LinearLayout contentLayout
        , View vsBackgroundLayout
        , ViewStubProxy vsFooter
        , ViewStubProxy vsHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLayout = flLayout;
        this.flState = flState;
        this.contentLayout = contentLayout;
        this.vsBackgroundLayout = vsBackgroundLayout;
        this.vsFooter = vsFooter;
        this.vsHeader = vsHeader;
    }

    public abstract void setViewModel(@Nullable HeaderContentFooterVModel viewModel);

    @Nullable
    public HeaderContentFooterVModel getViewModel() {
        return mViewModel;
    }
}
