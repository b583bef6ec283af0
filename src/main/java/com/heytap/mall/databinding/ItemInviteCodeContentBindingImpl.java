/*
 * Binds the invite-code row to an ItemInviteCodeViewModel. Nine observables on the model drive the
 * input text, the button and title colors, the visibility of the clear and copy icons and of the
 * hint and status texts, and the title, hint, status and code texts. Each observable, and the
 * model itself, has a registration slot and a dirty bit; a change ORs its bit into mDirtyFlags and
 * requests a rebind, and executeBindings re-reads and re-applies only the values whose masks
 * contain a set bit. Text typed into etInviteCode flows back through inviteCodeChangeListener into
 * the model's input-code field, and a tap on btnSubmit reaches _internalCallbackOnClick, which
 * calls submitInviteCode on the current model.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.BR;
import com.heytap.mall.R;
import com.heytap.mall.generated.callback.ClickCallback;

import io.galvafen.databinding.ViewBindingAdapters;

public class ItemInviteCodeContentBindingImpl extends ItemInviteCodeContentBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives mapBindings the array slot for each of these two view ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_bottom, 9);
        sViewsWithIds.put(R.id.lottie_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    /**
     * Set once in the constructor and attached to btnSubmit only during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inviteCodeChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vModel.inputCode
            //         is vModel.inputCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInviteCode);
            // localize variables for thread safety
            // vModel
            com.heytap.mall.viewmodel.me.invite.code.ItemInviteCodeViewModel vModel = ItemInviteCodeContentBindingImpl.this.vModel;
            // vModel.inputCode != null
            boolean vModelInputCodeJavaLangObjectNull = false;
            // vModel.inputCode
            androidx.databinding.ObservableField<java.lang.String> vModelInputCode = null;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {


                vModelInputCode = vModel.getInputCode();

                vModelInputCodeJavaLangObjectNull = (vModelInputCode) != (null);
                if (vModelInputCodeJavaLangObjectNull) {


                    // When the value changes, the field notifies the listener in slot 3, which
                    // sets bit 0x8, so the next pass writes the same text back into etInviteCode.
                    vModelInputCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;

    public ItemInviteCodeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the eight bound views at 1 to 8, and the two id-mapped
        // views at 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemInviteCodeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, 0 to 9, used by updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 10
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // initialize components
        this.btnSubmit.setTag(null);
        this.etInviteCode.setTag(null);
        this.ivClear.setTag(null);
        this.ivCopy.setTag(null);
        // The root is taken from slot 0 and held only by this class.
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.tvTitle.setTag(null);
        this.tvHint.setTag(null);
        this.tvStatus.setTag(null);
        this.tvCode.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is set only here and is in every mask in executeBindings, so a full
                // refresh re-reads all nine values and also attaches the click listener and text
                // watcher, which no other bit does.
                mDirtyFlags = 0x400L;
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
        // 2 is the only variable id accepted; setVModel reports the change under that same id.
        if (2 == variableId) {
            setVModel((com.heytap.mall.viewmodel.me.invite.code.ItemInviteCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVModel(@Nullable com.heytap.mall.viewmodel.me.invite.code.ItemInviteCodeViewModel VModel) {
        // Slot 5 watches the model object itself, so a whole-object change on it later sets bit
        // 0x20 through onChangeVModel.
        updateRegistration(5, VModel);
        this.vModel = VModel;
        synchronized(this) {
            // 0x20 is in every value mask from 0x421 to 0x620, so swapping the model re-reads and
            // re-registers all nine observables, but the 0x400-only listener setup is not
            // repeated.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slot numbers used in updateRegistration, not the handler names: slot 0
        // is the title field, 1 border color, 2 price, 3 input code, 4 error-visible, 5 the model,
        // 6 text color, 7 description, 8 normal-visible, 9 error message, and each handler sets
        // bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeInputField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCountValue((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeHintField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSecondFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVModel((com.heytap.mall.viewmodel.me.invite.code.ItemInviteCodeViewModel) object, fieldId);
            case 6 :
                return onChangeObservableInt((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeCodeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeFirstFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeStatusField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputField(androidx.databinding.ObservableField<java.lang.String> InputField, int fieldId) {
        // Only a whole-object notice, which an observable field sends when its value changes,
        // marks the bit; any other property id returns false and no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountValue(androidx.databinding.ObservableInt CountValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintField(androidx.databinding.ObservableField<java.lang.String> HintField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondFlag(androidx.databinding.ObservableBoolean SecondFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModel(com.heytap.mall.viewmodel.me.invite.code.ItemInviteCodeViewModel VModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableInt(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeField(androidx.databinding.ObservableField<java.lang.String> CodeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstFlag(androidx.databinding.ObservableBoolean FirstFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusField(androidx.databinding.ObservableField<java.lang.String> StatusField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change during this pass re-marks its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.heytap.mall.viewmodel.me.invite.code.ItemInviteCodeViewModel vModel = this.vModel;
        androidx.databinding.ObservableField<java.lang.String> vModelTitle = null;
        java.lang.String vModelTitleGet = null;
        androidx.databinding.ObservableInt vModelBorderColor = null;
        int vModelBorderColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vModelPrice = null;
        java.lang.String vModelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> vModelInputCode = null;
        java.lang.String vModelInputCodeGet = null;
        androidx.databinding.ObservableBoolean vModelErrorVisible = null;
        boolean vModelErrorVisibleGet = false;
        androidx.databinding.ObservableInt vModelTextColor = null;
        int vModelTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vModelDescription = null;
        java.lang.String vModelDescriptionGet = null;
        androidx.databinding.ObservableBoolean vModelNormalVisible = null;
        boolean vModelNormalVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> vModelErrorMessage = null;
        java.lang.String vModelErrorMessageGet = null;

        // 0x7ff covers all eleven bits; with none set, nothing is read or applied.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is 0x400, plus 0x20 for the model, plus the bit of one observable, here
            // 0x1 for the title field.
            if ((dirtyFlags & 0x421L) != 0) {

                    if (vModel != null) {
                        // read vModel.title
                        vModelTitle = vModel.getTitle();
                    }
                    // Registration runs even when the model is null, so slot 0 stops listening to
                    // a previous model's field; the same holds for each slot below.
                    updateRegistration(0, vModelTitle);


                    if (vModelTitle != null) {
                        // read vModel.title.get()
                        vModelTitleGet = vModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x422L) != 0) {

                    if (vModel != null) {
                        // read vModel.borderColor
                        vModelBorderColor = vModel.getBorderColor();
                    }
                    updateRegistration(1, vModelBorderColor);


                    if (vModelBorderColor != null) {
                        // read vModel.borderColor.get()
                        vModelBorderColorGet = vModelBorderColor.get();
                    }
            }
            if ((dirtyFlags & 0x424L) != 0) {

                    if (vModel != null) {
                        // read vModel.price
                        vModelPrice = vModel.getPrice();
                    }
                    updateRegistration(2, vModelPrice);


                    if (vModelPrice != null) {
                        // read vModel.price.get()
                        vModelPriceGet = vModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0x428L) != 0) {

                    if (vModel != null) {
                        // read vModel.inputCode
                        vModelInputCode = vModel.getInputCode();
                    }
                    // Slot 3 is also how inviteCodeChangeListener's writes come back in as a
                    // change.
                    updateRegistration(3, vModelInputCode);


                    if (vModelInputCode != null) {
                        // read vModel.inputCode.get()
                        vModelInputCodeGet = vModelInputCode.get();
                    }
            }
            // Example: errorVisible changes, so flags are 0x10. 0x10 & 0x421 is 0 and the title is
            // skipped, while 0x10 & 0x430 is non-zero, so only this read and its two bindShown
            // calls run.
            if ((dirtyFlags & 0x430L) != 0) {

                    if (vModel != null) {
                        // read vModel.errorVisible
                        vModelErrorVisible = vModel.getErrorVisible();
                    }
                    updateRegistration(4, vModelErrorVisible);


                    if (vModelErrorVisible != null) {
                        // read vModel.errorVisible.get()
                        vModelErrorVisibleGet = vModelErrorVisible.get();
                    }
            }
            if ((dirtyFlags & 0x460L) != 0) {

                    if (vModel != null) {
                        // read vModel.textColor
                        vModelTextColor = vModel.getTextColor();
                    }
                    updateRegistration(6, vModelTextColor);


                    if (vModelTextColor != null) {
                        // read vModel.textColor.get()
                        vModelTextColorGet = vModelTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x4a0L) != 0) {

                    if (vModel != null) {
                        // read vModel.description
                        vModelDescription = vModel.getDescription();
                    }
                    updateRegistration(7, vModelDescription);


                    if (vModelDescription != null) {
                        // read vModel.description.get()
                        vModelDescriptionGet = vModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (vModel != null) {
                        // read vModel.normalVisible
                        vModelNormalVisible = vModel.getNormalVisible();
                    }
                    updateRegistration(8, vModelNormalVisible);


                    if (vModelNormalVisible != null) {
                        // read vModel.normalVisible.get()
                        vModelNormalVisibleGet = vModelNormalVisible.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vModel != null) {
                        // read vModel.errorMessage
                        vModelErrorMessage = vModel.getErrorMessage();
                    }
                    updateRegistration(9, vModelErrorMessage);


                    if (vModelErrorMessage != null) {
                        // read vModel.errorMessage.get()
                        vModelErrorMessageGet = vModelErrorMessage.get();
                    }
            }
        }
        // No other bit is in this mask, so setVModel alone never reattaches the click listener or
        // text watcher.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback1);
            // Only the after-text-changed hook is set, so each edit runs inviteCodeChangeListener;
            // the other three callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInviteCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inviteCodeChangeListener);
        }
        if ((dirtyFlags & 0x460L) != 0) {

            // vModel.getTextColor() goes in as bindColors' third argument with the rest null, and
            // it is 0 when the model or field is missing.
            ViewBindingAdapters.bindColors(this.btnSubmit, null, vModelTextColorGet, null, null);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            // Writes the model's input code into the edit text; with no model or field this sets
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInviteCode, vModelInputCodeGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // normalVisible drives ivClear and tvHint through bindVisible, while errorVisible
            // below drives ivCopy and tvStatus through bindShown.
            ViewBindingAdapters.bindVisible(this.ivClear, vModelNormalVisibleGet);
            ViewBindingAdapters.bindVisible(this.tvHint, vModelNormalVisibleGet);
        }
        if ((dirtyFlags & 0x430L) != 0) {

            ViewBindingAdapters.bindShown(this.ivCopy, vModelErrorVisibleGet);
            ViewBindingAdapters.bindShown(this.tvStatus, vModelErrorVisibleGet);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            // tvTitle takes its text from description and its color from borderColor, while tvCode
            // below shows the model's title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vModelDescriptionGet);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            ViewBindingAdapters.bindColors(this.tvTitle, null, vModelBorderColorGet, null, null);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, vModelPriceGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, vModelTitleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel
        com.heytap.mall.viewmodel.me.invite.code.ItemInviteCodeViewModel vModel = this.vModel;
        // vModel != null
        boolean vModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1, id 1, is the only click callback here; a tap
        // with no model set does nothing.
        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {


            vModel.submitInviteCode();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vModel.title
        flag 1 (0x2L): vModel.borderColor
        flag 2 (0x4L): vModel.price
        flag 3 (0x8L): vModel.inputCode
        flag 4 (0x10L): vModel.errorVisible
        flag 5 (0x20L): vModel
        flag 6 (0x40L): vModel.textColor
        flag 7 (0x80L): vModel.description
        flag 8 (0x100L): vModel.normalVisible
        flag 9 (0x200L): vModel.errorMessage
        flag 10 (0x400L): null
    flag mapping end*/
}
