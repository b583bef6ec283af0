/*
 * Binds a bottom row from an ItemBottomVModel to a ConstraintLayout and one text view. The tip
 * becomes the text, colorRes becomes the root background, and the integer inside the model's
 * textColor observable is passed to setMargins on the root. Two observable slots are used, slot 1
 * for the model and slot 0 for its textColor field, and each change sets its own dirty bit so that
 * executeBindings redoes only the affected views. Bit 0x4 from invalidateAll applies the regular
 * font and also forces everything else to be recomputed.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.store.businessbase.font.OppoFont;

import io.galvafen.databinding.ViewBindingAdapters;

public class ItemBottomBindingImpl extends ItemBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; the root and the text view come from slots 0 and 1 of the
        // two-entry array that mapBindings returns.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local observable count, which matches the slots 0 and 1 used by
        // updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            setModel((com.heytap.mall.viewmodel.ItemBottomVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.heytap.mall.viewmodel.ItemBottomVModel Model) {
        // Registers the model in slot 1, replacing any earlier model, and marks bit 0x2 so that
        // tip, colorRes and textColor are all read again.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds whatever ObservableInt executeBindings registered from model.textColor,
        // even though its handler is named onChangeCount; slot 1 holds the model itself.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModel((com.heytap.mall.viewmodel.ItemBottomVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeModel(com.heytap.mall.viewmodel.ItemBottomVModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countGet = 0;
        androidx.databinding.ObservableInt modelTextColor = null;
        java.lang.String modelTip = null;
        com.heytap.mall.viewmodel.ItemBottomVModel model = mModel;
        int modelColorRes = 0;

        // Mask 0x7 matches any bit, so the textColor observable is fetched and re-registered in
        // slot 0 on every pass. This follows a model that returns a different ObservableInt, and a
        // null model or field unregisters the slot and leaves countGet at 0.
        if ((dirtyFlags & 0x7L) != 0) {


            if (model != null) {
                // read model.textColor
                modelTextColor = model.getTextColor();
            }
            updateRegistration(0, modelTextColor);


            if (modelTextColor != null) {
                // read model.textColor.get()
                countGet = modelTextColor.get();
            }
            // Tip and colorRes are re-read only for bit 0x2 or 0x4; a textColor change alone
            // (flags 0x1) gives 0x1 & 0x6 = 0 and skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.tip
                    modelTip = model.getTip();
                    // read model.colorRes
                    modelColorRes = model.getColorRes();
                }
            }
        }
        // With the same mask, the background and the text are left alone when only the textColor
        // value changed; a null model passes colorRes 0 and a null tip.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setBackground(this.rootLayout, modelColorRes);
            TextViewBindingAdapter.setText(this.textView, modelTip);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass. Example: if textColor holds 24 and the flags are 0x1, 24 is
            // passed as the second setMargins argument and null as the other three.
            ViewBindingAdapters.setMargins(this.rootLayout, null, countGet, null, null);
        }
        // Only a full invalidation reapplies the font, because setModel and the field handlers
        // never set 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            font.FontBindingAdapter.setFont(this.textView, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.textColor
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
