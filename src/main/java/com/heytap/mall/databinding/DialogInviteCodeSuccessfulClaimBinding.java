/*
 * Abstract base of the invite-code claim dialog binding: it exposes the claim button, the icon,
 * the title, the message and the code text as public final fields, and holds the bindable view
 * model for the subclass to bind.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.heytap.mall.viewmodel.me.invite.code.DialogSuccessfulClaimViewModel;

public abstract class DialogInviteCodeSuccessfulClaimBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton claimButton;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView codeText;
    @Bindable
    protected DialogSuccessfulClaimViewModel mViewModel;
    /**
     * Passes the root and the observation slot count to ViewDataBinding first, then stores five of
     * the given views in the public fields.
     */
    protected DialogInviteCodeSuccessfulClaimBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton claimButton, ConstraintLayout group, ConstraintLayout layoutContent, AppCompatImageView iconView, AppCompatImageView iconBg, AppCompatTextView titleText, AppCompatTextView messageText, AppCompatTextView codeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.claimButton = claimButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.codeText = codeText;
    }
}
