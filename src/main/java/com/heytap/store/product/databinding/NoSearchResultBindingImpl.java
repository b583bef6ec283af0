/*
 * Concrete binding for the no-result search layout. The layout binds no variables and observes no
 * fields, so the only state is a single dirty bit: invalidateAll sets it and schedules a rebind,
 * and executeBindings clears it. The constructor uses sViewsWithIds to gather the root and six
 * child views into a seven-slot array. It then passes them to the superclass in the order its
 * constructor expects.
 */
package com.heytap.store.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.product.R;

public class NoSearchResultBindingImpl extends NoSearchResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings pass.
     */
    private long mDirtyFlags = -1;

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        // Maps child view ids to array slots 1 to 6; slot 0 is reserved for the root, which
        // mapBindings fills from the view passed in.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_search_no_result, 1);
        sViewsWithIds.put(R.id.search_no_result_iv, 2);
        sViewsWithIds.put(R.id.tv_search_no_result_tip, 3);
        sViewsWithIds.put(R.id.rv_search_no_result_tag, 4);
        sViewsWithIds.put(R.id.search_recommend_title, 5);
        sViewsWithIds.put(R.id.search_recommend_rv, 6);
    }

    public NoSearchResultBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots: the root plus the six id-mapped children.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private NoSearchResultBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root NestedScrollView, which becomes searchNoResultSv. The 0 means no
        // observable fields are registered.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1], (RecyclerView) objArr[4], (ImageView) objArr[2], (NestedScrollView) objArr[0], (RecyclerView) objArr[6], (TextView) objArr[5], (AppCompatTextView) objArr[3]);
        // Clears the binding tag that mapBindings used to find the root, leaving the view tag free
        // for app code.
        this.searchNoResultSv.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(view);
        invalidateAll();
    }
}
