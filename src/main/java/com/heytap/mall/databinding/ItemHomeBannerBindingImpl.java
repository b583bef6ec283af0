/*
 * Binds the home banner item layout, a FrameLayout root holding a Banner view and an included
 * recycler-view layout with its own binding. The included binding is tied to this one:
 * invalidation, pending-binding checks, lifecycle owner and execution are all forwarded to
 * includeTab. Two observable slots exist, 0 for the included binding and 1 for the view model,
 * each setting one dirty bit, and invalidateAll uses bit 0x4. executeBindings writes no values
 * into this layout's own views; its only effect is to clear the flags and run the included
 * binding.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeBannerBindingImpl extends ItemHomeBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: index 0 is the root, index 1 is the included widget_recycler_view
        // layout, and index 2, set below, is the Banner, which is found by its id instead of by a
        // tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"widget_recycler_view"},
            new int[] {1},
            new int[] {com.heytap.mall.R.layout.widget_recycler_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.heytap.mall.R.id.banner, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ItemHomeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, for slot 0 (included binding) and slot 1 (view model).
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[2]
            , (com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) bindings[1]
            );
        // Registers includeTab as a child of this binding so its rebinds are driven from here.
        setContainedBinding(this.includeTab);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated together with this one so both rebind on the next
        // pass.
        includeTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here, even when this
        // binding's own flags are clear.
        if (includeTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is routed to setViewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.home.ItemHomeBannerVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.home.ItemHomeBannerVModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes LiveData with the same lifecycle owner.
        includeTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRecyclerViewBindingChanged((com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) object, fieldId);
            case 1 :
                return onViewModelChanged((com.heytap.mall.viewmodel.home.ItemHomeBannerVModel) object, fieldId);
        }
        return false;
    }
    private boolean onRecyclerViewBindingChanged(com.galvafen.app.core.databinding.WidgetRecyclerViewBinding RecyclerViewBinding, int fieldId) {
        // Only whole-object changes (BR._all) set a dirty bit; other field ids are ignored.
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.home.ItemHomeBannerVModel ViewModel, int fieldId) {
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being checked, so every pass ends in the same call on the
        // included binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
