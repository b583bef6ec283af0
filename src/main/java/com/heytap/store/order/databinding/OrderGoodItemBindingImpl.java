/*
 * Concrete binding for order_good_item. Its constructor has the library walk the inflated view
 * tree once, collecting the root and the four id-tagged views into a five-slot array, then passes
 * those slots to the parent in the parent's parameter order. The layout declares no variables and
 * no observed fields. The only state is therefore a dirty flag: the constructor raises it and the
 * first executeBindings clears it, with no view updates in between.
 */
package com.heytap.store.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.order.R;

public class OrderGoodItemBindingImpl extends OrderGoodItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending. invalidateAll sets it to 1 and executeBindings clears it;
     * every read and write happens under this object's lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array returned by mapBindings. Slot 0 is kept for
        // the root, so order_good_count, for example, lands in slot 3 and becomes the first view
        // argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_good_iv, 1);
        sViewsWithIds.put(R.id.order_good_title, 2);
        sViewsWithIds.put(R.id.order_good_count, 3);
        sViewsWithIds.put(R.id.order_good_price, 4);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * There are no observable fields, so no change ever asks for a rebind.
     */
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    public OrderGoodItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 5 is the root plus the four entries in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private OrderGoodItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[3], (ImageView) objArr[1], (TextView) objArr[4], (TextView) objArr[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        // Records this binding on the root view so later bind calls on the same view can find it.
        setRootTag(view);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }
}
