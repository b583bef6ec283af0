/*
 * Binds a footer whose one bound view is a confirm button: it shows the view model's confirm text,
 * gets a fixed font and passes clicks to the view model's onConfirmClick. Pending work is kept as
 * bits in mDirtyFlags. setVModel and the change callbacks raise those bits, and executeBindings
 * reads and clears them under the same lock, so each pass applies only the updates whose bits are
 * set. The view model sits in observed slot 0 and its confirm-text field in slot 1, so a change to
 * either one schedules a rebind.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCountryConfirmFooterBindingImpl extends ItemCountryConfirmFooterBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    private long mDirtyFlags = -1L;
    public ItemCountryConfirmFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCountryConfirmFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.confirmButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so other pending bits are dropped. That is
                // harmless, because 0x4 alone passes every mask in executeBindings, so text, font
                // and listener are all reapplied.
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
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setVModel((com.heytap.mall.viewmodel.store.country.ItemCountryConfirmFooterVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVModel(@Nullable com.heytap.mall.viewmodel.store.country.ItemCountryConfirmFooterVModel VModel) {
        // Moves observed slot 0 to the new model so that its later changes set bit 0x1, and stops
        // following the previous model. A null model leaves slot 0 empty.
        updateRegistration(0, VModel);
        this.mModel = VModel;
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
                return onVModelChange((com.heytap.mall.viewmodel.store.country.ItemCountryConfirmFooterVModel) object, fieldId);
            case 1 :
                return onTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onVModelChange(com.heytap.mall.viewmodel.store.country.ItemCountryConfirmFooterVModel VModel, int fieldId) {
        // Only a whole-object change (field id 0) is handled. It sets bit 0x1, which re-reads the
        // confirm text field. A notification for one named property returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChange(androidx.databinding.ObservableField<java.lang.String> text, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen in one locked step. A change that arrives during this
            // pass sets fresh bits for another rebind instead of being wiped out.
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxVModelConfirmTextGet = null;
        com.heytap.mall.viewmodel.store.country.ItemCountryConfirmFooterVModel VModel = mModel;
        androidx.databinding.ObservableField<java.lang.String> vModelConfirmText = null;

        // Mask 0x7 covers the model bit, the text-field bit and the full-invalidate bit. For
        // example, flags 0x2 from a text change re-read and set the text but skip the font and
        // listener block, since 0x2 & 0x4 is 0.
        if ((dirtyFlags & 0x7L) != 0) {

                if (VModel != null) {
                    // read vModel.confirmText
                    vModelConfirmText = VModel.getConfirmText();
                }
                updateRegistration(1, vModelConfirmText);


                if (vModelConfirmText != null) {
                    // read vModel.confirmText.get()
                    androidXDatabindingViewDataBindingSafeUnboxVModelConfirmTextGet = vModelConfirmText.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            font.FontBindingAdapter.setFont(this.confirmButton, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            this.confirmButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, androidXDatabindingViewDataBindingSafeUnboxVModelConfirmTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.heytap.mall.viewmodel.store.country.ItemCountryConfirmFooterVModel VModel = mModel;
        // VModel != null
        boolean vModelJavaLangObjectNull = false;



        // With no model the click does nothing. sourceId and the view are not consulted, because
        // the only callback created here uses source id 1.
        vModelJavaLangObjectNull = (VModel) != (null);
        if (vModelJavaLangObjectNull) {




            VModel.onConfirmClick();
        }
    }

/* flag mapping
    flag 0 (0x1L): vModel
    flag 1 (0x2L): vModel.confirmText
    flag 2 (0x4L): null
flag mapping end*/
}
