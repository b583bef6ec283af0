/*
 * Keeps a banner tab's indicator view in step with a view model. The indicator's visibility
 * follows the model's observable selected flag, and its width follows the observable indicator
 * width. A change arrives through onFieldChange or setViewModel: each ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits, then re-reads and
 * re-applies only the values whose bits are set. Bit 0x8 means a full refresh; invalidateAll sets
 * it, including once from the constructor.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeBannerTabBindingImpl extends ItemHomeBannerTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemHomeBannerTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are collected from the root: index 0 is the outer FrameLayout and index
        // 1 is the indicator view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeBannerTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the selected flag, 1 for the indicator width and 2 for the
        // view model, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier partial bits are replaced by the one bit
                // that every mask in executeBindings includes.
                mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onVModelIndicatorWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onVModelChange((com.heytap.mall.viewmodel.home.ItemHomeBannerTabVModel) object, fieldId);
        }
        return false;
    }
    private boolean onVModelSelected(androidx.databinding.ObservableBoolean VModelSelected, int fieldId) {
        // Only field id 0, the whole-value notification, marks the binding dirty; any other id
        // returns false and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVModelIndicatorWidth(androidx.databinding.ObservableInt VModelIndicatorWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVModelChange(com.heytap.mall.viewmodel.home.ItemHomeBannerTabVModel VModelChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.home.ItemHomeBannerTabVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.home.ItemHomeBannerTabVModel ViewModel) {
        // Moves slot 2's listener to the new model, or clears it when the model is null, so the
        // old model no longer marks this binding dirty.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.heytap.mall.viewmodel.home.ItemHomeBannerTabVModel viewModel = this.mViewModel;
        int vModelIndicatorWidthGet = 0;
        boolean vModelSelectedGet = false;
        androidx.databinding.ObservableBoolean vModelSelected = null;
        androidx.databinding.ObservableInt vModelIndicatorWidth = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is selected 0x1, model 0x4 and full 0x8. For example, a width-only change
                // gives flags 0x2; 0x2 & 0xd is 0, so the selected flag is neither re-read nor
                // re-applied.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selected
                            vModelSelected = viewModel.getSelected();
                        }
                        // Registering after the read keeps slot 0 on the current model's
                        // observable; with a null model or observable, the slot is cleared and
                        // false is passed on.
                        updateRegistration(0, vModelSelected);


                        if (vModelSelected != null) {
                            // read viewModel.selected.get()
                            vModelSelectedGet = vModelSelected.get();
                        }
                }
                // 0xe is width 0x2, model 0x4 and full 0x8; with a null model or observable, the
                // width passed on stays 0.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.indicatorWidth
                            vModelIndicatorWidth = viewModel.getIndicatorWidth();
                        }
                        updateRegistration(1, vModelIndicatorWidth);


                        if (vModelIndicatorWidth != null) {
                            // read viewModel.indicatorWidth.get()
                            vModelIndicatorWidthGet = vModelIndicatorWidth.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.mboundView1, vModelSelectedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setLayoutWidth(this.mboundView1, vModelIndicatorWidthGet, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.indicatorWidth
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
