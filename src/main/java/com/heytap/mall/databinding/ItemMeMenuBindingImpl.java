/*
 * Binds a card layout whose content is an included recycler-view layout, and keeps that nested
 * binding in step with this one. Invalidation, pending-binding checks, the lifecycle owner and
 * each bind pass are all passed on to the included binding. A dirty bitmask, guarded by
 * synchronizing on the instance, records which observed inputs changed.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;
import com.heytap.mall.viewmodel.me.homepage.ItemMeMenuVModel;

public class ItemMeMenuBindingImpl extends ItemMeMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the two views of the layout, the root card and the include. Slot 0 says the
        // root holds one include of widget_recycler_view, whose binding lands at index 1 of the
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"widget_recycler_view"},
            new int[] {1},
            new int[] {com.heytap.mall.R.layout.widget_recycler_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemMeMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two is the number of bound views. mapBindings walks the root view once and returns them
        // in an array indexed as sIncludes declares, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMeMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (WidgetRecyclerViewBinding) bindings[1]
            );
        // Registers the nested binding, passed to the base class as bindings[1], as a child so
        // that the base class's rebind handling reaches it.
        setContainedBinding(this.includeRecycler);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // The field initializer has already set every dirty bit; invalidateAll narrows this to the
        // invalidate-all bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be marked dirty separately.
        includeRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still pending when the nested binding has work, even if this mask is zero.
        if (includeRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the model. Any other id returns false, so the caller can tell the value
        // was not taken.
        if (2 == variableId) {
            setModel((ItemMeMenuVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ItemMeMenuVModel Model) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping at the bottom: 0 is the included binding and 1
        // is the model. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingRecyclerview((WidgetRecyclerViewBinding) object, fieldId);
            case 1 :
                return onChangeModel((ItemMeMenuVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingRecyclerview(WidgetRecyclerViewBinding BindingRecyclerview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(ItemMeMenuVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is reset before delegating, so a change that arrives during the nested pass
        // sets fresh bits for the next rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeRecycler);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRecycler
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
