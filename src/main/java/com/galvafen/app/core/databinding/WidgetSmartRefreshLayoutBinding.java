/*
 * Base binding for a layout whose one view is a SmartRefreshWrapLayout: it exposes that view as a
 * final field and passes the rest of the setup to ViewDataBinding.
 */
package com.galvafen.app.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class WidgetSmartRefreshLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final io.galvafen.widget.appcompat.widget.SmartRefreshWrapLayout smartRefreshLayout;

    protected WidgetSmartRefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , io.galvafen.widget.appcompat.widget.SmartRefreshWrapLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
