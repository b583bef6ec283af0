/*
 * Binds a dialog of a root frame, an icon, a message line, four text views and a button to a
 * DialogLakuTestResultVModel that exposes seven ObservableField<String> values. The model holds
 * local slot 2 and its fields hold slots 0 to 7; a change in any slot sets that slot's bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits, re-reads only
 * the fields whose masks match and writes each result to its view. A full rebind, which the
 * constructor requests first, also sets fonts and attaches the two click listeners. Clicks reach
 * _internalCallbackOnClick and are passed to the model only when one is set.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;

public class DialogLakuExchangeResultBindingImpl extends DialogLakuExchangeResultBinding implements ClickCallback.Listener {

    /**
     * Both lookup tables are null, so mapBindings finds every view by its binding tag, with no
     * included layouts and no views located by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root frame from bindings[0]; it and the views in slots 3 to 7 are kept only here, while slot
     * 1 (message) and slot 2 (icon) go to the base class.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;

    /**
     * Built once in the constructor: mCallback1 carries id 1 and is put on iconView, and
     * mCallback2 carries id 2 and is put on the mboundView7 button, both during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // One bit per observed field; 0x100 requests a full rebind.
    private long mDirtyFlags = -1;

    /**
     * Handles local slot 2 and acts only on a whole-object change (BR._all). Bit 0x4 is part of
     * every text mask in executeBindings, so all seven fields are fetched again from the model;
     * any other field id returns false and leaves the flags unchanged.
     */
    private boolean onModelChanged(com.heytap.mall.viewmodel.DialogLakuTestResultVModel Model, int fieldId) {
        switch (fieldId) {
            case com.heytap.mall.BR._all: {
                // executeBindings copies and clears the flags under this same lock, so a bit set
                // from another thread cannot fall between the copy and the reset.
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local slot 6; bit 0x40 is tested only by mask 0x144, so only the button text is refreshed.
     */
    private boolean onButtonTextChanged(androidx.databinding.ObservableField<String> ButtonText, int fieldId) {
        switch (fieldId) {
            case com.heytap.mall.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local slot 4; bit 0x10 belongs to mask 0x194, which it shares with the suffix, so a change
     * to either rebuilds the concatenated amount line.
     */
    private boolean onAmountChanged(androidx.databinding.ObservableField<String> Amount, int fieldId) {
        switch (fieldId) {
            case com.heytap.mall.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local slot 7; bit 0x80 is also part of mask 0x194 and rebuilds the amount line.
     */
    private boolean onSuffixChanged(androidx.databinding.ObservableField<String> Suffix, int fieldId) {
        switch (fieldId) {
            case com.heytap.mall.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local slot 3; bit 0x8 rebuilds the price text under mask 0x10c.
     */
    private boolean onPriceChanged(androidx.databinding.ObservableField<String> Price, int fieldId) {
        switch (fieldId) {
            case com.heytap.mall.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local slot 5; bit 0x20 refreshes the status text under mask 0x124.
     */
    private boolean onStatusChanged(androidx.databinding.ObservableField<String> Status, int fieldId) {
        switch (fieldId) {
            case com.heytap.mall.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local slot 1; bit 0x2 refreshes mboundView6 under mask 0x106.
     */
    private boolean onSecondaryTextChanged(androidx.databinding.ObservableField<String> SecondaryText, int fieldId) {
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

    /**
     * Local slot 0; bit 0x1 refreshes messageView under mask 0x105.
     */
    private boolean onPrimaryTextChanged(androidx.databinding.ObservableField<String> PrimaryText, int fieldId) {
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
     * mapBindings walks the root and fills an array of 8 views, indexed by each view's binding
     * tag, which the private constructor then casts.
     */
    public DialogLakuExchangeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogLakuExchangeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of local observable slots, ids 0 to 7, that
        // onFieldChange dispatches; bindings[2] and bindings[1] go to the base class as the icon
        // and message views.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Each view was found by its binding tag, so the tag is cleared once the view is held.
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.messageView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        // Requests the first pass as a full rebind, which sets listeners, fonts and every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned rather than ORed: 0x100 alone passes every mask in
            // executeBindings, so no per-field bit is needed.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending pass, including the all-ones -1 initial value that
            // stands until invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and other ids return false so the caller knows the value
        // was not consumed; a non-null object of the wrong type under id 2 throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setModel((com.heytap.mall.viewmodel.DialogLakuTestResultVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.heytap.mall.viewmodel.DialogLakuTestResultVModel Model) {
        // Moves the observer from any previous model to this one as local slot 2, so the model's
        // whole-object changes reach onModelChanged; a null model just removes the registration.
        updateRegistration(2, Model);
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 makes every text block re-read from the new model; notifyPropertyChanged(2)
        // tells this binding's own listeners that the model property changed, before the pass is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local slot id matches an updateRegistration call in executeBindings or setModel and
        // goes to the handler that owns its bit; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onPrimaryTextChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onSecondaryTextChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onModelChanged((com.heytap.mall.viewmodel.DialogLakuTestResultVModel) object, fieldId);
            case 3 :
                return onPriceChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onAmountChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onStatusChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onButtonTextChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onSuffixChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together, so bits set while the views are being updated
        // are kept for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so the whole pass uses one reference even if
        // setModel runs meanwhile.
        com.heytap.mall.viewmodel.DialogLakuTestResultVModel model = viewModel;
        java.lang.String modelButtonTextGet = null;
        java.lang.String modelPrimaryTextGet = null;
        java.lang.String modelSecondaryTextGet = null;
        java.lang.String modelPriceText = null;
        java.lang.String modelAmountText = null;
        java.lang.String modelStatusGet = null;

        // 0x1ff covers all nine bits; when none is set, nothing is fetched and no view is written.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Mask 0x105 is the primary text bit 0x1, the model bit 0x4 and the full-rebind bit
            // 0x100. Example: flags of 0x1 after onPrimaryTextChanged match only this block and
            // the messageView write, because 0x1 is absent from the other five masks.
            if ((dirtyFlags & 0x105L) != 0L) {
                androidx.databinding.ObservableField<String> modelPrimaryText = null;
                if (model != null) {
                    modelPrimaryText = model.getPrimaryText();
                }
                // The registration is repeated on every pass, even for a null field, so a model
                // that returns a new ObservableField gets it observed, and a null result stops
                // observing the old one.
                updateRegistration(0, modelPrimaryText);
                if (modelPrimaryText != null) {
                    modelPrimaryTextGet = modelPrimaryText.get();
                }
            }
            if ((dirtyFlags & 0x106L) != 0L) {
                androidx.databinding.ObservableField<String> modelSecondaryText = null;
                if (model != null) {
                    modelSecondaryText = model.getSecondaryText();
                }
                updateRegistration(1, modelSecondaryText);
                if (modelSecondaryText != null) {
                    modelSecondaryTextGet = modelSecondaryText.get();
                }
            }
            if ((dirtyFlags & 0x10cL) != 0L) {
                androidx.databinding.ObservableField<String> modelPrice = null;
                if (model != null) {
                    modelPrice = model.getPrice();
                }
                updateRegistration(3, modelPrice);
                // A string is always produced: a price of "10" gives "Rp 10", and with no model or
                // a null field Java concatenation gives "Rp null".
                modelPriceText = "Rp " + (modelPrice != null ? modelPrice.get() : null);
            }
            // Mask 0x194 joins amount 0x10, suffix 0x80, model 0x4 and full rebind 0x100 because
            // one view shows both values together: amount "5" with suffix "pcs" gives "5pcs", and
            // a missing value adds the text null.
            if ((dirtyFlags & 0x194L) != 0L) {
                androidx.databinding.ObservableField<String> modelAmount = null;
                androidx.databinding.ObservableField<String> modelSuffix = null;
                if (model != null) {
                    modelAmount = model.getAmount();
                    modelSuffix = model.getSuffix();
                }
                updateRegistration(4, modelAmount);
                updateRegistration(7, modelSuffix);
                modelAmountText = (modelAmount != null ? modelAmount.get() : null) + (modelSuffix != null ? modelSuffix.get() : null);
            }
            // Mask 0x124: status bit 0x20 plus the model and full-rebind bits.
            if ((dirtyFlags & 0x124L) != 0L) {
                androidx.databinding.ObservableField<String> modelStatus = null;
                if (model != null) {
                    modelStatus = model.getStatus();
                }
                updateRegistration(5, modelStatus);
                if (modelStatus != null) {
                    modelStatusGet = modelStatus.get();
                }
            }
            // Mask 0x144: button text bit 0x40 plus the model and full-rebind bits.
            if ((dirtyFlags & 0x144L) != 0L) {
                androidx.databinding.ObservableField<String> modelButtonText = null;
                if (model != null) {
                    modelButtonText = model.getButtonText();
                }
                updateRegistration(6, modelButtonText);
                if (modelButtonText != null) {
                    modelButtonTextGet = modelButtonText.get();
                }
            }
        }

        // Listeners and fonts do not depend on data, so they are set only on a full rebind and not
        // on every field change.
        if ((dirtyFlags & 0x100L) != 0)
        {
            this.iconView.setOnClickListener(mCallback1);
            FontBindingAdapter.setFont(mboundView3, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(mboundView4, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(mboundView5, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(mboundView6, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            this.mboundView7.setOnClickListener(mCallback2);
        }
        // Each write runs under the same mask that computed its string, so a view is written only
        // when its value was read again in this pass.
        if ((dirtyFlags & 0x194L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAmountText);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelStatusGet);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelPriceText);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelSecondaryTextGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelButtonTextGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, modelPrimaryTextGet);
        }
    }

    /**
     * sourceId is the id given to ClickCallback in the constructor: 1, from iconView, runs
     * onImageClick and 2, from the mboundView7 button, runs onButtonClick. A click that arrives
     * while no model is set is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.heytap.mall.viewmodel.DialogLakuTestResultVModel model = viewModel;
                boolean modelJavaLangObjectNull1 = false;
                modelJavaLangObjectNull1 = (model) != (null);
                if (modelJavaLangObjectNull1) {
                    model.onImageClick();
                }
                break;
            }
            case 2: {
                com.heytap.mall.viewmodel.DialogLakuTestResultVModel model = viewModel;
                boolean modelJavaLangObjectNull1 = false;
                modelJavaLangObjectNull1 = (model) != (null);
                if (modelJavaLangObjectNull1) {
                    model.onButtonClick();
                }
                break;
            }
        }
    }
}
