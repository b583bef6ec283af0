/*
 * Declares the abstract binding for the filter's two-label bottom row. It holds the left and right
 * text views and the bindable view model slot that a subclass reads when rebinding.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.find.ItemFindFilterBottomVModel;

public abstract class ItemFindFilterBottomBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvLeft;

    @NonNull
    public final AppCompatTextView tvRight;

    @Bindable
    protected ItemFindFilterBottomVModel mViewModel;

    protected ItemFindFilterBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvLeft, AppCompatTextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }
}
