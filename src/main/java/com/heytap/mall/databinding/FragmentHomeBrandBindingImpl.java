/*
 * Binds the home brand layout, which has no binding expressions of its own. The constructor maps
 * seven slots and hands the views to the superclass, and each executeBindings pass only clears the
 * dirty bits and runs the included recycler-view binding. Change notifications for slot 0, the
 * recycler binding, and slot 1, a PageHomeBrandVModel, set dirty bits. Those bits keep
 * hasPendingBindings true until the next pass.
 */
package com.heytap.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvafen.app.core.databinding.WidgetRecyclerViewBinding;
import com.heytap.mall.R;
import com.heytap.mall.viewmodel.home.PageHomeBrandVModel;

public class FragmentHomeBrandBindingImpl extends FragmentHomeBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the refresh layout, hosts the included widget_recycler_view at slot 2 of the
        // 7-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"widget_recycler_view"},
                new int[]{2},
                new int[]{R.layout.widget_recycler_view});
        // Slots 3 to 6 come from resource ids. For example, slot 5, mapped from view_handler2,
        // becomes contentFrame, and slot 3, from empty_icon, is the argument passed as
        // notFoundFrame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_icon, 3);
        sViewsWithIds.put(R.id.empty_frame, 4);
        sViewsWithIds.put(R.id.view_handler2, 5);
        sViewsWithIds.put(2131363701, 6);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    // dirty flag
    private long dirtyFlags = -1L;

    public FragmentHomeBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBrandBindingImpl(DataBindingComponent bindingComponent,
                                         View root,
                                         Object[] bindings) {
        // Two observable slots, which match the two cases in onFieldChange.
        super(bindingComponent,
                root,
                2,
                (android.widget.FrameLayout) bindings[5],
                (android.widget.FrameLayout) bindings[3],
                (android.widget.FrameLayout) bindings[4],
                (com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) bindings[2],
                (io.galvafen.widget.appcompat.widget.SmartRefreshWrapLayout) bindings[1],
                (android.view.View) bindings[6]);
        setContainedBinding(recyclerBinding);
        rootFrame = (android.widget.FrameLayout) bindings[0];
        rootFrame.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No view reads the flags, so they are only reset here; the included binding still checks
        // its own.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(recyclerBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit, separate from the 0x1 and 0x2 set by the change
            // callbacks. Any nonzero value keeps hasPendingBindings true until executeBindings
            // runs.
            dirtyFlags = 0x4L;
        }
        recyclerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2, and only BR._all notifications mark
        // anything.
        switch (localFieldId) {
            case 0:
                return onChangeRecyclerBinding((WidgetRecyclerViewBinding) object, fieldId);
            case 1:
                return onChangeModel((PageHomeBrandVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecyclerBinding(WidgetRecyclerViewBinding RecyclerBinding, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(PageHomeBrandVModel Model, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included recycler binding the same lifecycle owner as this one.
        recyclerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setModel; other ids return false.
        if (2 == variableId) {
            setModel((com.heytap.mall.viewmodel.home.PageHomeBrandVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.heytap.mall.viewmodel.home.PageHomeBrandVModel Model) {
    }
}
