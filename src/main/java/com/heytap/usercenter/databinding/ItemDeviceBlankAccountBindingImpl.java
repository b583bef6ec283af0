/*
 * Binds a single plain View to a DeviceBlankEntity, setting its background colour and its size
 * from resource values the entity supplies. Bit 0x1 marks new data and bit 0x2 marks a full
 * invalidation. Neither entity value is an observable, so a change inside the entity shows only
 * after setData is called again.
 */
package com.heytap.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.usercenter.BR;

public class ItemDeviceBlankAccountBindingImpl extends ItemDeviceBlankAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View mboundView0;

    public ItemDeviceBlankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root, with no included layouts and no views mapped by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDeviceBlankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so no listener is ever registered.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask in executeBindings, so the first pass after
                // construction binds whatever mData holds, even null.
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
            if (BR.data == variableId) {
                setData((com.heytap.usercenter.data.enetity.DeviceBlankEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.heytap.usercenter.data.enetity.DeviceBlankEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 also passes the 0x3 mask, so a new entity rereads both values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setData that arrives during binding set a
            // fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.heytap.usercenter.data.enetity.DeviceBlankEntity data = mData;
        java.lang.Integer dataColorResGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataWidthRes = 0;
        java.lang.Integer dataWidthRes = null;

        // One mask guards both values, so they are always read and applied together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the colour stays null and the width unboxes to 0.
                if (data != null) {
                    // read data.colorRes
                    dataColorResGet = data.getColorRes();
                    // read data.widthRes
                    dataWidthRes = data.getWidthRes();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.widthRes)
                androidxDatabindingViewDataBindingSafeUnboxDataWidthRes = androidx.databinding.ViewDataBinding.safeUnbox(dataWidthRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindBackgroundColorResource(this.mboundView0, dataColorResGet);
            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindSizeDimenRes(this.mboundView0, 0, androidxDatabindingViewDataBindingSafeUnboxDataWidthRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
