/*
 * Fills a title row from an ItemAvailableCreditTitleVModel. setModel registers the model in
 * observable slot 0, marks bit 0x1 and requests a rebind, and executeBindings then copies the
 * model's title text into hintView. Bit 0x2, set by invalidateAll, applies the medium font to
 * titleView on each full invalidation. A model property change with id 0 comes back through
 * onFieldChange and onChangeModel, sets bit 0x1 again, and so refreshes only the text.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.businessbase.font.OppoFont;

public class ItemAvailableCreditTitleBindingImpl extends ItemAvailableCreditTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // One view is found by resource id and placed in slot 3. Slots 1 and 2 hold the title and
        // hint views and slot 0 holds the root, so mapBindings is asked for 4 slots.
        sViewsWithIds.put(2131363441, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemAvailableCreditTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAvailableCreditTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags on the root and on both bound views are reset once the views are held in
        // fields; setRootTag then attaches this binding to the root view.
        this.titleView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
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
        if (2 == variableId) {
            setModel((com.heytap.mall.viewmodel.me.invite.friend.ItemAvailableCreditTitleVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.heytap.mall.viewmodel.me.invite.friend.ItemAvailableCreditTitleVModel Model) {
        // Moves the observable registration for slot 0 to the new model, so later property changes
        // on the old model no longer reach onFieldChange; passing null clears the registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports variable id 2 as changed to observers of this binding, then schedules the pass
        // that reads the new model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.heytap.mall.viewmodel.me.invite.friend.ItemAvailableCreditTitleVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.heytap.mall.viewmodel.me.invite.friend.ItemAvailableCreditTitleVModel Model, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleText = null;
        com.heytap.mall.viewmodel.me.invite.friend.ItemAvailableCreditTitleVModel model = mModel;

        // Mask 0x3 covers both bits, so either a new model (0x1) or a full invalidation (0x2)
        // re-reads the title. With a null model the text stays null and hintView is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.titleText
                modelTitleText = model.getTitleText();
            }
        }
        // Example: after setModel alone the flags are 0x1, and 0x1 & 0x2 is 0, so the font is not
        // reapplied; after invalidateAll the flags are 0x2, and both the font and the text run.
        if ((dirtyFlags & 0x2L) != 0) {
            font.FontBindingAdapter.setFont(this.titleView, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, modelTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
