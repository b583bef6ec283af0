/*
 * Declares the abstract binding for a warranty-info item, holding the period, description and
 * title text views and the @Bindable ItemWarrantyInfoViewModel that subclasses set. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores the three text views.
 */
package com.heytap.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDeviceWarrantyInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView periodText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    protected com.heytap.mall.viewmodel.support.detail.ItemWarrantyInfoViewModel mViewModel;

    protected ItemDeviceWarrantyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout flagContainer
        , AppCompatTextView periodText
        , AppCompatTextView descriptionText
        , AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.periodText = periodText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
