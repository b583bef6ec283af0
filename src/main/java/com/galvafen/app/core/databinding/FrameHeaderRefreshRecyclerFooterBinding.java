package com.galvafen.app.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import io.galvafen.app.core.viewmodel.common.frame.HFSRecyclerVModel;

public abstract class FrameHeaderRefreshRecyclerFooterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flLayout;

    @NonNull
    public final android.widget.FrameLayout flState;

    @NonNull
    public final WidgetRecyclerViewBinding recyclerBinding;

    @NonNull
    public final io.galvafen.widget.appcompat.widget.SmartRefreshWrapLayout smartRefresh;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final View vsBackgroundLayout;

    @NonNull
    public final ViewStubProxy vsFooter;

    @NonNull
    public final ViewStubProxy vsHeader;

    @NonNull
    public final android.widget.FrameLayout footerLayout;

    @NonNull
    public final View spacerView;

    @Bindable
    protected HFSRecyclerVModel mViewModel;

    protected FrameHeaderRefreshRecyclerFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flLayout
        , android.widget.FrameLayout flState
        , WidgetRecyclerViewBinding recyclerBinding
        , io.galvafen.widget.appcompat.widget.SmartRefreshWrapLayout smartRefresh
        , android.widget.LinearLayout contentLayout
        , View vsBackgroundLayout
        , ViewStubProxy vsFooter
        , ViewStubProxy vsHeader
        , android.widget.FrameLayout footerLayout
        , View spacerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLayout = flLayout;
        this.flState = flState;
        this.recyclerBinding = recyclerBinding;
        setContainedBinding(this.recyclerBinding);
        this.smartRefresh = smartRefresh;
        this.contentLayout = contentLayout;
        this.vsBackgroundLayout = vsBackgroundLayout;
        this.vsFooter = vsFooter;
        this.vsHeader = vsHeader;
        this.footerLayout = footerLayout;
        this.spacerView = spacerView;
    }

    public abstract void setViewModel(@Nullable HFSRecyclerVModel viewModel);

    @Nullable
    public HFSRecyclerVModel getViewModel() {
        return mViewModel;
    }
}
