/*
 * Concrete binding for the all-product category layout. The layout has no variables or
 * expressions, so this class only locates the views and keeps the dirty-flag bookkeeping the base
 * class expects. invalidateAll sets one bit and requests a rebind, and executeBindings just clears
 * it.
 */
package com.heytap.store.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.product.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CategoryAllProductFragmentBindingImpl extends CategoryAllProductFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, every bit set; the constructor's invalidateAll narrows it to 1, and each
     * rebind clears it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        // Maps each id to its slot in the bindings array; slot 0 holds the root FrameLayout, and
        // mapBindings is told to allocate six slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.category_sv_background, 1);
        sparseIntArray.put(R.id.category_sv_view, 2);
        sparseIntArray.put(R.id.load_more_layout, 3);
        sparseIntArray.put(R.id.recycler_view, 4);
        sparseIntArray.put(R.id.iv_shadow_shade, 5);
    }

    public CategoryAllProductFragmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observables are registered, so every field change is reported as unhandled.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and stores nothing, so setting an unknown variable is not reported
     * as a failure.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    /**
     * Passes 0 observed fields, clears the root's tag after mapping, and calls invalidateAll last
     * to schedule the first pass.
     */
    private CategoryAllProductFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ScrollView) bindings[1], (View) bindings[2], (AppCompatImageView) bindings[5], (SmartRefreshLayout) bindings[3], (RecyclerView) bindings[4]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
