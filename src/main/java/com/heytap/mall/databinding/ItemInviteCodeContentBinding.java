/*
 * Abstract binding for the invite-code row: it holds the submit button, the code input, two icons
 * and four text views as final fields, plus the bindable vModel, while a subclass supplies the
 * views and does the binding. The container and lineBottom views are accepted by the constructor
 * but not kept as fields.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.heytap.mall.viewmodel.me.invite.code.ItemInviteCodeViewModel;

public abstract class ItemInviteCodeContentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnSubmit;
    @NonNull
    public final AppCompatEditText etInviteCode;
    @NonNull
    public final AppCompatImageView ivClear;
    @NonNull
    public final AppCompatImageView ivCopy;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvHint;
    @NonNull
    public final AppCompatTextView tvStatus;
    @NonNull
    public final AppCompatTextView tvCode;
    /**
     * Protected so the subclass can read it when binding and in its click and text-change
     * handlers.
     */
    @Bindable
    protected ItemInviteCodeViewModel vModel;

    protected ItemInviteCodeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           MaterialButton btnSubmit, ConstraintLayout container, AppCompatEditText etInviteCode,
                                           View lineBottom, AppCompatImageView ivClear, AppCompatImageView ivCopy, AppCompatTextView tvTitle,
                                           AppCompatTextView tvHint, AppCompatTextView tvStatus, AppCompatTextView tvCode) {
        // _localFieldCount fixes how many observable slots the subclass can register with
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etInviteCode = etInviteCode;
        this.ivClear = ivClear;
        this.ivCopy = ivCopy;
        this.tvTitle = tvTitle;
        this.tvHint = tvHint;
        this.tvStatus = tvStatus;
        this.tvCode = tvCode;
    }

}
