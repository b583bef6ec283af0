/*
 * Binds a single plain View, the layout root itself, to a view model's color and width resource
 * ids through two view adapters. The view model is the one observed field. Its changes and
 * setVModel set bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears those bits
 * under a lock, then re-reads both ids and reapplies both adapters when either bit is set.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.viewmodel.support.homepage.ItemDeviceBlankViewModel;

public class ItemDeviceBlankBindingImpl extends ItemDeviceBlankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.view.View blankView;

    private long mDirtyFlags = -1L;
    public ItemDeviceBlankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: index 0 is the root, which is used directly as the blank view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDeviceBlankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, holds the view model; no child views are passed up.
        super(bindingComponent, root, 1
            );
        this.blankView = (android.view.View) bindings[0];
        this.blankView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops pending bits. Because 0x2 lies inside mask 0x3, a full
                // invalidate still reapplies both values.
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
        // Only variable id 2 is taken; other ids return false.
        if (2 == variableId) {
            setVModel((ItemDeviceBlankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVModel(@Nullable ItemDeviceBlankViewModel VModel) {
        // Rebinding slot 0 to the new model makes its whole-object changes set bit 0x1. A null
        // model stops observing.
        updateRegistration(0, VModel);
        this.viewModel = VModel;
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
                return onVModelChange((ItemDeviceBlankViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onVModelChange(ItemDeviceBlankViewModel VModel, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both ids default to 0 and stay 0 when the model is null. In that case the adapters
        // receive 0 for both color and width.
        int androidXDatabindingViewDataBindingSafeUnboxVModelColorRes = 0;
        int androidXDatabindingViewDataBindingSafeUnboxVModelWidthRes = 0;
        ItemDeviceBlankViewModel VModel = viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (VModel != null) {
                    // read vModel.colorRes
                    androidXDatabindingViewDataBindingSafeUnboxVModelColorRes = VModel.getColorRes();
                    // read vModel.widthRes
                    androidXDatabindingViewDataBindingSafeUnboxVModelWidthRes = VModel.getWidthRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setBackgroundColorRes(this.blankView, androidXDatabindingViewDataBindingSafeUnboxVModelColorRes);
            // The second argument is always 0 here; only the width resource id changes.
            io.galvafen.databinding.ViewBindingAdapters.setWidth(this.blankView, 0, androidXDatabindingViewDataBindingSafeUnboxVModelWidthRes);
        }
    }
/* flag mapping
    flag 0 (0x1L): vModel
    flag 1 (0x2L): null
flag mapping end*/
}
