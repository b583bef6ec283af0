/*
 * Declares the views of a device detail card, all fixed at construction: an icon, a second icon,
 * and title and value texts. It also holds the bindable mViewModel for an implementation to read.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.support.detail.ItemDeviceDetailCardViewModel;

public abstract class ItemDeviceDetailCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Protected so that an implementing subclass can store the model it binds. The public view
     * fields above are final and non-null.
     */
    @Bindable
    protected ItemDeviceDetailCardViewModel mViewModel;

    protected ItemDeviceDetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImage, AppCompatImageView secondIcon, AppCompatTextView titleText, AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.secondIcon = secondIcon;
        this.titleText = titleText;
        this.valueText = valueText;
    }

}
