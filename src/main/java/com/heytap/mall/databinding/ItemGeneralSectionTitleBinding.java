/*
 * Abstract base for the section title binding, holding final references to the action button and
 * the title text view, plus the bindable view model. ItemGeneralSectionTitleBindingImpl passes
 * both views and the local observable count up through the constructor.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGeneralSectionTitleBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @Bindable
    protected com.heytap.mall.viewmodel.ItemGeneralSectionTitleViewModel mViewModel;

    protected ItemGeneralSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
        , androidx.appcompat.widget.AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleView = titleView;
    }
}
