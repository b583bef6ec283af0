/*
 * Binds a pending-credit row to a view model that is read through plain getters and observed
 * through a single slot. setViewModel or a whole-object change sets bit 0x1, and invalidateAll
 * sets bit 0x2. Whenever either bit is set, executeBindings reads the avatar, the message and the
 * message visibility together. The title font is applied only on a full invalidation.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.BR;

public class ItemAvailableCreditPendingBindingImpl extends ItemAvailableCreditPendingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Divider with no public field in the base class; its visibility follows the view model's
     * message-visible flag.
     */
    @NonNull
    private final android.view.View dividerView;

    /**
     * Pending-work bits as named in the flag mapping below; replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemAvailableCreditPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: root 0, image 1, title 2, divider 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAvailableCreditPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[3];
        this.dividerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which falls inside the 0x3 mask, so the first pass both reads
                // the values and sets the font.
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
        // Variable id 2 is the view model; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.me.invite.friend.ItemAvailableCreditPendingVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.me.invite.friend.ItemAvailableCreditPendingVModel ViewModel) {
        // Slot 0 now observes the new view model in place of the previous one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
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
                return onChangeViewModel((com.heytap.mall.viewmodel.me.invite.friend.ItemAvailableCreditPendingVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.me.invite.friend.ItemAvailableCreditPendingVModel ViewModel, int fieldId) {
        // Only BR._all marks the row dirty; any other property id returns false and the row is not
        // refreshed.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvatarUrl = null;
        boolean viewModelMessageVisible = false;
        java.lang.String viewModelMessage = null;
        com.heytap.mall.viewmodel.me.invite.friend.ItemAvailableCreditPendingVModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the avatar and message stay null and the visibility flag
                // stays false.
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.messageVisible
                    viewModelMessageVisible = viewModel.getMessageVisible();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.image, viewModelAvatarUrl, null, null);
            // The divider's visibility follows messageVisible, while the message text itself goes
            // to the title.
            io.galvafen.databinding.ViewBindingAdapters.setVisibleState(this.dividerView, viewModelMessageVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelMessage);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The font is applied only on bit 0x2, the full-invalidation pass.
            font.FontBindingAdapter.setTextFont(this.titleText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
