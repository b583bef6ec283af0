/*
 * Wraps a root FrameLayout that includes one recycler view layout, and keeps that included binding
 * in step with this one. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to includeAdvantage, so work scheduled on the child is counted and run through
 * this parent. executeBindings binds no values of its own: it clears the flags and executes the
 * child's pending bindings.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ItemHomeAdvantagesBindingImpl extends ItemHomeAdvantagesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the include sits on the view at index 0, and its binding, built from
        // the widget_recycler_view layout, is stored at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"widget_recycler_view"},
            new int[] {1},
            new int[] {com.galvafen.app.core.R.layout.widget_recycler_view});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ItemHomeAdvantagesBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Array size 2 matches the root at index 0 and the included binding at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeAdvantagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 and 1, matching the onFieldChange switch.
        super(bindingComponent, root, 2
            , (com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) bindings[1]
            );
        // Registers the include as a child of this binding.
        setContainedBinding(this.includeAdvantage);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind (0x4) and also invalidates the child, so both are rebound.
                mDirtyFlags = 0x4L;
        }
        includeAdvantage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too.
        if (includeAdvantage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 returns true; other ids return false.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.home.ItemHomeAdvantagesVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.home.ItemHomeAdvantagesVModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout observes the same lifecycle.
        includeAdvantage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerView((com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.heytap.mall.viewmodel.home.ItemHomeAdvantagesVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerView(com.galvafen.app.core.databinding.WidgetRecyclerViewBinding includeAdvantage, int fieldId) {
        // Only BR._all marks a change; other field ids return false.
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.home.ItemHomeAdvantagesVModel ViewModel, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, since this binding sets no view values of
            // its own.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(includeAdvantage);
    }
    /* flag mapping
        flag 0 (0x1L): includeAdvantage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
