/*
 * Holds the public image and content views of the member-info dialog and the protected view model
 * slot. A subclass passes in the mapped views and its observable slot count, then fills
 * mViewModel.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.heytap.mall.viewmodel.VipMemberInfoDialogVModel;

public abstract class DialogVipMemberInfoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @Bindable
  protected VipMemberInfoDialogVModel mViewModel;

    protected DialogVipMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
    }
}
