/*
 * Wraps a ConstraintLayout root that includes one horizontal operate-item layout, and keeps that
 * child binding, productInfo, in step with this one. Invalidation, pending-binding checks, the
 * lifecycle owner and execution are all forwarded to the child. Any change the child reports marks
 * this binding dirty so that a rebind reaches it. The root itself binds no values.
 */
package home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class OperateItemsBindingImpl extends HomeBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots. The root at slot 0 holds the include
        // home_item_horizontal_operate_item, whose binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"home_item_horizontal_operate_item"},
            new int[] {1},
            new int[] {com.heytap.store.home.R.layout.home_item_horizontal_operate_item});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public OperateItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OperateItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the included binding. setContainedBinding
        // registers it there, so its changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (HorizontalOperateContentBinding) bindings[1]
            );
        setContainedBinding(this.productInfo);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The child is invalidated too, so it redraws along
                // with the parent.
                mDirtyFlags = 0x2L;
        }
        productInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding's executeBindings
        // is what runs it.
        if (productInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        productInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBinding((HorizontalOperateContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBinding(HorizontalOperateContentBinding ItemBinding, int fieldId) {
        switch (fieldId) {
            // A whole-object change in the child sets 0x1 and returns true, which requests a
            // rebind of this binding.
            case com.heytap.store.home.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags only decide whether a pass is needed. With no views of its own to update, this
        // binding clears them and executes the child's bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // execute dependencies
        executeBindingsOn(productInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
