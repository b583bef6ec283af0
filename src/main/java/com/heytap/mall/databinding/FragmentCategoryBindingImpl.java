/*
 * Binds the category screen. The view tree is mapped into nine slots, the tab layout include
 * becomes a child binding, and the root frame receives the category view model's status bar height
 * through ViewBindingAdapters.bindStatusBar. setCategoryViewModel, invalidateAll and onFieldChange
 * each set a bit in mDirtyFlags and request a rebind. executeBindings consumes the bits, calls the
 * adapter when bit 1 or 2 is set, and then runs the tab layout binding.
 */
package com.heytap.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.heytap.mall.BR;
import com.heytap.mall.R;

import io.galvafen.databinding.ViewBindingAdapters;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The tab layout include sits inside slot 1, the collapsing toolbar, and fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"widget_tab_layout"},
            new int[] {2},
            new int[] {R.layout.widget_tab_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 are found by id. Slots 0 and 1 are found by tag, and the constructor clears
        // those tags.
        sViewsWithIds.put(R.id.coordinator_layout, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.content_frame, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable fields: 0 for the tab layout binding and 1 for the view model.
        // Slot 7 (id content_frame) goes to contentFrame, and slot 8 (id content_layout) goes to
        // emptyFrame.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.galvafen.app.core.databinding.WidgetTabLayoutBinding) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.tabLayoutBinding);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This leaves only bit 2 set. Mask 0x6 includes it, so a full invalidation reruns
                // the adapter, passing 0 when there is no model.
                mDirtyFlags = 0x4L;
        }
        tabLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding takes. Other ids return false and change nothing.
        if (2 == variableId) {
            setCategoryViewModel((com.heytap.mall.viewmodel.find.PageCategoryVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoryViewModel(@Nullable com.heytap.mall.viewmodel.find.PageCategoryVModel CategoryViewModel) {
        // The observer is re-registered on the new model, so the model's later whole-object
        // changes reach onChangeCategoryViewModel.
        updateRegistration(1, CategoryViewModel);
        this.categoryViewModel = CategoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tabLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabLayoutBinding((com.galvafen.app.core.databinding.WidgetTabLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCategoryViewModel((com.heytap.mall.viewmodel.find.PageCategoryVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabLayoutBinding(com.galvafen.app.core.databinding.WidgetTabLayoutBinding TabLayoutBinding, int fieldId) {
        // Bit 0 lies outside mask 0x6, so a tab layout change only leads to the child binding
        // being executed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryViewModel(com.heytap.mall.viewmodel.find.PageCategoryVModel CategoryViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes made during binding mark
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int categoryViewModelStatusBarHeight = 0;
        com.heytap.mall.viewmodel.find.PageCategoryVModel categoryViewModel = this.categoryViewModel;

        // For example, a model reporting 60 sets bit 0x2. Since 0x2 & 0x6 is non-zero, 60 is read
        // here and handed to bindStatusBar. A null model yields 0.
        if ((dirtyFlags & 0x6L) != 0) {
            // read categoryViewModel != null ? categoryViewModel.statusBarHeight : 0
            categoryViewModelStatusBarHeight = ((categoryViewModel) != null) ? categoryViewModel.getStatusBarHeight() : 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the height argument is supplied here; the other three values are null.
            ViewBindingAdapters.bindStatusBar(this.mboundView0, null, categoryViewModelStatusBarHeight, null, null);
        }
        executeBindingsOn(tabLayoutBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabLayoutBinding
        flag 1 (0x2L): categoryViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
