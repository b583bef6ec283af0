/*
 * Sizes and colours a single spacer view from a view model's color field and height value. In
 * mDirtyFlags, bit 0x1 tracks color, 0x2 the view model, 0x4 height, and 0x8 a full refresh.
 * setViewModel and onFieldChange set these bits; executeBindings clears them and reapplies the
 * background colour and the size only where its mask matches. There are no click listeners, so
 * after construction only observable changes or a new view model cause work.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVerticalSpaceBindingImpl extends ItemVerticalSpaceBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View mboundView0;
    private long mDirtyFlags = -1L;
    public ItemVerticalSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one tagged view, the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemVerticalSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field slots: color (0), viewModel (1) and height (2).
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0xb and 0xe, so colour and size are both applied.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.heytap.mall.viewmodel.ItemVerticalSpaceVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.ItemVerticalSpaceVModel ViewModel) {
        // Slot 1 observes the view model; a whole-object change sets bit 0x2, which both masks
        // include.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true schedules a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.heytap.mall.viewmodel.ItemVerticalSpaceVModel) object, fieldId);
            case 2 :
                return onChangeViewModelHeight((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.ItemVerticalSpaceVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Height is an ObservableInt; as with the fields, only id 0 marks it dirty.
     */
    private boolean onChangeViewModelHeight(androidx.databinding.ObservableInt ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
            // Snapshot and clear under the lock, so changes during the pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelColorValue = null;
        // Stays 0 when the view model or its height is null, and setViewSize then receives 0.
        int viewModelHeightValue = 0;
        com.heytap.mall.viewmodel.ItemVerticalSpaceVModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelColor = null;
        androidx.databinding.ObservableInt viewModelHeight = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8 | 0x2 | 0x1: color is re-read after a full refresh, a new view model or a
            // color change.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.getColor();
                    }
                    updateRegistration(0, viewModelColor);


                    if (viewModelColor != null) {
                        // read viewModel.color.get()
                        viewModelColorValue = viewModelColor.get();
                    }
            }
            // 0xe = 0x8 | 0x4 | 0x2; example: setting height to 24 sets only 0x4, so this block
            // and the setViewSize call run while the color block is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.height
                        viewModelHeight = viewModel.getHeight();
                    }
                    updateRegistration(2, viewModelHeight);


                    if (viewModelHeight != null) {
                        // read viewModel.height.get()
                        viewModelHeightValue = viewModelHeight.get();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // viewModelColorValue may be null when the view model or its color field is missing.
            io.galvafen.databinding.ViewBindingAdapters.setBackgroundColor(this.mboundView0, viewModelColorValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The second argument is always 0; the height goes in the third.
            io.galvafen.databinding.ViewBindingAdapters.setViewSize(this.mboundView0, 0, viewModelHeightValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.color
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.height
        flag 3 (0x8L): null
    flag mapping end*/
}
