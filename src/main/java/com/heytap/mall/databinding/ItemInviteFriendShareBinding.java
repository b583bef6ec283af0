/*
 * Abstract binding for the invite-friend share item: it keeps the share icon and share-title views
 * as final fields and a bindable mVModel, leaving view lookup and binding to a subclass.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.me.invite.friend.ItemInviteFriendShareVModel;

public abstract class ItemInviteFriendShareBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivShare;
    @NonNull
    public final AppCompatTextView tvShareTitle;
    @Bindable
    protected ItemInviteFriendShareVModel mVModel;

    protected ItemInviteFriendShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AppCompatImageView ivShare, AppCompatTextView tvShareTitle) {
        // _localFieldCount sets how many observable slots a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShare = ivShare;
        this.tvShareTitle = tvShareTitle;
    }

}
