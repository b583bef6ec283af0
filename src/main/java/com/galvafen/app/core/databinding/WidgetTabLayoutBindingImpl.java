/*
 * Applies a TabLayoutVModel to one TabLayout: its current item, tab model and layout size.
 * setViewModel registers the view model as local field 0, sets bit 0x1 and requests a rebind.
 * executeBindings then reads all four properties and applies them together. Any dirty bit causes
 * the full re-read, because there are no per-property bits.
 */
package com.galvafen.app.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvafen.app.core.BindingIds;

import io.galvafen.app.core.viewmodel.common.widget.TabLayoutVModel;

public class WidgetTabLayoutBindingImpl extends WidgetTabLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Dirty bits: 0x1 view model, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public WidgetTabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WidgetTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (io.galvafen.tab.view.TabLayout) bindings[0]
            );
        // Clears the binding tag that mapBindings used to find the TabLayout.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone causes a full pass because executeBindings tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BindingIds.viewModel == variableId) {
            setViewModel((io.galvafen.app.core.viewmodel.common.widget.TabLayoutVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable io.galvafen.app.core.viewmodel.common.widget.TabLayoutVModel ViewModel) {
        // Moves local field 0 from the previous view model to the new one; passing null only
        // removes the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((io.galvafen.app.core.viewmodel.common.widget.TabLayoutVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(io.galvafen.app.core.viewmodel.common.widget.TabLayoutVModel ViewModel, int fieldId) {
        // Only a whole-object notification sets bit 0x1; a notification about one property causes
        // no rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during the pass sets new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabLayoutVModel viewModel = mViewModel;
        // With a null view model the view gets item 0, a null tab model and a width and height of
        // 0.
        int viewModelGetLayoutWidth = 0;
        int viewModelGetLayoutHeight = 0;
        io.galvafen.tab.model.TabModel viewModelGetTabModel = null;
        int viewModelGetCurrentItem = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutWidth
                    viewModelGetLayoutWidth = viewModel.getLayoutWidth();
                    // read viewModel.layoutHeight
                    viewModelGetLayoutHeight = viewModel.getLayoutHeight();
                    // read viewModel.tabModel
                    viewModelGetTabModel = viewModel.getTabModel();
                    // read viewModel.currentItem
                    viewModelGetCurrentItem = viewModel.getCurrentItem();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            io.galvafen.databinding.ViewBindingAdapters.setCurrentItem(this.tabLayout, viewModelGetCurrentItem);
            // This is a direct call on the view rather than a binding adapter, and it receives
            // null when the view model is null.
            this.tabLayout.setTabModel(viewModelGetTabModel);
            io.galvafen.databinding.ViewBindingAdapters.setLayoutSize(this.tabLayout, viewModelGetLayoutWidth, viewModelGetLayoutHeight);
        }
    }
}
