/*
 * Binds one invite-a-friend share row to its view model: the model supplies the icon, the title
 * text and the divider's visibility, and a click on the row calls the model's performClick.
 * Setters and model notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes the values to
 * the views. Bit 0x1 marks a model change and 0x2 a full rebind, which is also the only time the
 * click listener and title font are applied.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.viewmodel.me.invite.friend.ItemInviteFriendShareVModel;

public class ItemInviteFriendShareBindingImpl extends ItemInviteFriendShareBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemInviteFriendShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the layout's four views into an array that the private constructor reads by
        // index: the root at 0, the title at 1, the icon at 2 and the divider at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInviteFriendShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is enough because only the view model, at slot 0, is ever
        // observed.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvShareTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value becomes just the
                // full-rebind bit 0x2 and the first pass still binds listener, font and defaults
                // with no model set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts; any other id returns false so the caller
        // can tell it was ignored.
        if (2 == variableId) {
            setViewModel((ItemInviteFriendShareVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemInviteFriendShareVModel vModel) {
        updateRegistration(0, vModel);
        this.mVModel = vModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModel((com.heytap.mall.viewmodel.me.invite.friend.ItemInviteFriendShareVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModel(com.heytap.mall.viewmodel.me.invite.friend.ItemInviteFriendShareVModel VModel, int fieldId) {
        // Only a notification with field id 0 marks the row dirty; other field ids return false
        // and schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives mid-pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vModel
        com.heytap.mall.viewmodel.me.invite.friend.ItemInviteFriendShareVModel vModel = mVModel;
        java.lang.String vModelTitleGet = null;
        // vModel.iconRes
        int vModelIconRes = 0;
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel.dividerVisible
        boolean vModelDividerVisible = false;

        // Mask 0x3 covers both a model change and a full rebind; after setViewModel on a bound row
        // the flags are 0x1, so this runs but the 0x2 block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            vModelJavaLangObjectNull = (vModel) != (null);
            // With a null model the defaults are kept: icon resource 0, a null title and divider
            // visibility false.
            if (vModelJavaLangObjectNull) {


                vModelDividerVisible = vModel.getDividerVisible();
                vModelTitleGet = vModel.getTitle();
                vModelIconRes = vModel.getIconRes();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindImageRes(this.ivShare, vModelIconRes);
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.mboundView3, vModelDividerVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareTitle, vModelTitleGet);
        }
        // Listener and font do not depend on the model, so they are set only on a full rebind,
        // from the constructor or invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
            font.FontBindingAdapter.setFont(this.tvShareTitle, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        com.heytap.mall.viewmodel.me.invite.friend.ItemInviteFriendShareVModel vModel = mVModel;



        // A click made while no model is set does nothing.
        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {



            vModel.performClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
