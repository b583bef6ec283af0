/*
 * Connects a notification sign-up form to a NotifyMeVModel. Twelve observable values in the model
 * drive the text, hint, visibility and checked state of the form's views, and three listeners
 * write user edits back into the model. A long dirtyFlags field has one bit per observable, one
 * bit for the model variable and one for full invalidation. setViewModel, onFieldChange and
 * invalidateAll set bits and request a rebind; executeBindings later takes and clears the bits,
 * re-reads only the matching observables and updates only the matching views.
 */
package home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.home.BR;

import font.FontBindingAdapter;
import com.binaryfork.spanny.Spanny;

/**
 * Extends NotifyMeBindingBase, which supplies the view fields and the inherited mViewModel that
 * this class reads and writes.
 */
public class NotifyMeBinding extends NotifyMeBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have no binding expression are found by id and placed in slots 10 to 12 of
        // the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.heytap.store.home.R.id.iv_close, 10);
        sViewsWithIds.put(com.heytap.store.home.R.id.radio, 11);
        sViewsWithIds.put(com.heytap.store.home.R.id.edit_linear, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextListener = new androidx.databinding.InverseBindingListener() {
        // Called by the TextWatcher that the first binding pass installs, each time inputEdit's
        // text changes. The text is stored in the model's getEmailInputHint field, which notifies
        // slot 6 and schedules a pass that writes the same text back to inputEdit;
        // TextViewBindingAdapter.setText skips unchanged text.
        @Override
        public void onChange() {
            // writes the edit text's content back into the view model
            java.lang.String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            // mViewModel is read once into a local, so the null checks and the write all use the
            // same object.
            com.heytap.store.home.viewmodels.NotifyMeVModel viewModel = mViewModel;
            boolean viewModelInputTextJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;



            // If there is no model, or the model's field is null, the edit is dropped and nothing
            // is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputText = viewModel.getEmailInputHint();

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {


                    viewModelInputText.set(((java.lang.String) (inputText)));
                }
            }
        }
    };
    /**
     * Installed on phoneOption during the first pass. Each change of its checked state is stored
     * in the model's getSubmitEnabled boolean, the same observable that slot 10 reads back into
     * phoneOption.
     */
    private androidx.databinding.InverseBindingListener firstCheckListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the first radio button's checked state back into the view model
            boolean firstCheckChecked = phoneOption.isChecked();
            com.heytap.store.home.viewmodels.NotifyMeVModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableBoolean viewModelFirstCheck = null;
            boolean viewModelFirstCheckJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFirstCheck = viewModel.getSubmitEnabled();

                viewModelFirstCheckJavaLangObjectNull = (viewModelFirstCheck) != (null);
                if (viewModelFirstCheckJavaLangObjectNull) {




                    viewModelFirstCheck.set(firstCheckChecked);
                }
            }
        }
    };
    /**
     * Installed on emailOption. Each change of its checked state is stored in getLoadingVisible,
     * which slot 0 also uses for emailOption's checked state and passes to bindVisibleOrGone for
     * emailText.
     */
    private androidx.databinding.InverseBindingListener secondCheckListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the second radio button's checked state back into the view model
            boolean secondCheckChecked = emailOption.isChecked();
            com.heytap.store.home.viewmodels.NotifyMeVModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableBoolean viewModelSecondCheck = null;
            boolean viewModelSecondCheckJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSecondCheck = viewModel.getLoadingVisible();

                viewModelSecondCheckJavaLangObjectNull = (viewModelSecondCheck) != (null);
                if (viewModelSecondCheckJavaLangObjectNull) {




                    viewModelSecondCheck.set(secondCheckChecked);
                }
            }
        }
    };

    // dirty flag
    private  long dirtyFlags = -1;

    /**
     * Maps 13 view slots from the inflated root before delegating; the order of the array decides
     * which base-class field gets each view.
     */
    public NotifyMeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NotifyMeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 here is the number of observable registration slots, ids 0 to 11, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (RadioGroup) bindings[11]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            );
        // The tags were only needed to find the views during mapping, so they are cleared
        // afterwards.
        this.inputEdit.setTag(null);
        this.storeLabelText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailText.setTag(null);
        this.errorTip.setTag(null);
        this.phoneOption.setTag(null);
        this.emailOption.setTag(null);
        this.policyText.setTag(null);
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        // invalidateAll must come last: it overwrites the initial -1 flags with 0x2000 and
        // schedules the first pass, which needs every field above to be set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.heytap.store.home.viewmodels.NotifyMeVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            // Each value starts as null or false and is only filled when its block runs. The view
            // updates below use the same masks, so an unfilled value is never written to a view.
            androidx.databinding.ObservableField<java.lang.String> viewModelStoreInfoName = null;
            java.lang.String viewModelStoreInfoNameGet = null;
            androidx.databinding.ObservableBoolean viewModelFirstCheck = null;
            boolean viewModelFirstCheckChecked = false;
            androidx.databinding.ObservableBoolean viewModelEnabled = null;
            boolean viewModelEnabledGet = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelDataTitle = null;
            java.lang.String viewModelDataTitleGet = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelDataCaption = null;
            java.lang.String viewModelDataCaptionGet = null;
            androidx.databinding.ObservableField<Spanny> viewModelStatus = null;
            Spanny viewModelStatusGet = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneInputHint = null;
            java.lang.String viewModelPhoneInputHintGet = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
            java.lang.String viewModelInputTextGet = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            java.lang.String viewModelEmailGet = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            java.lang.String viewModelPhoneGet = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelAltTitle = null;
            java.lang.String viewModelAltTitleGet = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelStoreInfoLabel = null;
            java.lang.String viewModelStoreInfoLabelGet = null;
            com.heytap.store.home.viewmodels.NotifyMeVModel viewModel = mViewModel;

        // Bits 0x1 to 0x800 stand for observable slots 0 to 11, 0x1000 for the model variable and
        // 0x2000 for invalidateAll; 0x3fff covers all fourteen. Each block tests its own bit plus
        // 0x3000, so a new model or a full invalidation refreshes everything. Example: if only the
        // phone hint changed, the flags are 0x8, so only the 0x3008 block reads getPhoneInputHint
        // and only inputEdit's hint is set again.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Slot 0 is the getLoadingVisible boolean; with no model the value stays false.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        viewModelEnabled = viewModel.getLoadingVisible();
                    }
                    // Points slot 0's listener at the observable just read, replacing the one on
                    // any earlier model's observable; later changes arrive in onFieldChange with
                    // id 0. A null observable leaves the slot unwatched.
                    updateRegistration(0, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
            // Slot 1 reads getTitle for titleText. The remaining slots follow the same read,
            // register and get steps, each with its own bit.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        viewModelDataTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelDataTitle);


                    if (viewModelDataTitle != null) {
                        viewModelDataTitleGet = viewModelDataTitle.get();
                    }
            }
            // Slot 2 is getSubscribeHint, which is later shown as the submit button's text.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        viewModelAltTitle = viewModel.getSubscribeHint();
                    }
                    updateRegistration(2, viewModelAltTitle);


                    if (viewModelAltTitle != null) {
                        viewModelAltTitleGet = viewModelAltTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        viewModelPhoneInputHint = viewModel.getPhoneInputHint();
                    }
                    updateRegistration(3, viewModelPhoneInputHint);


                    if (viewModelPhoneInputHint != null) {
                        viewModelPhoneInputHintGet = viewModelPhoneInputHint.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        viewModelDataCaption = viewModel.getSubTitle();
                    }
                    updateRegistration(4, viewModelDataCaption);


                    if (viewModelDataCaption != null) {
                        viewModelDataCaptionGet = viewModelDataCaption.get();
                    }
            }
            // Slot 5 holds a Spanny rather than a String, and that Spanny is passed as is to
            // errorTip's setText.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        viewModelStatus = viewModel.getSelectedOption();
                    }
                    updateRegistration(5, viewModelStatus);


                    if (viewModelStatus != null) {
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
            // Slot 6 is the observable that editTextListener writes to, so it both feeds
            // inputEdit's text and receives what the user types.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        viewModelInputText = viewModel.getEmailInputHint();
                    }
                    updateRegistration(6, viewModelInputText);


                    if (viewModelInputText != null) {
                        viewModelInputTextGet = viewModelInputText.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        viewModelEmail = viewModel.getInvalidSmsText();
                    }
                    updateRegistration(7, viewModelEmail);


                    if (viewModelEmail != null) {
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        viewModelPhone = viewModel.getSmsText();
                    }
                    updateRegistration(8, viewModelPhone);


                    if (viewModelPhone != null) {
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        viewModelStoreInfoName = viewModel.getEmailText();
                    }
                    updateRegistration(9, viewModelStoreInfoName);


                    if (viewModelStoreInfoName != null) {
                        viewModelStoreInfoNameGet = viewModelStoreInfoName.get();
                    }
            }
            // Slot 10, getSubmitEnabled, drives phoneOption's checked state and is written by
            // firstCheckListener.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        viewModelFirstCheck = viewModel.getSubmitEnabled();
                    }
                    updateRegistration(10, viewModelFirstCheck);


                    if (viewModelFirstCheck != null) {
                        viewModelFirstCheckChecked = viewModelFirstCheck.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        viewModelStoreInfoLabel = viewModel.getStorePrefix();
                    }
                    updateRegistration(11, viewModelStoreInfoLabel);


                    if (viewModelStoreInfoLabel != null) {
                        viewModelStoreInfoLabelGet = viewModelStoreInfoLabel.get();
                    }
            }
        }
        // From here on, each view update repeats the mask of its read block.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.inputEdit.setHint(viewModelPhoneInputHintGet);
        }
        // On the first pass this text is set before the TextWatcher below is attached, so the
        // initial value does not flow back through editTextListener.
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelInputTextGet);
        }
        // Runs only when invalidateAll has set 0x2000, as it does in the constructor; setViewModel
        // alone does not repeat this setup.
        if ((dirtyFlags & 0x2000L) != 0) {
            // one-time setup: two-way listeners and fonts

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextListener);
            // Every view set here except the title uses the regular font; titleText gets the
            // medium weight.
            OppoFont font = OppoFont.SANS_TEXT_REGULAR_NORMAL;
            FontBindingAdapter.setFont(this.storeLabelText, font);
            FontBindingAdapter.setFont(this.emailText, font);
            FontBindingAdapter.setFont(this.errorTip, font);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.phoneOption, (android.widget.CompoundButton.OnCheckedChangeListener)null, firstCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.emailOption, (android.widget.CompoundButton.OnCheckedChangeListener)null, secondCheckListener);
            FontBindingAdapter.setFont(this.policyText, font);
            FontBindingAdapter.setFont(this.titleText, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.submitButton, font);
        }
        // storeLabelText shows the value of getStorePrefix.
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeLabelText, viewModelStoreInfoLabelGet);
        }
        // The same getLoadingVisible boolean sets both emailText's visibility and emailOption's
        // checked state.
        if ((dirtyFlags & 0x3001L) != 0) {

            com.heytap.store.base.core.widget.databinding.ViewBindingAdapter.bindVisibleOrGone(this.emailText, viewModelEnabledGet);
            // CompoundButtonBindingAdapter.setChecked leaves the button alone when it already has
            // that state, so applying the value again does not refire secondCheckListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailOption, viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, viewModelEmailGet);
        }
        // errorTip shows the Spanny from getSelectedOption.
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTip, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.phoneOption, viewModelFirstCheckChecked);
        }
        // The two radio buttons take their labels from getSmsText and getEmailText.
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneOption, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailOption, viewModelStoreInfoNameGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.policyText, viewModelDataCaptionGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDataTitleGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // The submit button's label comes from getSubscribeHint, slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelAltTitleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAltTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelStatus((androidx.databinding.ObservableField<Spanny>) object, fieldId);
            case 6 :
                return onChangeModelTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 11 report no change.
        return false;
    }
    /**
     * Only the whole-object notification BR._all, which ObservableBoolean and ObservableField send
     * on set, sets slot 0's bit 0x1; any other field id is ignored.
     */
    private boolean onChangeModelEnabled(androidx.databinding.ObservableBoolean ModelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies to slot 1, bit 0x2, the title.
     */
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> ModelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, the submit button label.
     */
    private boolean onChangeModelAltTitle(androidx.databinding.ObservableField<java.lang.String> ModelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, the phone hint.
     */
    private boolean onChangeModelHint(androidx.databinding.ObservableField<java.lang.String> ModelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCaption(androidx.databinding.ObservableField<java.lang.String> ModelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatus(androidx.databinding.ObservableField<Spanny> ModelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40; reached each time editTextListener stores typed text.
     */
    private boolean onChangeModelTag(androidx.databinding.ObservableField<java.lang.String> ModelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDesc(androidx.databinding.ObservableField<java.lang.String> ModelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, phoneOption's label.
     */
    private boolean onChangeModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ModelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, emailOption's label.
     */
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400; reached when firstCheckListener stores phoneOption's state.
     */
    private boolean onChangeModelChecked(androidx.databinding.ObservableBoolean ModelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, the store label text.
     */
    private boolean onChangeModelLabel(androidx.databinding.ObservableField<java.lang.String> ModelObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.heytap.store.home.viewmodels.NotifyMeVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
