/*
 * Base binding for the service-center item. It holds typed references to a badge image, three icon
 * images and three title texts, plus the bindable view model that the subclass reads when it
 * rebinds. The cardRoot view is accepted by the constructor but is not kept in a field.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.store.home.ItemServiceCenterVModel;

public abstract class ItemServiceCenterBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBadge;
    @NonNull
    public final AppCompatImageView ivIconOne;
    @NonNull
    public final AppCompatImageView ivIconThree;
    @NonNull
    public final AppCompatImageView ivIconTwo;
    @NonNull
    public final AppCompatTextView tvTitleOne;
    @NonNull
    public final AppCompatTextView tvTitleThree;
    @NonNull
    public final AppCompatTextView tvTitleTwo;
    // variables
    @Bindable
    protected ItemServiceCenterVModel viewModel;

    /**
     * The views arrive already looked up by the subclass. The number of observed local fields is
     * passed on to ViewDataBinding.
     */
    protected ItemServiceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardRoot, AppCompatImageView ivBadge, AppCompatImageView ivIconOne, AppCompatImageView ivIconTwo, AppCompatImageView ivIconThree, AppCompatTextView tvTitleOne, AppCompatTextView tvTitleTwo, AppCompatTextView tvTitleThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBadge = ivBadge;
        this.ivIconOne = ivIconOne;
        this.ivIconTwo = ivIconTwo;
        this.ivIconThree = ivIconThree;
        this.tvTitleOne = tvTitleOne;
        this.tvTitleTwo = tvTitleTwo;
        this.tvTitleThree = tvTitleThree;
    }

}
