/*
 * Binds a video card item: a root ConstraintLayout holding two included layouts (a title and a
 * bottom action), plus a card and a video player found by id. Bits in mDirtyFlags record what
 * changed, and each executeBindings pass copies and clears them under the object lock. Only the
 * invalidate-all bit attaches the click listener to the container. A click calls
 * invokeBottomAction on the view model when one is set. Invalidation, pending checks, the
 * lifecycle owner and every binding pass are passed on to both included bindings.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFlexibleNormalsVideoBindingImpl extends ItemFlexibleNormalsVideoBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes two layouts, which fill slots 1 and 2 of the five-slot array
        // that mapBindings builds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_flexible_kv_title", "include_flexible_kv_bottom_action"},
            new int[] {1, 2},
            new int[] {com.heytap.mall.R.layout.include_flexible_kv_title,
                com.heytap.mall.R.layout.include_flexible_kv_bottom_action});
        // Views with no binding expression are found by id and go into slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.heytap.mall.R.id.actionView, 3);
        sViewsWithIds.put(com.heytap.mall.R.id.playerView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @Nullable
    private final View.OnClickListener clickListener;

    public ItemFlexibleNormalsVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFlexibleNormalsVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields: 0 and 2 hold the included bindings and 1 holds the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.heytap.mall.widget.FlexibleNormalsVideoPlayer) bindings[4]
            , (com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding) bindings[2]
            , (com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding) bindings[1]
            );
        // Sets this binding as the container of each include, so a rebind that either include
        // requests is forwarded here.
        setContainedBinding(this.includeBottomAction);
        setContainedBinding(this.includeTitle);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Source id 1; clicks come back to this binding's _internalCallbackOnClick.
        clickListener = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        // Replaces the all-ones start value with just the invalidate-all bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so earlier bits are dropped; 0x8 alone makes the next
                // pass reattach the click listener.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        includeBottomAction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeBottomAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; any other id returns false, so the caller knows it was
        // not set here.
        if (2 == variableId) {
            setVModel((com.heytap.mall.viewmodel.ItemFlexibleNormalVideoVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVModel(@Nullable com.heytap.mall.viewmodel.ItemFlexibleNormalVideoVModel vModel) {
        // Registers the new model as local field 1 and moves the listener off any previous model;
        // passing null only removes it.
        updateRegistration(1, vModel);
        this.viewModel = vModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so both included bindings observe with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeBottomAction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding) object, fieldId);
            case 1 :
                return onChangeVModel((com.heytap.mall.viewmodel.ItemFlexibleNormalVideoVModel) object, fieldId);
            case 2 :
                return onChangeBottomAction((com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.heytap.mall.databinding.IncludeFlexibleKvTitleBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModel(com.heytap.mall.viewmodel.ItemFlexibleNormalVideoVModel VModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomAction(com.heytap.mall.databinding.IncludeFlexibleKvBottomActionBinding BottomActionBinding, int fieldId) {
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Bits 0x1, 0x2 and 0x4 only schedule a pass. For example, flags of 0x2 after
            // setVModel skip this block.
            if ((dirtyFlags & 0x8L) != 0) {
                this.container.setOnClickListener(clickListener);
            }
        // Runs on every pass, whatever the bits, so each include applies its own pending changes.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeBottomAction);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Read once into a local so a concurrent setVModel cannot swap the field between the null
        // check and the call.
        com.heytap.mall.viewmodel.ItemFlexibleNormalVideoVModel vModel = this.viewModel;
        boolean vModelJavaLangObjectNull = false;

        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {
            vModel.invokeBottomAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): vModel
        flag 2 (0x4L): bottomAction
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
