/*
 * Base binding for a layout holding one ViewPager2: it keeps that view as a final field and a
 * bindable ViewPager2VModel slot that its subclass fills and observes.
 */
package com.galvafen.app.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class WidgetViewPagerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @Bindable
    protected io.galvafen.app.core.viewmodel.common.widget.ViewPager2VModel mViewModel;

    protected WidgetViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
