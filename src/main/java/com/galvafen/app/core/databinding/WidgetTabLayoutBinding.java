/*
 * Base binding for a layout holding one TabLayout: it keeps that view as a final field and a
 * bindable TabLayoutVModel slot that its subclass fills and reads.
 */
package com.galvafen.app.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class WidgetTabLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final io.galvafen.tab.view.TabLayout tabLayout;
    @Bindable
    protected io.galvafen.app.core.viewmodel.common.widget.TabLayoutVModel mViewModel;

    protected WidgetTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , io.galvafen.tab.view.TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }
}
