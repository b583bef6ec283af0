/*
 * Concrete binding for the product list screen. It keeps the title text in step with the
 * activity's observable title and sends back-button clicks to the activity. Setters and
 * field-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits and redoes only the updates they cover. A full rebind, started once by the
 * constructor, also wires the click listener and the title font.
 */
package com.heytap.store.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.platform.tools.SystemUIUtils;
import com.heytap.store.product.BR;
import com.heytap.store.product.R;
import com.heytap.store.product.generated.callback.OnClickListener;
import com.heytap.store.product.views.activities.ProductListActivity;
import com.heytap.store.product.views.widgets.FindFilterView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import font.FontBindingAdapter;

public class ActivityProductListBindingImpl extends ActivityProductListBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, every bit set, so work is reported pending even before the constructor's
     * invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback7;

    static {
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are absent because the root,
        // back frame and title are found through their binding tags instead.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 3);
        sparseIntArray.put(R.id.iv_back, 4);
        sparseIntArray.put(R.id.find_filter_view, 5);
        sparseIntArray.put(R.id.refresh_layout, 6);
        sparseIntArray.put(R.id.recycler_view, 7);
        sparseIntArray.put(R.id.fl_skeleton, 8);
    }

    public ActivityProductListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * ObservableField.set notifies with fieldId BR._all, so every title change sets bit 1 and
     * reports the change as handled.
     */
    private boolean onChangeViewActivityTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * The only click callback, used for the back frame. sourceId is ignored, and a click before
     * setView does nothing.
     */
    @Override // com.heytap.store.product.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ProductListActivity productListActivity = this.mView;
        boolean hasView = productListActivity != null;
        if (hasView) {
            productListActivity.onBackClick();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductListActivity productListActivity = this.mView;
        String title = null;
        // bit 1: title field changed, bit 2: view set, bit 8: full rebind
        long titleDirty = dirtyFlags & 11;
        // Mask 11 covers bits 1, 2 and 8. For example, setView alone leaves the flags at 2, and 2
        // & 11 = 2, so the title is re-read while the listener and font steps below are skipped.
        if (titleDirty != 0) {
            ObservableField<String> activityTitle;
            if (productListActivity != null) {
                activityTitle = productListActivity.getActivityTitle();
            } else {
                activityTitle = null;
            }
            // Moves the watcher in local field 0 to the current title observable and drops any
            // earlier one. With a null observable, nothing is watched and the title becomes null.
            updateRegistration(0, activityTitle);
            if (activityTitle != null) {
                title = activityTitle.get();
            }
        }
        // Runs only on a full rebind, because neither the listener nor the font depends on the
        // variables.
        if ((8 & dirtyFlags) != 0) {
            this.flBack.setOnClickListener(this.mCallback7);
            FontBindingAdapter.setFont(this.tvTitle, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Sets only bit 8; both the 11 mask and the 8 test match it, so every step of executeBindings
     * runs.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewActivityTitle((ObservableField) obj, fieldId);
    }

    /**
     * Returns false for ids other than view and util, so callers learn this layout has no such
     * variable.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        if (BR.view == variableId) {
            setView((ProductListActivity) obj);
        } else {
            if (BR.util != variableId) {
                return false;
            }
            setUtil((SystemUIUtils) obj);
        }
        return true;
    }

    /**
     * Sets bit 2, notifies observers of this binding, then schedules a rebind that re-reads the
     * title.
     */
    @Override // com.heytap.store.product.databinding.ActivityProductListBinding
    public void setView(@Nullable ProductListActivity productListActivity) {
        this.mView = productListActivity;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    /**
     * Only stores the value: no dirty bit is set, and executeBindings never reads mUtil.
     */
    @Override // com.heytap.store.product.databinding.ActivityProductListBinding
    public void setUtil(@Nullable SystemUIUtils systemUIUtils) {
        this.mUtil = systemUIUtils;
    }

    /**
     * Array slots follow the id map above, with slot 1 the back frame and slot 2 the title.
     * invalidateAll comes after mCallback7 is created, so the first pass installs a real listener.
     */
    private ActivityProductListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (ConstraintLayout) bindings[3], (FindFilterView) bindings[5], (FrameLayout) bindings[1], (FrameLayout) bindings[8], (AppCompatImageView) bindings[4], (RecyclerView) bindings[7], (SmartRefreshLayout) bindings[6], (AppCompatTextView) bindings[2]);
        this.flBack.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        this.mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }
}
