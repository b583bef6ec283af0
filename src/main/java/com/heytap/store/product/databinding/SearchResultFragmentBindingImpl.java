/*
 * Concrete binding for search_result_fragment: the constructor maps the layout's views by id into
 * an array, wraps the two stubs in proxies and asks for a first rebind. The layout has no
 * variables or observed fields, so a rebind only clears the dirty flag. It then forwards pending
 * work to whichever stub has been inflated with a binding of its own.
 */
package com.heytap.store.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.R;

public class SearchResultFragmentBindingImpl extends SearchResultFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_result_view_stub, 1);
        sViewsWithIds.put(R.id.has_result_view_stub, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SearchResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds hasResultViewStub and slot 1 feeds noResultViewStub, matching the ids
        // mapped above; the 0 means no local observable fields.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        // Each proxy is linked back to this binding before the first rebind is requested.
        this.hasResultViewStub.setContainingBinding(this);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noResultViewStub.setContainingBinding(this);
        // Stores this binding on the root so the same view resolves back to it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used because the layout declares no variables.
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
            // Reports every variable id as set although this class keeps no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until its stub is inflated, so only inflated stubs get their
        // pending bindings run.
        if (hasResultViewStub.getBinding() != null) {
            executeBindingsOn(hasResultViewStub.getBinding());
        }
        if (noResultViewStub.getBinding() != null) {
            executeBindingsOn(noResultViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
