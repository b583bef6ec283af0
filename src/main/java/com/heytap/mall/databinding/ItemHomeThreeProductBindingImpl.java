/*
 * Binds the three-product home section, whose LinearLayout root holds a recycler-view include and
 * a FrameLayout that wraps a category-title include. The static block declares both includes so
 * mapBindings creates their child bindings; the constructor passes them to the base class and
 * marks them as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all cascade to the two children. This binding's own work is toggling the frame's
 * visibility from the view model's titleVisible observable.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.viewmodel.home.ItemHomeThreeProductVModel;

import io.galvafen.databinding.ViewBindingAdapters;

public class ItemHomeThreeProductBindingImpl extends ItemHomeThreeProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total: root layout 0, frame 1, title include 2, recycler include 3. Each
        // setIncludes call is keyed by the slot of the parent view, so the recycler sits in the
        // root and the title in the frame.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"widget_recycler_view"},
            new int[] {3},
            new int[] {com.galvafen.app.core.R.layout.widget_recycler_view});
        sIncludes.setIncludes(1, 
            new String[] {"item_store_category_title"},
            new int[] {2},
            new int[] {com.heytap.mall.R.layout.item_store_category_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameContainer;

    /**
     * mapBindings fills a four-slot array; slots 2 and 3 hold the child bindings created for the
     * two includes rather than plain views.
     */
    public ItemHomeThreeProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeThreeProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) bindings[3]
            , (com.heytap.mall.databinding.ItemStoreCategoryTitleBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        // Marking the children as contained routes their rebind requests through this binding,
        // which runs them at the end of executeBindings.
        setContainedBinding(this.includeProduct);
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Besides bit 0x10, which the 0x1c mask includes, both children are invalidated, so a full
        // refresh reaches their views too.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        includeProduct.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeProduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ItemHomeThreeProductVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemHomeThreeProductVModel ViewModel) {
        // Slot 2 and bit 0x4 tie view model property changes to the titleVisible block, whose 0x1c
        // mask includes 0x4.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRecyclerChanged((com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) object, fieldId);
            case 1 :
                return onCategoryTitleChanged((com.heytap.mall.databinding.ItemStoreCategoryTitleBinding) object, fieldId);
            case 2 :
                return onViewModelChanged((ItemHomeThreeProductVModel) object, fieldId);
            case 3 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onRecyclerChanged(com.galvafen.app.core.databinding.WidgetRecyclerViewBinding recycler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCategoryTitleChanged(com.heytap.mall.databinding.ItemStoreCategoryTitleBinding includeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(ItemHomeThreeProductVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.databinding.ObservableBoolean visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeProduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. Example: a titleVisible change
        // sets 0x8, 0x8 & 0x1c is nonzero, and the frame's visibility is recomputed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelTitleVisible = null;
        com.heytap.mall.viewmodel.home.ItemHomeThreeProductVModel viewModel = this.viewModel;
        boolean viewModelTitleVisibleGet = false;

        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleVisible
                    viewModelTitleVisible = viewModel.getTitleVisible();
                }
                // Re-registering slot 3 on each read keeps notifications on the observable the
                // current view model holds. Without a view model the value stays false, and false
                // is passed to setVisible.
                updateRegistration(3, viewModelTitleVisible);


                if (viewModelTitleVisible != null) {
                    // read viewModel.titleVisible.get()
                    viewModelTitleVisibleGet = viewModelTitleVisible.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapters.setVisible(this.frameContainer, viewModelTitleVisibleGet);
        }
        // The children are executed after this binding's own views on every pass, whatever bits
        // this binding had set.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeProduct);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recycler
        flag 1 (0x2L): categoryTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.titleVisible
        flag 4 (0x10L): null
    flag mapping end*/
}
