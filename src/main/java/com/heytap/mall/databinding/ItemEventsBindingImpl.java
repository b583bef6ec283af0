/*
 * Binds the events section by delegating to its two included layouts. mapBindings builds the title
 * and recycler bindings from the include table, and they are registered as contained bindings.
 * From then on they are invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this binding. This binding has no expressions of its own, so
 * executeBindings only clears its flags and runs the two children.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 事件列表.
 *
 */
public class ItemEventsBindingImpl extends ItemEventsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table gives, for the root at index 0, the two layout names, their binding slots 1
        // and 2 and their layout resource ids. mapBindings uses it to create a binding for each
        // included view and store it in that slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"item_store_category_title", "widget_fixed_scroll_recycler_view"},
            new int[] {1, 2},
            new int[] {2131558712, 2131559150});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes includeEvent and slot 1 includeTitle, matching the include table.
        super(bindingComponent, root, 3
            , (com.heytap.mall.databinding.WidgetFixedScrollRecyclerViewBinding) bindings[2]
            , (com.heytap.mall.databinding.ItemStoreCategoryTitleBinding) bindings[1]
            );
        // setContainedBinding makes this binding the parent of each child, so a rebind a child
        // requests is scheduled through this binding.
        setContainedBinding(this.includeEvent);
        setContainedBinding(this.includeTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The children are invalidated as well, so their next pass also rewrites all of
                // their own views.
                mDirtyFlags = 0x8L;
        }
        this.includeTitle.invalidateAll();
        this.includeEvent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either child counts too, so a caller that checks or flushes this binding
        // also covers the included layouts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        }
        if (this.includeEvent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.ItemEventsVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.ItemEventsVModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding keeps its own lifecycle owner, so the owner has to be passed down
        // explicitly.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeEvent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRecyclerBindingChanged((com.heytap.mall.databinding.WidgetFixedScrollRecyclerViewBinding) object, fieldId);
            case 1 :
                return onTitleBindingChanged((com.heytap.mall.databinding.ItemStoreCategoryTitleBinding) object, fieldId);
            case 2 :
                return onViewModelChanged((com.heytap.mall.viewmodel.ItemEventsVModel) object, fieldId);
        }
        return false;
    }
    private boolean onRecyclerBindingChanged(com.heytap.mall.databinding.WidgetFixedScrollRecyclerViewBinding RecyclerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleBindingChanged(com.heytap.mall.databinding.ItemStoreCategoryTitleBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.ItemEventsVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing here reads the flags. They are cleared, and executeBindingsOn flushes the title
        // and then the event list.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeEvent);
    }
    /* flag mapping
        flag 0 (0x1L): recyclerBinding
        flag 1 (0x2L): titleBinding
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
