/*
 * Binds a single spacer view, the layout's root, to a view model that exposes two observables, a
 * size and a height. Setting the view model, or a change in either observable, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes the flags, re-reads only the
 * values whose bits are set, re-registers listeners on the current observables, and pushes size
 * and height into the root through ViewBindingAdapters. Bit 0 tracks the size observable, bit 1
 * the view model, bit 2 the height observable, and bit 3 is the full-refresh bit set by
 * invalidateAll.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.BR;

import io.galvafen.databinding.ViewBindingAdapters;

public class ItemHorizontalSpaceBindingImpl extends ItemHorizontalSpaceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mContainer;

    private long mDirtyFlags = -1L;

    public ItemHorizontalSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds one bound view, so mapBindings fills a one-slot array whose slot 0 is
        // the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHorizontalSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots later used by updateRegistration: 0 for the size
        // field, 1 for the view model, 2 for the height field.
        super(bindingComponent, root, 3
        );

        // initialize components
        mContainer = (android.view.View) bindings[0];
        // The view has been taken from the array, so its tag is cleared and no marker used to find
        // it is left on it.
        this.mContainer.setTag(null);

        setRootTag(root);

        // Leaves only the full-refresh bit set, so the first binding pass writes both size and
        // height.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 3 alone is already in every mask
                // executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id accepted; any other id leaves the binding unchanged and
        // returns false so the caller can tell.
        if (2 == variableId) {
            setVModel((com.heytap.mall.viewmodel.ItemHorizontalSpaceVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVModel(@Nullable com.heytap.mall.viewmodel.ItemHorizontalSpaceVModel VModel) {
        // Moves slot 1's listener from the old model to the new one, or drops it when VModel is
        // null, so later whole-object changes on the model set bit 1.
        updateRegistration(1, VModel);
        this.viewModel = VModel;
        synchronized(this) {
            // Bit 1 is in both the 0xb and 0xe masks, so a new model refreshes size and height
            // together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings, and each cast
        // follows the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVModel((com.heytap.mall.viewmodel.ItemHorizontalSpaceVModel) object, fieldId);
            case 2 :
                return onChangeObservableInt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableValue(androidx.databinding.ObservableField<java.lang.Integer> ObservableValue, int fieldId) {
        // Only a whole-object change notice marks the bit; any other property id returns false and
        // no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModel(com.heytap.mall.viewmodel.ItemHorizontalSpaceVModel VModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableInt(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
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
        // Flags are read and cleared under the lock, so a change that arrives during this pass
        // sets its bit again and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer spaceSizeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vModelSpaceSize = null;
        com.heytap.mall.viewmodel.ItemHorizontalSpaceVModel vModel = viewModel;
        int spaceHeightSpaceHeightSetBindingImplementobservableIntgetInt = 0;
        androidx.databinding.ObservableInt vModelSpaceHeight = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is bits 0, 1 and 3: a new size value, a new model or a full refresh. Example: if
            // only the height changed, flags are 0x4, 0x4 & 0xb is 0, and this block is skipped.
            if ((dirtyFlags & 0xbL) != 0) {

                if (vModel != null) {
                    // read vModel.spaceSize
                    vModelSpaceSize = vModel.getSpaceSize();
                }
                // Registering runs even when the observable is null, so slot 0 stops listening to
                // a field of a previous model.
                updateRegistration(0, vModelSpaceSize);


                if (vModelSpaceSize != null) {
                    // read vModel.spaceSize.get()
                    spaceSizeGet = vModelSpaceSize.get();
                }
            }
            // 0xe is bits 1, 2 and 3, the height counterpart of the size mask.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vModel != null) {
                    // read vModel.spaceHeight
                    vModelSpaceHeight = vModel.getSpaceHeight();
                }
                updateRegistration(2, vModelSpaceHeight);


                if (vModelSpaceHeight != null) {
                    // read vModel.spaceHeight.get()
                    spaceHeightSpaceHeightSetBindingImplementobservableIntgetInt = vModelSpaceHeight.get();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // spaceSizeGet is still null here when the model or its size field is null, and that
            // null is passed on as is.
            ViewBindingAdapters.bindSize(this.mContainer, spaceSizeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The height falls back to 0 when the model or its height field is null.
            ViewBindingAdapters.bindHeight(this.mContainer, spaceHeightSpaceHeightSetBindingImplementobservableIntgetInt, 0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vModel.spaceSize
        flag 1 (0x2L): vModel
        flag 2 (0x4L): vModel.spaceHeight
        flag 3 (0x8L): null
    flag mapping end*/
}
