/*
 * Binds a title button row: it shows the image resource from the view model's iconRes on arrowView
 * and forwards clicks on the root FrameLayout to the view model's performClick. Setting the view
 * model, or a change to iconRes, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * clears those bits, re-reads iconRes and re-applies the image. It sets the click listener only on
 * a full rebind.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.heytap.mall.generated.callback.ClickCallback;


public class ItemGeneralTitleButtonBindingImpl extends ItemGeneralTitleButtonBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps one view id to index 2 of the bindings array; that view becomes iconView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362710, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 view model, 0x2 iconRes, 0x4 full rebind; the value stays -1 until invalidateAll
     * in the constructor sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemGeneralTitleButtonBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGeneralTitleButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model and 1 for its iconRes.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.arrowView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Requests the first full rebind, which attaches mCallback1 to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because 0x4 lies inside both masks used in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only variable id 2 is recognised; other ids return false.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.ItemGeneralTitleButtonVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.ItemGeneralTitleButtonVModel ViewModel) {
        // Slot 0 watches the view model; a BR._all change on it sets 0x1 through
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.heytap.mall.viewmodel.ItemGeneralTitleButtonVModel) object, fieldId);
            case 1 :
                return onChangeViewModelIconRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.ItemGeneralTitleButtonVModel ViewModel, int fieldId) {
        // Only BR._all marks a change; other field ids return false.
        if (fieldId == com.heytap.mall.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconRes(androidx.databinding.ObservableInt ViewModelIconRes, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes made during binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIconResGet = 0;
        androidx.databinding.ObservableInt viewModelIconRes = null;
        com.heytap.mall.viewmodel.ItemGeneralTitleButtonVModel viewModel = this.viewModel;

        // 0x7 covers every bit, so any mark re-reads iconRes; with a null view model or field the
        // resource stays 0.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.getIconRes();
                }
                // Slot 1 follows the current iconRes observable, so a later change to it sets 0x2.
                updateRegistration(1, viewModelIconRes);


                if (viewModelIconRes != null) {
                    // read viewModel.iconRes.get()
                    viewModelIconResGet = viewModelIconRes.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindImageRes(this.arrowView, viewModelIconResGet);
        }
        // The listener is fixed, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.heytap.mall.viewmodel.ItemGeneralTitleButtonVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click made while no view model is set is ignored; sourceId is not checked because only
        // one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.performClick();
        }
    }
}
