/*
 * Abstract binding for the dialog_vip_member_info layout. It exposes the close image, the VIP
 * image and the background container, holds a bindable VipMemberInfoDialogVModel, and leaves
 * setData to subclasses. Every inflate and bind overload goes through ViewDataBinding, and those
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.heytap.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.usercenter.R;
import com.heytap.usercenter.viewmodel.VipMemberInfoDialogVModel;

public abstract class DialogVipMemberInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivVip;
    @NonNull
    public final ConstraintLayout vipBackgroundId;

    @Bindable
    protected VipMemberInfoDialogVModel mData;

    /**
     * A subclass supplies the views it found in the layout and its observable count; the component
     * and root go on to ViewDataBinding.
     */
    protected DialogVipMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose,
                                         AppCompatImageView ivVip, ConstraintLayout vipBackgroundId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivVip = ivVip;
        this.vipBackgroundId = vipBackgroundId;
    }

    public abstract void setData(@Nullable VipMemberInfoDialogVModel data);

    @Nullable
    public VipMemberInfoDialogVModel getData() {
        return mData;
    }

    @NonNull
    public static DialogVipMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVipMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_member_info, null, false, _bindingComponent);
    }

    @NonNull
    public static DialogVipMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup _attachParent, boolean _attachToParent) {
        return inflate(inflater, _attachParent, _attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVipMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup _attachParent, boolean _attachToParent, @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_member_info, _attachParent, _attachToParent, _bindingComponent);
    }

    /**
     * Wraps a view that is already inflated. The cast in the two-argument form assumes the view
     * came from dialog_vip_member_info.
     */
    public static DialogVipMemberInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVipMemberInfoBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (DialogVipMemberInfoBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_vip_member_info);
    }

}
