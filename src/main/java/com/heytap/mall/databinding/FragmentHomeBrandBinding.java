/*
 * Declares the views of the home brand layout that callers can reach: two frames, the included
 * recycler-view binding and the refresh layout, all set once in the constructor.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBrandBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.FrameLayout emptyFrame;
    @NonNull
    public final com.galvafen.app.core.databinding.WidgetRecyclerViewBinding recyclerBinding;
    @NonNull
    public final io.galvafen.widget.appcompat.widget.SmartRefreshWrapLayout refreshLayout;

    /**
     * Subclasses pass the mapped views here in slot order. The constructor keeps contentFrame,
     * emptyFrame, recyclerBinding and refreshLayout as fields, and localFieldCount goes to
     * ViewDataBinding as the number of observable slots.
     */
    protected FragmentHomeBrandBinding(Object _bindingComponent,
                                       View _root,
                                       int _localFieldCount,
                                       android.widget.FrameLayout contentFrame,
                                       android.widget.FrameLayout notFoundFrame,
                                       android.widget.FrameLayout emptyFrame,
                                       com.galvafen.app.core.databinding.WidgetRecyclerViewBinding recyclerBinding,
                                       io.galvafen.widget.appcompat.widget.SmartRefreshWrapLayout refreshLayout,
                                       android.view.View root) {
        super(_bindingComponent, _root, _localFieldCount);

        this.contentFrame = contentFrame;
        this.emptyFrame = emptyFrame;
        this.recyclerBinding = recyclerBinding;
        this.refreshLayout = refreshLayout;
    }

}
