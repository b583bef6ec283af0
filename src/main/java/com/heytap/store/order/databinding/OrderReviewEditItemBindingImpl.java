/*
 * Concrete binding for order_review_edit_item. Its constructor has the library walk the inflated
 * tree once into a twelve-slot array (the root plus eleven id-tagged views), then passes the slots
 * to the parent in its parameter order. The layout declares no variables and no observed fields.
 * State is limited to a dirty flag that the constructor raises and the first executeBindings
 * clears, with no view updates either time.
 */
package com.heytap.store.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.order.R;
import com.heytap.store.order.views.widgets.ExhibitionView;
import com.heytap.store.order.views.widgets.StatisticsEditText;

import per.wsj.library.AndRatingBar;

public class OrderReviewEditItemBindingImpl extends OrderReviewEditItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; every access holds this object's lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps view ids to array slots, with slot 0 kept for the root. For example, identity_tip
        // is slot 10 and identity_type is slot 9, yet they are the first two view arguments below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_product_img, 1);
        sViewsWithIds.put(R.id.order_product_title, 2);
        sViewsWithIds.put(R.id.order_product_rating_point, 3);
        sViewsWithIds.put(R.id.order_product_rating_point_desc, 4);
        sViewsWithIds.put(R.id.order_product_review_content, 5);
        sViewsWithIds.put(R.id.order_product_review_pics, 6);
        sViewsWithIds.put(R.id.order_review_identity_layout, 7);
        sViewsWithIds.put(R.id.order_review_identity_check_box, 8);
        sViewsWithIds.put(R.id.identity_type, 9);
        sViewsWithIds.put(R.id.identity_tip, 10);
        sViewsWithIds.put(R.id.order_review_identity_explain_bt, 11);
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
     * There are no observable fields, so no change triggers a rebind.
     */
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Returns true for any variable id and keeps nothing.
     */
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public OrderReviewEditItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 12 is the root plus the eleven entries in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private OrderReviewEditItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[10], (TextView) objArr[9], (ImageView) objArr[1], (AndRatingBar) objArr[3], (TextView) objArr[4], (StatisticsEditText) objArr[5], (ExhibitionView) objArr[6], (TextView) objArr[2], (CheckBox) objArr[8], (ImageView) objArr[11], (ConstraintLayout) objArr[7]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        // Records this binding on the root so a later bind on that view finds it.
        setRootTag(view);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }
}
