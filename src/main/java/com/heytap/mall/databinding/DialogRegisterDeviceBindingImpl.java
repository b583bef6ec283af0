/*
 * Binds the device dialog to a DialogRegisterDeviceViewModel that exposes two ObservableBoolean
 * states. The loading state, the idle state and the model hold local slots 0, 1 and 2; a change
 * sets that slot's bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits, re-reads the affected states and applies them to the confirm button's enabled state and to
 * the cancel button and progress bar visibility. A full rebind, which the constructor requests,
 * also sets fonts and attaches two click listeners whose clicks reach the model through
 * _internalCallbackOnClick.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.R;
import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;

import io.galvafen.databinding.ViewBindingAdapters;

public class DialogRegisterDeviceBindingImpl extends DialogRegisterDeviceBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These four views are found by resource id instead of binding tag and take array slots 9 to
     * 12, after the root at 0 and the tagged views at 1 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerLayout, 9);
        sViewsWithIds.put(R.id.firstCheckBox, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.secondCheckBox, 12);
    }
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Both listeners are built once in the constructor and attached only in the full-rebind block
     * of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    // One bit per observed field; 0x8 requests a full rebind.
    private long mDirtyFlags = -1;

    /**
     * Local slot 2; a whole-object change sets 0x4, which both state masks (0xd and 0xe) contain,
     * so both states are fetched again.
     */
    private boolean onModelChanged(com.heytap.mall.viewmodel.support.devices.DialogRegisterDeviceViewModel Model, int fieldId) {
        switch (fieldId) {
            case com.heytap.mall.BR._all: {
                // The same lock guards the copy-and-clear in executeBindings, so a bit set from
                // another thread is not lost.
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local slot 0, the loading state; bit 0x1 appears only in mask 0xd, so only the confirm
     * button's enabled state is refreshed.
     */
    private boolean onFirstFlagChanged(androidx.databinding.ObservableBoolean FirstFlag, int fieldId) {
        switch (fieldId) {
            case com.heytap.mall.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local slot 1, the idle state; bit 0x2 appears only in mask 0xe, so only the cancel button
     * and progress bar are refreshed.
     */
    private boolean onSecondFlagChanged(androidx.databinding.ObservableBoolean SecondFlag, int fieldId) {
        switch (fieldId) {
            case com.heytap.mall.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    public DialogRegisterDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 array slots: the root, eight tagged views and the four views that sViewsWithIds
        // locates by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogRegisterDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local slots hold the two states and the model; each view is cast out of the
        // bindings array by its slot number.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[12]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags used to locate views are cleared once the views are held; the four views found by
        // id are not touched here.
        this.btnConfirm.setTag(null);
        this.cancelButton.setTag(null);
        this.closeIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.hintView.setTag(null);
        this.tvUserManual.setTag(null);
        setRootTag(root);
        // Id 1 is attached to btnConfirm and runs confirmRegistration. Id 2 is attached to
        // closeIcon and runs dismissDialog.
        mCallback5 = new ClickCallback(this, 2);
        mCallback4 = new ClickCallback(this, 1);
        // Requests the first pass as a full rebind (0x8), which sets fonts, listeners and both
        // states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone passes every mask in executeBindings, so assigning it replaces any partial
            // bits.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones -1 initial value also counts as pending until invalidateAll replaces
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.support.devices.DialogRegisterDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.support.devices.DialogRegisterDeviceViewModel ViewModel) {
        // Observes the new model as local slot 2 and drops the previous registration; bit 0x4 then
        // makes the pass read both states from it.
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
        // Slot ids match the updateRegistration calls; an unknown id returns false, which requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onFirstFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSecondFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onModelChanged((com.heytap.mall.viewmodel.support.devices.DialogRegisterDeviceViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together, so bits that arrive during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.heytap.mall.viewmodel.support.devices.DialogRegisterDeviceViewModel model = viewModel;
        boolean modelLoading = false;
        boolean modelIdle = false;
        // Both booleans stay false when there is no model or the state object is null, and false
        // is the value then applied to the views.
        androidx.databinding.ObservableBoolean modelLoadingState = null;
        androidx.databinding.ObservableBoolean modelIdleState = null;

        if ((dirtyFlags & 0xfL) != 0L) {
            // Mask 0xd is the loading bit 0x1, the model bit 0x4 and the full bit 0x8. Example:
            // flags of 0x2 after an idle change skip this block, so the loading state is neither
            // read nor applied again.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (model != null) {
                    modelLoadingState = model.getLoadingState();
                }
                // Registering again on every pass follows the model if it returns a different
                // ObservableBoolean.
                updateRegistration(0, modelLoadingState);
                if (modelLoadingState != null) {
                    modelLoading = modelLoadingState.get();
                }
            }
            // Mask 0xe is the idle bit 0x2, the model bit 0x4 and the full bit 0x8.
            if ((dirtyFlags & 0xeL) != 0L) {
                if (model != null) {
                    modelIdleState = model.getIdleState();
                }
                updateRegistration(1, modelIdleState);
                if (modelIdleState != null) {
                    modelIdle = modelIdleState.get();
                }
            }
        }

        // Fonts and click listeners do not change with data, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0)
        {
            FontBindingAdapter.setFont(this.btnConfirm, OppoFont.SANS_TEXT_MEDIUM_500);
            this.btnConfirm.setOnClickListener(mCallback4);
            FontBindingAdapter.setFont(this.cancelButton, OppoFont.SANS_TEXT_MEDIUM_500);
            this.closeIcon.setOnClickListener(mCallback5);
            FontBindingAdapter.setFont(this.titleView, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.descriptionView, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.hintView, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.tvUserManual, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The confirm button's enabled state takes the loading value directly, and it receives
            // false when there is no model.
            ViewBindingAdapters.setButtonEnabled(this.btnConfirm, modelLoading);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both views receive the same idle value, so they always change together.
            ViewBindingAdapters.setViewVisible(this.cancelButton, modelIdle);
            ViewBindingAdapters.setViewVisible(this.progressBar, modelIdle);
        }
    }

    /**
     * sourceId 1 comes from btnConfirm and 2 from closeIcon, as set in the constructor; a click
     * before any model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.heytap.mall.viewmodel.support.devices.DialogRegisterDeviceViewModel model = viewModel;
                boolean modelJavaLangObjectNull1 = false;
                modelJavaLangObjectNull1 = (model) != (null);
                if (modelJavaLangObjectNull1) {
                    model.confirmRegistration();
                }
                break;
            }
            case 2: {
                com.heytap.mall.viewmodel.support.devices.DialogRegisterDeviceViewModel model = viewModel;
                boolean modelJavaLangObjectNull1 = false;
                modelJavaLangObjectNull1 = (model) != (null);
                if (modelJavaLangObjectNull1) {
                    model.dismissDialog();
                }
                break;
            }
        }
    }
}
