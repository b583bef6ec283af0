/*
 * Concrete binding for the skeleton layout, with no variables and no bound expressions.
 * mapBindings walks the root and fills a 7-slot array: slot 0 is the root ConstraintLayout, and
 * the static table places six views by id in slots 1 to 6. The private constructor passes those
 * slots to the parent's fields. One dirty bit tracks the initial pass: invalidateAll sets it and
 * schedules a rebind, executeBindings only clears it, and hasPendingBindings reports true until
 * that pass has run.
 */
package com.heytap.store.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.R;

public class CategoryFragmentSkeletonBindingImpl extends CategoryFragmentSkeletonBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices read in the private constructor, where
        // bindings[2] becomes viewFilter, bindings[1] viewOperate, bindings[6] viewProductFour,
        // and so on.
        sViewsWithIds.put(R.id.view_operate, 1);
        sViewsWithIds.put(R.id.view_filter, 2);
        sViewsWithIds.put(R.id.view_product_one, 3);
        sViewsWithIds.put(R.id.view_product_two, 4);
        sViewsWithIds.put(R.id.view_product_three, 5);
        sViewsWithIds.put(R.id.view_product_four, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set so the binding counts as pending even before invalidateAll narrows
     * it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CategoryFragmentSkeletonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CategoryFragmentSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag was cleared just above; setRootTag now links the root view back to this
        // binding so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is no change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
