/*
 * Holds the bound views and the bindable view model of a dialog layout with a close button and an
 * included recycler-view layout. DialogInviteFriendBindingImpl fills them in and does the binding.
 */
package com.heytap.mall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;
import com.heytap.mall.viewmodel.me.invite.friend.DialogInviteFriendVModel;

public abstract class DialogInviteFriendBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final WidgetRecyclerViewBinding includeRecycler;
    @NonNull
    public final AppCompatImageView closeButton;
    /**
     * Assigned by the implementation's setViewModel; its click callbacks call dismissDialog on it.
     */
    @Bindable
    protected DialogInviteFriendVModel viewModel;

    /**
     * Each view comes from a slot of the implementation's bindings array; _localFieldCount is the
     * number of observable slots it tracks.
     */
    protected DialogInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, WidgetRecyclerViewBinding includeRecycler, AppCompatImageView closeButton, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.includeRecycler = includeRecycler;
        this.closeButton = closeButton;
    }
}
