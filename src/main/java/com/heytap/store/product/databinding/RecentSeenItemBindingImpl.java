/*
 * Concrete binding for a recently seen item row. It binds no variables and observes no fields, so
 * the only state is one dirty bit that invalidateAll sets and executeBindings clears. The
 * constructor uses sViewsWithIds to collect the root LinearLayout and three children into a
 * four-slot array. It hands the children to the superclass and keeps the root privately.
 */
package com.heytap.store.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.product.R;

public class RecentSeenItemBindingImpl extends RecentSeenItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 sets every bit, so a rebind is pending until the first executeBindings pass.
     */
    private long mDirtyFlags = -1;
    /**
     * The root row; the superclass exposes no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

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
        // Maps the three children to slots 1 to 3; slot 0 is the root, filled from the view passed
        // in.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recent_seen_image, 1);
        sViewsWithIds.put(R.id.recent_seen_title, 2);
        sViewsWithIds.put(R.id.recent_seen_price, 3);
    }

    public RecentSeenItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots: the root plus the three id-mapped children.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private RecentSeenItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass takes its views as image, price, title, so slot 3 (price) is passed
        // before slot 2 (title).
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        // Clears the binding tag that mapBindings used to find the root.
        linearLayout.setTag(null);
        setRootTag(view);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }
}
