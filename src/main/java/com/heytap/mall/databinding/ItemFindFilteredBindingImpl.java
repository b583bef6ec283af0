/*
 * Binds a list item whose root FrameLayout wraps one included scrolling-list layout, and passes an
 * int from the view model to the root as the last argument of a margin adapter. Changes come in
 * through setVModel or onFieldChange, which OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, re-reads the view model only when bits 0x2,
 * 0x4 or 0x8 are set, and ends by running the included binding's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all pass through to the included binding, so parent and
 * child refresh together.
 */
package com.heytap.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.heytap.mall.R;

public class ItemFindFilteredBindingImpl extends ItemFindFilteredBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for the two bound objects: the root at index 0 includes the layout
        // whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"widget_fixed_scroll_recycler_view"},
            new int[] {1},
            new int[] {R.layout.widget_fixed_scroll_recycler_view});
        // No view is looked up by id alone; both bound objects come from mapBindings through the
        // include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemFindFilteredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 2-element array: [0] the root FrameLayout and [1]
        // the included layout's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFindFilteredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots match the onFieldChange cases: 0 the included binding, 1
        // the view model, 2 the ObservableInt from getContentHeight.
        super(bindingComponent, root, 3
            , (com.heytap.mall.databinding.WidgetFixedScrollRecyclerViewBinding) bindings[1]
            );
        // Links the child binding to this one so that a rebind requested by the child goes through
        // this parent.
        setContainedBinding(this.includeOption);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag that mapBindings used to find the view leaves the tag free for other
        // code.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any pending bits and keeps only 0x8. That bit
                // is inside the 0xe mask, so the next pass reads everything again.
                mDirtyFlags = 0x8L;
        }
        includeOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is work pending if this binding has dirty bits or the included binding does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the one this binding uses for its view model, the same id that setVModel passes
        // to notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (2 == variableId) {
            setVModel((com.heytap.mall.viewmodel.find.ItemFindFilteredVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVModel(@Nullable com.heytap.mall.viewmodel.find.ItemFindFilteredVModel VModel) {
        // Moves the slot-1 listener from the previous model to the new one. With a null model the
        // slot ends up with nothing to listen to.
        updateRegistration(1, VModel);
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot that fired. Each handler reacts only to fieldId 0,
        // the whole-object notification, and ignores specific property ids.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerBinding((com.heytap.mall.databinding.WidgetFixedScrollRecyclerViewBinding) object, fieldId);
            case 1 :
                return onChangeVModel((com.heytap.mall.viewmodel.find.ItemFindFilteredVModel) object, fieldId);
            case 2 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerBinding(com.heytap.mall.databinding.WidgetFixedScrollRecyclerViewBinding RecyclerBinding, int fieldId) {
        // Bit 0x1 lies outside the 0xe mask, so this bit on its own causes no reads here. The pass
        // then only runs the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModel(com.heytap.mall.viewmodel.find.ItemFindFilteredVModel VModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock. A change that arrives during the pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.heytap.mall.viewmodel.find.ItemFindFilteredVModel vModel = mVModel;
        androidx.databinding.ObservableInt vModelCount = null;
        int vModelCountGet = 0;

        // 0xe is 0x2 (model replaced), 0x4 (its ObservableInt fired) or 0x8 (full invalidate).
        // Example: only the int changed, so dirtyFlags is 0x4 and 0x4 & 0xe is not 0, which
        // re-reads the model and the value.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vModel != null) {
                    // read vModel.count
                    vModelCount = vModel.getContentHeight();
                }
                // Slot 2 is re-pointed to whichever ObservableInt the current model returns. When
                // the model is null it is pointed at null, so a previous observable no longer
                // triggers rebinds.
                updateRegistration(2, vModelCount);


                // With a null model or a null observable the value stays 0, and 0 is what the root
                // receives.
                if (vModelCount != null) {
                    // read vModel.count.get()
                    vModelCountGet = vModelCount.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: if get() returns 120, the adapter is called as (root, null, null, null,
            // 120).
            io.galvafen.databinding.ViewBindingAdapters.setMargins(this.mboundView0, null, null, null, vModelCountGet);
        }
        // The included binding's pending changes are applied after this binding's own.
        executeBindingsOn(includeOption);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fixedScrollRecycler
        flag 1 (0x2L): vModel
        flag 2 (0x4L): vModel.count
        flag 3 (0x8L): null
    flag mapping end*/
}
