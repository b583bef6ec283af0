/*
 * Binds a row of two MaterialButtons to an ItemGeneralTwoButtonVModel: left and right texts and
 * widths, plus the row's height and its top and bottom margins, all read as plain values.
 * Individual fields are not observed. Setting the view model, or a BR._all change on it, sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings re-applies everything on either bit, and sets
 * fonts and click listeners only on 0x2. Clicks arrive through two ClickCallback instances whose
 * source ids choose between onLeftClick and onRightClick.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.Nullable;

import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;

import io.galvafen.databinding.ViewBindingAdapters;

public class ItemGeneralTwoButtonBindingImpl extends ItemGeneralTwoButtonBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, and no view is located by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bits: 0x1 view model, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;
    public ItemGeneralTwoButtonBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three views: the root LinearLayout at index 0 and the two buttons at indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGeneralTwoButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on to tell the two buttons
        // apart.
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within both masks used in executeBindings, so plain assignment triggers
                // a complete pass.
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
        // Only id 2 is handled; other ids return false.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.ItemGeneralTwoButtonVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.ItemGeneralTwoButtonVModel ViewModel) {
        // Slot 0 watches the view model, so its BR._all notifications set 0x1 through
        // onFieldChange.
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
                return onChangeViewModel((com.heytap.mall.viewmodel.ItemGeneralTwoButtonVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.ItemGeneralTwoButtonVModel ViewModel, int fieldId) {
        // Field ids other than BR._all return false, so a notification for a single property of
        // the view model schedules nothing.
        if (fieldId == com.heytap.mall.BR._all) {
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
        // Copies and clears the bits under the lock, so changes made during binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.heytap.mall.viewmodel.ItemGeneralTwoButtonVModel viewModel = this.viewModel;
        int viewModelMarginTop = 0;
        int viewModelMarginBottom = 0;
        int viewModelHeight = 0;
        int viewModelLeftButtonWidth = 0;
        int viewModelRightButtonWidth = 0;
        java.lang.String viewModelRightText = null;
        java.lang.String viewModelLeftText = null;

        // 0x3 is view model (0x1) or full rebind (0x2); a null view model binds empty texts and
        // zero sizes.
        if ((dirtyFlags & 0x3L) != 0) {



            if (viewModel != null) {
                // read viewModel.marginTop
                viewModelMarginTop = viewModel.getMarginTop();
                // read viewModel.marginBottom
                viewModelMarginBottom = viewModel.getMarginBottom();
                // read viewModel.getHeight
                viewModelHeight = viewModel.getGetHeight();
                // read viewModel.getLeftButtonWidth
                viewModelLeftButtonWidth = viewModel.getGetLeftButtonWidth();
                // read viewModel.getRightButtonWidth
                viewModelRightButtonWidth = viewModel.getGetRightButtonWidth();
                // read viewModel.getRightText
                viewModelRightText = viewModel.getGetRightText();
                // read viewModel.getLeftText
                viewModelLeftText = viewModel.getGetLeftText();
            }
        }
        // Texts go to the buttons, and each width goes to setViewSize with null as the second
        // size.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstButton, viewModelLeftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, viewModelRightText);
            ViewBindingAdapters.setViewSize(this.firstButton, viewModelLeftButtonWidth, null);
            ViewBindingAdapters.setViewSize(this.secondButton, viewModelRightButtonWidth, null);
            // A height of 0, which is also what a null view model gives, is passed as null rather
            // than 0; a height of 120 is passed as 120.
            ViewBindingAdapters.bindHeight(this.mboundView0, viewModelHeight == 0 ? null : viewModelHeight, null);
            ViewBindingAdapters.bindMargins(this.mboundView0, null, viewModelMarginTop, null, viewModelMarginBottom);
        }
        // Fonts and listeners do not depend on the view model, so they are applied only on a full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            FontBindingAdapter.setFont(this.firstButton, OppoFont.SANS_TEXT_MEDIUM_500);
            this.firstButton.setOnClickListener(mCallback1);
            FontBindingAdapter.setFont(this.secondButton, OppoFont.SANS_TEXT_MEDIUM_500);
            this.secondButton.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.heytap.mall.viewmodel.ItemGeneralTwoButtonVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id fixed when each ClickCallback was made: 1 is firstButton and 2 is
        // secondButton; any other id does nothing.
        final int callbackArg_02 = sourceId;
        switch(callbackArg_02) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click made while no view model is set is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLeftClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRightClick();
                }
                break;
            }
        }
    }
}
