/*
 * Concrete binding for order_review_edit_activity. Its constructor has the library scan the
 * inflated tree once into a ten-slot array (the root plus nine id-tagged views), then passes those
 * slots to the parent in the parent's parameter order. The layout has no variables and no observed
 * fields. The binding's only state is a dirty flag: the constructor raises it, and the first
 * executeBindings clears it without touching any view.
 */
package com.heytap.store.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.businessbase.widgets.BaseCommonActionBar;
import com.heytap.store.order.R;
import com.heytap.store.order.views.widgets.photoshow.ProductViewPager;

public class OrderReviewEditActivityBindingImpl extends OrderReviewEditActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending. It is read and written only under this object's lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps view ids to array slots, with slot 0 kept for the root. image_gallery takes slot 9
        // even though the constructor passes it as the second view, so slot numbers follow this
        // table, not the parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.order_review_edit_tip_header, 2);
        sViewsWithIds.put(R.id.review_tip_icon, 3);
        sViewsWithIds.put(R.id.review_tip, 4);
        sViewsWithIds.put(R.id.order_content_list, 5);
        sViewsWithIds.put(R.id.review_submit_bt_area, 6);
        sViewsWithIds.put(R.id.review_submit_bt, 7);
        sViewsWithIds.put(R.id.review_submit_progressBar, 8);
        sViewsWithIds.put(R.id.image_gallery, 9);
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
     * No observable fields exist, so this never requests a rebind.
     */
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id without storing anything.
        return true;
    }

    public OrderReviewEditActivityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 10 is the root plus the nine entries above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private OrderReviewEditActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (BaseCommonActionBar) objArr[1], (ProductViewPager) objArr[9], (RecyclerView) objArr[5], (ConstraintLayout) objArr[2], (TextView) objArr[7], (ConstraintLayout) objArr[6], (ProgressBar) objArr[8], (TextView) objArr[4], (ImageView) objArr[3]);
        // The flag is raised before invalidateAll, so it is already nonzero during construction.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        // Records this binding on the root so a later bind on the same view returns it.
        setRootTag(view);
        invalidateAll();
    }
}
