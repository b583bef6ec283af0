/*
 * Binds the invite-friend row to an ItemInviteFriendContentVModel. It sets tvContent's text from
 * the model's invite-code text, applies a fixed font once, and wires the two buttons to the model.
 * Only the model itself is observed, in slot 0 with bit 0x1, and bit 0x2 is the full-refresh bit.
 * Taps come back through ClickCallback ids 1 and 2 to _internalCallbackOnClick, which forwards
 * them to whatever model is set at that moment.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.BR;
import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.msp.account.R;

import com.binaryfork.spanny.Spanny;

public class ItemInviteFriendContentBindingImpl extends ItemInviteFriendContentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two text views are not bound below, so they are found by id and placed in slots 4
        // and 5.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public ItemInviteFriendContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, tvContent and the two buttons at 1 to 3, and the id-mapped
        // text views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInviteFriendContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the model.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // initialize components
        this.btnInviteFriend.setTag(null);
        this.btnShareCode.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.tvContent.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in both masks in executeBindings, so the first pass attaches listeners,
                // sets the font and reads the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id accepted; any other returns false.
        if (2 == variableId) {
            setVModel((com.heytap.mall.viewmodel.me.invite.friend.ItemInviteFriendContentVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVModel(@Nullable com.heytap.mall.viewmodel.me.invite.friend.ItemInviteFriendContentVModel VModel) {
        // Slot 0 watches the model, so a whole-object change on it later re-reads the text through
        // bit 0x1.
        updateRegistration(0, VModel);
        this.vModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModel((com.heytap.mall.viewmodel.me.invite.friend.ItemInviteFriendContentVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModel(com.heytap.mall.viewmodel.me.invite.friend.ItemInviteFriendContentVModel VModel, int fieldId) {
        // Other property ids are ignored, so a change announced under a specific id does not
        // refresh tvContent.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.heytap.mall.viewmodel.me.invite.friend.ItemInviteFriendContentVModel vModel = this.vModel;
        Spanny vModelGetInviteCodeText = null;

        // 0x3 covers a model change or a full refresh; with no model the text stays null, and null
        // is then set on tvContent.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vModel != null) {
                    // read vModel.getInviteCodeText()
                    vModelGetInviteCodeText = vModel.getInviteCodeText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only done on a full refresh: setVModel sets 0x1 alone, so swapping models keeps the
            // listeners and font already in place.
            this.btnInviteFriend.setOnClickListener(mCallback1);
            this.btnShareCode.setOnClickListener(mCallback2);
            // The font is a fixed constant, not taken from the model.
            FontBindingAdapter.setFont(this.tvContent, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, vModelGetInviteCodeText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is btnInviteFriend's callback and calls showCopiedToast; id 2 is btnShareCode's and
        // calls showInviteDialog. Either does nothing when no model is set.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel
            com.heytap.mall.viewmodel.me.invite.friend.ItemInviteFriendContentVModel vModel = this.vModel;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {


                vModel.showCopiedToast();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // vModel
            com.heytap.mall.viewmodel.me.invite.friend.ItemInviteFriendContentVModel vModel = this.vModel;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {


                vModel.showInviteDialog();
            }
            break;
        }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vModel
        flag 1 (0x2L): null
    flag mapping end*/
}
