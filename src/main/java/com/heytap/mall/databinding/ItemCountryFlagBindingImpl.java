/*
 * Binds a country row: the view model's flag URL goes to the image through a square-image adapter,
 * and its country name goes to the text view. The view model is the one observed field. setVModel
 * and its change callback set bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears
 * these bits under a lock, then reapplies both views together whenever either bit is set.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.viewmodel.store.address.ItemCountryFlagVModel;

public class ItemCountryFlagBindingImpl extends ItemCountryFlagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces them with 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    public ItemCountryFlagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the LinearLayout root at index 0, the image at 1 and the name
        // text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCountryFlagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, holds the view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.flagImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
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
        // Accepts only variable id 2; any other id returns false without touching the binding.
        if (2 == variableId) {
            setVModel((ItemCountryFlagVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVModel(@Nullable ItemCountryFlagVModel VModel) {
        // Moves the slot 0 registration to the new model so that its later changes mark bit 0x1. A
        // null model just stops observing.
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
                return onVModelChange((ItemCountryFlagVModel) object, fieldId);
        }
        return false;
    }
    private boolean onVModelChange(ItemCountryFlagVModel VModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the row dirty; a single named property
        // change returns false.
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
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxVModelFlagUrl = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxVModelCountryName = null;
        ItemCountryFlagVModel VModel = viewModel;

        // Mask 0x3 matches both the model bit and the invalidate bit, so either path re-reads both
        // values. With a null model both strings stay null and are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (VModel != null) {
                    // read vModel.flagUrl
                    androidXDatabindingViewDataBindingSafeUnboxVModelFlagUrl = VModel.getFlagUrl();
                    // read vModel.countryName
                    androidXDatabindingViewDataBindingSafeUnboxVModelCountryName = VModel.getCountryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.flagImage, androidXDatabindingViewDataBindingSafeUnboxVModelFlagUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, androidXDatabindingViewDataBindingSafeUnboxVModelCountryName);
        }
    }
/* flag mapping
    flag 0 (0x1L): vModel
    flag 1 (0x2L): null
flag mapping end*/
}
