/*
 * Binds a dialog layout with two buttons and a clickable root to a switch-device view model.
 * Construction maps the views, creates three numbered click callbacks and marks the binding dirty.
 * setViewModel and change events then set bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits to put the view model's FAQ text on confirmButton and, on a
 * full refresh, to attach the font and listeners. Clicks return through _internalCallbackOnClick,
 * which sends each callback id to one view model method.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.mall.R;
import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;

import com.binaryfork.spanny.Spanny;

public class DialogSwitchDeviceBindingImpl extends DialogSwitchDeviceBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the body container is looked up by id, at slot 3 of the four-slot array that
        // mapBindings fills. Slots 0 to 2 hold the root and the two buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public DialogSwitchDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSwitchDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks. Its single slot, 0, holds
        // the view model registered in setViewModel.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout2 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        // setViewModel alone sets only bit 0x1, which never reaches the 0x2 block that attaches
        // listeners, so this first full bind is what wires the clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value. Both masks in executeBindings
                // (0x3 and 0x2) contain 0x2, so one pass rereads the text and reapplies the font
                // and listeners.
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
        // Only variable id 2 belongs to this layout; any other id changes nothing and returns
        // false.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.support.devices.DialogSwitchDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.support.devices.DialogSwitchDeviceViewModel ViewModel) {
        // Puts the new view model in observable slot 0, so its change events reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind that follows carries bit 0x1, which rereads faqText but leaves the 0x2-only
        // font and listener block alone.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.heytap.mall.viewmodel.support.devices.DialogSwitchDeviceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.support.devices.DialogSwitchDeviceViewModel ViewModel, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the view model dirty. A notice for any
        // single property id returns false, so faqText is not reread for it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views are updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.heytap.mall.viewmodel.support.devices.DialogSwitchDeviceViewModel viewModel = this.viewModel;
        Spanny faqTextViewModelFaqText = null;
        // For example, dirty 0x1 gives 0x1 & 0x3 = 1, so the text is reread, while 0x1 & 0x2 = 0
        // skips the listener block. With a null view model the text stays null and is still
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.faqText
                    faqTextViewModelFaqText = viewModel.getFaqText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            FontBindingAdapter.setFont(this.confirmButton, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            this.confirmButton.setOnClickListener(mCallback2);
            this.cancelButton.setOnClickListener(mCallback3);
            this.rootLayout2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same 0x3 mask as the read, so confirmButton is only written in a pass that
            // actually read the text.
            TextViewBindingAdapter.setText(this.confirmButton, faqTextViewModelFaqText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click while no view model is set does nothing in any case.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.heytap.mall.viewmodel.support.devices.DialogSwitchDeviceViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dismissDialog();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.heytap.mall.viewmodel.support.devices.DialogSwitchDeviceViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openAddDeviceFaq();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.heytap.mall.viewmodel.support.devices.DialogSwitchDeviceViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.confirmSelection();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
