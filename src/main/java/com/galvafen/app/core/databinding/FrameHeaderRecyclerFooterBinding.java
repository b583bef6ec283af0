package com.galvafen.app.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import io.galvafen.app.core.viewmodel.common.frame.HFRecyclerVModel;

public abstract class FrameHeaderRecyclerFooterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flLayout;

    @NonNull
    public final android.widget.FrameLayout flState;

    @NonNull
    public final WidgetRecyclerViewBinding recyclerBinding;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final View vsBackgroundLayout;

    @NonNull
    public final ViewStubProxy vsFooter;

    @NonNull
    public final ViewStubProxy vsHeader;

    @Bindable
    protected HFRecyclerVModel mViewModel;

    protected FrameHeaderRecyclerFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flLayout
        , android.widget.FrameLayout flState
        , WidgetRecyclerViewBinding recyclerBinding
        , android.widget.LinearLayout contentLayout
        , View vsBackgroundLayout
        , ViewStubProxy vsFooter
        , ViewStubProxy vsHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLayout = flLayout;
        this.flState = flState;
        this.recyclerBinding = recyclerBinding;
        setContainedBinding(this.recyclerBinding);
        this.contentLayout = contentLayout;
        this.vsBackgroundLayout = vsBackgroundLayout;
        this.vsFooter = vsFooter;
        this.vsHeader = vsHeader;
    }

    public abstract void setViewModel(@Nullable HFRecyclerVModel viewModel);

    @Nullable
    public HFRecyclerVModel getViewModel() {
        return mViewModel;
    }
}
