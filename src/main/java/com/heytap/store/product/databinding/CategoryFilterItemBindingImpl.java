/*
 * Concrete binding for the filter item layout; its only binding work is applying a fixed font to
 * the sort title on a full rebind. invalidateAll sets bit 1 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and sets the font if that bit was set.
 */
package com.heytap.store.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.product.R;

import font.FontBindingAdapter;

public class CategoryFilterItemBindingImpl extends CategoryFilterItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, every bit set, until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        // Only the two lists are mapped by id; slot 0 is the root content layout and slot 1 the
        // sort title, both reached by their binding tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.include_sort_option, 2);
        sparseIntArray.put(R.id.include_recycler, 3);
    }

    public CategoryFilterItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 comes only from invalidateAll, so the font is applied once per full rebind.
        if ((dirtyFlags & 1) != 0) {
            FontBindingAdapter.setFont(this.tvSortTitle, OppoFont.SANS_TEXT_MEDIUM_500);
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

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Accepts any id without storing it, since the layout declares no variables.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    /**
     * Root and title tags are cleared once mapped, and invalidateAll runs last to schedule the
     * font pass.
     */
    private CategoryFilterItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[3], (RecyclerView) bindings[2], (LinearLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.llyContent.setTag(null);
        this.tvSortTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
