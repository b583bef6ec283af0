/*
 * Concrete binding for the more-filter item. mapBindings fills a 3-slot array: slot 0 is the root
 * LinearLayout, slot 1 the title, and slot 2 the list found by id. It applies one expression,
 * setting the title's font, and that runs only on a pass that follows invalidateAll. The single
 * dirty bit is set by invalidateAll, read and cleared under the lock in executeBindings, and
 * checked by hasPendingBindings.
 */
package com.heytap.store.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.product.R;

import font.FontBindingAdapter;

public class CategoryMoreFilterItemBindingImpl extends CategoryMoreFilterItemBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only include_option is found by id. The title takes slot 1 through the tag it carries
        // for its font expression, and the root takes slot 0.
        sViewsWithIds.put(R.id.include_option, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set at the start, so a pending state exists before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CategoryMoreFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryMoreFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the tag mapBindings used to place the title in slot 1, now that the view is stored
        // in the field.
        this.title.setTag(null);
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
        // No variables are held, so the id and value are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Dirty flags are copied and zeroed inside the lock, so a flag set during the pass waits
        // for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so the font is applied on the first pass and after any
        // later invalidateAll, never on other rebinds.
        if ((dirtyFlags & 0x1L) != 0) {
            FontBindingAdapter.setFont(this.title, OppoFont.SANS_TEXT_MEDIUM_500);
        }
    }

}
