/*
 * Binds a dialog whose views never depend on model data. The only observed object is the
 * DialogRegistrationSuccessViewModel in local slot 0, and a change to it just sets bit 0x1.
 * executeBindings acts only on the full-rebind bit 0x2, which the constructor requests, to set
 * fonts and attach the close icon's click listener. That listener calls the model's dismissDialog
 * when a model is set.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;

public class DialogRegistrationSuccessBindingImpl extends DialogRegistrationSuccessBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no views looked up by id, all six array slots come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * The only listener, with id 1; it is put on closeIcon during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // 0x1 marks a view model change, 0x2 requests a full rebind.
    private long mDirtyFlags = -1;

    /**
     * Local slot 0; bit 0x1 only marks a pass as pending, because executeBindings tests nothing
     * but 0x2, so no view changes.
     */
    private boolean onModelChanged(com.heytap.mall.viewmodel.support.devices.DialogRegistrationSuccessViewModel Model, int fieldId) {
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


    public DialogRegistrationSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, then the close icon, message, title, cancel button and confirm
        // button at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRegistrationSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used only by the model.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.closeIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        // Requests the full rebind that sets the fonts and the close listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces any pending 0x1, since the full pass covers everything.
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
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.support.devices.DialogRegistrationSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.support.devices.DialogRegistrationSuccessViewModel ViewModel) {
        // The model is observed in local slot 0, while notifyPropertyChanged uses variable id 2;
        // the two numbers are separate and must not be swapped.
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
                return onModelChanged((com.heytap.mall.viewmodel.support.devices.DialogRegistrationSuccessViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together, so a bit set during the pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Nothing here reads the model, so a model change alone writes no view; fonts and the
        // listener are set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0)
        {
            FontBindingAdapter.setFont(this.confirmButton, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.cancelButton, OppoFont.SANS_TEXT_MEDIUM_500);
            this.closeIcon.setOnClickListener(mCallback1);
            FontBindingAdapter.setFont(this.titleView, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.messageView, OppoFont.SANS_TEXT_MEDIUM_500);
        }
    }

    /**
     * sourceId is not checked because the close icon's listener is the only callback; with no
     * model set, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.heytap.mall.viewmodel.support.devices.DialogRegistrationSuccessViewModel model = viewModel;
        boolean modelJavaLangObjectNull1 = false;
        modelJavaLangObjectNull1 = (model) != (null);
        if (modelJavaLangObjectNull1) {
            model.dismissDialog();
        }
    }
}
