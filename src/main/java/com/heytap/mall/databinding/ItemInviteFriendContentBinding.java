/*
 * Abstract binding for the invite-friend row, holding its two buttons, the content text view and
 * the bindable vModel; a subclass maps the views and does the binding.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.heytap.mall.viewmodel.me.invite.friend.ItemInviteFriendContentVModel;

public abstract class ItemInviteFriendContentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnInviteFriend;
    @NonNull
    public final MaterialButton btnShareCode;
    @NonNull
    public final AppCompatTextView tvContent;
    /**
     * Read by the subclass when binding and when a button is tapped.
     */
    @Bindable
    protected ItemInviteFriendContentVModel vModel;

    protected ItemInviteFriendContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             MaterialButton btnInviteFriend, MaterialButton btnShareCode, AppCompatTextView tvContent,
                                             AppCompatTextView tvHint, AppCompatTextView tvTitle) {
        // tvHint and tvTitle are accepted, but only the two buttons and tvContent become fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInviteFriend = btnInviteFriend;
        this.btnShareCode = btnShareCode;
        this.tvContent = tvContent;
    }

}
