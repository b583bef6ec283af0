/*
 * Abstract base for an item binding that holds the image and title views and the bindable view
 * model, which the implementing subclass sets and reads while binding.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.ItemOfficialAdvantageVModel;

public abstract class ItemOfficialAdvantageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Written by the subclass's setViewModel and read in its executeBindings.
     */
    @Bindable
    protected ItemOfficialAdvantageVModel mViewModel;

    protected ItemOfficialAdvantageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
