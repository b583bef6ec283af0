/*
 * Pushes a RecyclerMergeVModel's settings onto one RecyclerView: item decoration, paging, padding,
 * the adapter with its layout manager and span lookup, and layout size. setViewModel and
 * onFieldChange set dirty bits and request a rebind. executeBindings takes the bits and, when any
 * bit is set, reads every property and applies them all. The view model is observed only as a
 * whole, so there are no per-property bits and no partial updates.
 */
package com.galvafen.app.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvafen.app.core.BindingIds;

import io.galvafen.app.core.viewmodel.common.widget.RecyclerMergeVModel;

public class WidgetRecyclerViewBindingImpl extends WidgetRecyclerViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views; mapBindings only needs the one tagged view,
        // the RecyclerView at slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Dirty bits: 0x1 view model, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public WidgetRecyclerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WidgetRecyclerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One locally observed object, the view model, registered as local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the binding tag that mapBindings used to find the RecyclerView.
        this.recyclerView.setTag(null);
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
            setViewModel((io.galvafen.app.core.viewmodel.common.widget.RecyclerMergeVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable io.galvafen.app.core.viewmodel.common.widget.RecyclerMergeVModel ViewModel) {
        // Moves the observation from the previous view model to the new one; passing null only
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
                return onChangeViewModel((io.galvafen.app.core.viewmodel.common.widget.RecyclerMergeVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(io.galvafen.app.core.viewmodel.common.widget.RecyclerMergeVModel ViewModel, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes during the pass set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerMergeVModel viewModel = mViewModel;
        // These defaults reach the adapters when the view model is null: zero sizes and padding,
        // null decoration, adapter, manager and lookup, and paging false.
        int viewModelGetPaddingLeft = 0;
        int viewModelGetPaddingBottom = 0;
        int viewModelGetLayoutHeight = 0;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelGetItemDecoration = null;
        androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup viewModelGetSpanSizeLookup = null;
        int viewModelGetPaddingTop = 0;
        int viewModelGetPaddingRight = 0;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewModelGetLayoutManager = null;
        int viewModelGetLayoutWidth = 0;
        io.galvafen.mvvm.core.adapter.ViewModelAdapter viewModelGetViewModelAdapter = null;
        boolean viewModelIsPaging = false;

        // The 0x3 mask covers both bits, so any pending change re-reads all eleven properties.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.paddingLeft
                    viewModelGetPaddingLeft = viewModel.getPaddingLeft();
                    // read viewModel.paging
                    viewModelIsPaging = viewModel.isPaging();
                    // read viewModel.layoutHeight
                    viewModelGetLayoutHeight = viewModel.getLayoutHeight();
                    // read viewModel.paddingBottom
                    viewModelGetPaddingBottom = viewModel.getPaddingBottom();
                    // read viewModel.itemDecoration
                    viewModelGetItemDecoration = viewModel.getItemDecoration();
                    // read viewModel.paddingTop
                    viewModelGetPaddingTop = viewModel.getPaddingTop();
                    // read viewModel.spanSizeLookup
                    viewModelGetSpanSizeLookup = viewModel.getSpanSizeLookup();
                    // read viewModel.paddingRight
                    viewModelGetPaddingRight = viewModel.getPaddingRight();
                    // read viewModel.viewModelAdapter
                    viewModelGetViewModelAdapter = viewModel.getViewModelAdapter();
                    // read viewModel.layoutWidth
                    viewModelGetLayoutWidth = viewModel.getLayoutWidth();
                    // read viewModel.layoutManager
                    viewModelGetLayoutManager = viewModel.getLayoutManager();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapters run in a fixed order: decoration, paging, padding, adapter, size.
            io.galvafen.databinding.RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, viewModelGetItemDecoration);
            io.galvafen.databinding.RecyclerViewBindingAdapters.setPaging(this.recyclerView, viewModelIsPaging);
            // The padding arguments go left, right, top, bottom. This differs from
            // View.setPadding, which takes left, top, right, bottom.
            io.galvafen.databinding.ViewBindingAdapters.setPadding(this.recyclerView, viewModelGetPaddingLeft, viewModelGetPaddingRight, viewModelGetPaddingTop, viewModelGetPaddingBottom);
            // The adapter, layout manager and span lookup go in one call, so they are always
            // applied together.
            io.galvafen.databinding.RecyclerViewBindingAdapters.setAdapter(this.recyclerView, viewModelGetViewModelAdapter, viewModelGetLayoutManager, viewModelGetSpanSizeLookup);
            io.galvafen.databinding.ViewBindingAdapters.setLayoutSize(this.recyclerView, viewModelGetLayoutWidth, viewModelGetLayoutHeight);
        }
    }
}
