/*
 * Binds a root LinearLayout with two text views that are found by id, and runs the usual
 * dirty-flag cycle without moving any data into the views. The model variable is accepted through
 * setVariable, but setModel drops it, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear mDirtyFlags. A binding pass therefore leaves both text views as the
 * layout inflated them.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.msp.account.R;

public class ItemAvailableCreditPendingTitleBindingImpl extends ItemAvailableCreditPendingTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: tv_title goes to index 1 and
        // tv_hint to index 2, with index 0 kept for the root, which is why the array size passed
        // below is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemAvailableCreditPendingTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAvailableCreditPendingTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local observable count, then the two text views with slot 2 first and
        // slot 1 second.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value the field starts with by the full-invalidation bit, then
        // asks for a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 2 is recognised, and it returns true even though setModel keeps
        // nothing; any other id returns false so the caller knows the value was not applied.
        if (2 == variableId) {
            setModel((com.heytap.mall.viewmodel.me.invite.friend.ItemAvailablePendingTitleVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout reads nothing from the model, so it is neither stored nor observed
    public void setModel(@Nullable com.heytap.mall.viewmodel.me.invite.friend.ItemAvailablePendingTitleVModel Model) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.heytap.mall.viewmodel.me.invite.friend.ItemAvailablePendingTitleVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.heytap.mall.viewmodel.me.invite.friend.ItemAvailablePendingTitleVModel Model, int fieldId) {
        // Only property id 0 marks bit 0x1; other ids return false, which tells the caller that no
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass, so hasPendingBindings reports false
        // afterwards until something sets a bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
