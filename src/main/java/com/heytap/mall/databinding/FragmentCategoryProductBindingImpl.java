/*
 * Binds the category product list. It maps four slots, wraps the recycler view include as a child
 * binding, and passes the view model's loadMore value to bindVisibility for the list container.
 * Bits in mDirtyFlags are set when the model is replaced, when the model or its loadMore
 * observable reports a whole change, or on invalidateAll. executeBindings then re-reads loadMore,
 * re-registers on it, rebinds visibility and runs the child binding.
 */
package com.heytap.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.heytap.mall.BR;
import com.heytap.mall.R;

import io.galvafen.databinding.ViewBindingAdapters;

public class FragmentCategoryProductBindingImpl extends FragmentCategoryProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The recycler view include is nested in slot 1, the refresh layout, and fills slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"widget_recycler_view"},
            new int[] {3},
            new int[] {R.layout.widget_recycler_view});
        // No view is found by id. Slots 0 to 2 are found by tag, and the constructor clears each
        // of those tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentCategoryProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable fields: 0 for the loadMore ObservableBoolean registered in
        // executeBindings, 1 for the view model and 2 for the recycler view binding.
        super(bindingComponent, root, 3
            , (com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        setContainedBinding(this.recyclerViewBinding);
        this.listContainer.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set. It belongs to mask 0xb, so the next pass re-reads loadMore
                // and rebinds visibility.
                mDirtyFlags = 0x8L;
        }
        recyclerViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only accepted variable. Any other id returns false without side effects.
        if (2 == variableId) {
            setProductViewModel((com.heytap.mall.viewmodel.find.PageCategoryProductVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductViewModel(@Nullable com.heytap.mall.viewmodel.find.PageCategoryProductVModel ProductViewModel) {
        updateRegistration(1, ProductViewModel);
        this.productViewModel = ProductViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.recyclerViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 holds whichever ObservableBoolean executeBindings last registered, so a
                // set on it is dispatched here.
                return onChangeFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeProductViewModel((com.heytap.mall.viewmodel.find.PageCategoryProductVModel) object, fieldId);
            case 2 :
                return onChangeRecyclerViewBinding((com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlag(androidx.databinding.ObservableBoolean Flag, int fieldId) {
        // ObservableBoolean reports every set as a whole-object change, so this branch is what
        // marks bit 0 when loadMore flips.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductViewModel(com.heytap.mall.viewmodel.find.PageCategoryProductVModel ProductViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerViewBinding(com.galvafen.app.core.databinding.WidgetRecyclerViewBinding RecyclerViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean flag = null;
        com.heytap.mall.viewmodel.find.PageCategoryProductVModel productViewModel = this.productViewModel;
        boolean flagGet = false;

        // Mask 0xb covers bits 0, 1 and 3. A new model, a loadMore change or a full invalidation
        // leads here, but a recycler view change (0x4) does not.
        if ((dirtyFlags & 0xbL) != 0) {



                if (productViewModel != null) {
                    // read productViewModel.loadMore
                    flag = productViewModel.getLoadMore();
                }
                // Registration runs on every such pass. A different ObservableBoolean replaces the
                // old listener, and null removes it, so field 0 follows the current model's
                // loadMore.
                updateRegistration(0, flag);


                // If the model and loadMore are present and loadMore holds true, flagGet becomes
                // true. A null model or a null loadMore leaves flagGet false.
                if (flag != null) {
                    // read productViewModel.loadMore.get()
                    flagGet = flag.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // After loadMore.set(true), the chain is onChangeFlag, then bit 0x1, then a rebind,
            // then this call with true.
            ViewBindingAdapters.bindVisibility(this.listContainer, flagGet);
        }
        executeBindingsOn(recyclerViewBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flag
        flag 1 (0x2L): productViewModel
        flag 2 (0x4L): recyclerViewBinding
        flag 3 (0x8L): null
    flag mapping end*/
}
