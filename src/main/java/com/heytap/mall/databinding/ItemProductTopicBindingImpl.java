/*
 * Binds a list item whose root FrameLayout wraps one included recycler-view layout. Invalidation,
 * the lifecycle owner and pending-binding checks are all passed on to that nested binding.
 * mDirtyFlags is the shared state: the change callbacks and invalidateAll set bits in it, and
 * executeBindings clears it under the object's lock before running the included binding.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;
import com.heytap.mall.R;

public class ItemProductTopicBindingImpl extends ItemProductTopicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;

    static {
        // Two binding slots: slot 0 is the root FrameLayout, and slot 1 is the binding of the
        // widget_recycler_view include placed inside it. This matches the count of 2 given to
        // mapBindings.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0,
            new String[]{"widget_recycler_view"},
            new int[]{1},
            new int[]{R.layout.widget_recycler_view});
        sparseIntArray = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ItemProductTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseIntArray));
    }
    private ItemProductTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives ids 0 and 1, which onFieldChange sends to the included
        // binding and the view model.
        super(bindingComponent, root, 2
            , (WidgetRecyclerViewBinding) bindings[1]
            );
        // Makes this binding the container of includeTopic. It must come after super, because
        // super is where that field is assigned.
        setContainedBinding(includeTopic);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4 alone, so hasPendingBindings stays true until the
                // next executeBindings.
                mDirtyFlags = 0x4L;
        }
        includeTopic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, pending work in the include makes the whole item report
        // pending work.
        if (includeTopic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 2 is the only one accepted. Any other id returns false, so the caller
            // can tell the variable is not handled here.
            if (2 == variableId) {
                setViewModel((com.heytap.mall.viewmodel.ItemProductTopicVModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    // The layout binds nothing from the view model, so it is not stored.
    public void setViewModel(@Nullable com.heytap.mall.viewmodel.ItemProductTopicVModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.heytap.mall.viewmodel.ItemProductTopicVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(com.galvafen.app.core.databinding.WidgetRecyclerViewBinding IncludedBinding, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets a bit. Other property ids leave the
        // flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.ItemProductTopicVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTopic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are zeroed without being read, because no view here depends on them. Only
            // the included binding is then executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTopic);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludedBinding
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
