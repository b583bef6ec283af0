/*
 * Binds one terms-and-conditions list item: a root ConstraintLayout, a button and two text views,
 * all fed from an ItemTermsAndConditionsViewModel. Setting the view model, or a change in any
 * field it exposes, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits, and it rereads and re-registers only the fields the bits cover before
 * writing the views. Clicks on the root and on the button both enter through ClickCallback into
 * _internalCallbackOnClick, which forwards them to the view model. The constructor ends with
 * invalidateAll, so the first pass also sets fonts and click listeners.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.generated.callback.ClickCallback;

/**
 * Implementing ClickCallback.Listener lets the two ClickCallback objects made in the constructor
 * route clicks back here, each tagged with its numeric source id.
 */
public class ItemDeviceTermsAndConditionsBindingImpl extends ItemDeviceTermsAndConditionsBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Starts with every bit set, so hasPendingBindings is true from the start. The constructor's
     * invalidateAll then replaces this with the single bit 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemDeviceTermsAndConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-element array indexed by binding slot. No
        // included layouts or id-only views exist here, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeviceTermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, which matches the registration ids 0 to 4
        // used below. The button comes from slot 3 and the two text views from slots 2 and 1.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags only served to find each bound view during mapBindings. They are cleared once
        // the views are held in fields.
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.conditionsText.setTag(null);
        this.termsText.setTag(null);
        setRootTag(root);
        // Source id 1 selects the root-click branch and id 2 the button branch of
        // _internalCallbackOnClick. The listeners are attached later, in the 0x20 block of
        // executeBindings.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Every mask tested in executeBindings (0x31, 0x32, 0x34,
        // 0x38, 0x20) contains 0x20, so the next pass rereads all fields and reapplies fonts and
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has arrived since the last executeBindings cleared
            // the flags.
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
            setViewModel((com.heytap.mall.viewmodel.support.detail.ItemTermsAndConditionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.support.detail.ItemTermsAndConditionsViewModel ViewModel) {
        // Slot 4 listens for whole-object notifications from the view model (onViewModelChanged).
        // Bit 0x10 is part of every field mask, so all four fields are reread from the new
        // instance. A null view model is allowed: the texts then become null and the button
        // unselected.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSubtitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onViewModelChanged((com.heytap.mall.viewmodel.support.detail.ItemTermsAndConditionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderTextChanged(androidx.databinding.ObservableField<java.lang.String> mapFieldViewModelHeaderText, int fieldId) {
        // fieldId 0 is the whole-object id that an ObservableField or ObservableBoolean sends on
        // set. Other ids are ignored, and false tells the caller no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean mapFieldViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleTextChanged(androidx.databinding.ObservableField<java.lang.String> mapFieldViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleTextChanged(androidx.databinding.ObservableField<java.lang.String> mapFieldViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.support.detail.ItemTermsAndConditionsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock first. A change that arrives while the views
        // are being written then sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTermsTitleField = null;
        androidx.databinding.ObservableBoolean viewModelHasTermsField = null;
        java.lang.String viewModelButtonTextFieldGet = null;
        com.heytap.mall.viewmodel.support.detail.ItemTermsAndConditionsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTermsContentField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonTextField = null;
        java.lang.String viewModelTermsContentFieldGet = null;
        java.lang.String viewModelTermsTitleFieldGet = null;
        boolean viewModelHasTermsFieldGet = false;

        // 0x3f is the union of all six bits, so with no bit set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20 | 0x10 | 0x1, so the title is reread only if it changed, the view model
            // was replaced, or everything was invalidated. Example: a content-only change leaves
            // dirtyFlags at 0x4, and 0x4 & 0x31 is 0, so both this block and the termsText update
            // are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {

                            // read viewModel.termsTitleField
                            viewModelTermsTitleField = viewModel.getTermsTitleField();
                        }
                        // Registration runs even with a null field, which drops the listener left
                        // on a field of an earlier view model.
                        updateRegistration(0, viewModelTermsTitleField);


                        if (viewModelTermsTitleField != null) {
                            // read viewModel.termsTitleField.get()
                            viewModelTermsTitleFieldGet = viewModelTermsTitleField.get();
                        }
            }
            // Here 0x32 pairs the has-terms bit 0x2 with 0x10 and 0x20. The boolean stays false
            // when the view model or field is null.
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {

                            // read viewModel.hasTermsField
                            viewModelHasTermsField = viewModel.getHasTermsField();
                        }
                        updateRegistration(1, viewModelHasTermsField);


                        if (viewModelHasTermsField != null) {
                            // read viewModel.hasTermsField.get()
                            viewModelHasTermsFieldGet = viewModelHasTermsField.get();
                        }
            }
            // Same pattern for the content text with bit 0x4 (mask 0x34) and for the button text
            // below with bit 0x8 (mask 0x38).
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {

                            // read viewModel.termsContentField
                            viewModelTermsContentField = viewModel.getTermsContentField();
                        }
                        updateRegistration(2, viewModelTermsContentField);


                        if (viewModelTermsContentField != null) {
                            // read viewModel.termsContentField.get()
                            viewModelTermsContentFieldGet = viewModelTermsContentField.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {

                            // read viewModel.buttonTextField
                            viewModelButtonTextField = viewModel.getButtonTextField();
                        }
                        updateRegistration(3, viewModelButtonTextField);


                        if (viewModelButtonTextField != null) {
                            // read viewModel.buttonTextField.get()
                            viewModelButtonTextFieldGet = viewModelButtonTextField.get();
                        }
            }
        }
        // Fonts and click listeners do not depend on the view model, so they are applied only on a
        // full invalidation, as in the first pass after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            FontBindingAdapter.setFont(this.button, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            this.button.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
            FontBindingAdapter.setFont(this.termsText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
        // Each view write uses the same mask as the read block that produced its value, so a view
        // is written exactly when its value was recomputed.
        if ((dirtyFlags & 0x32L) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setSelected(this.button, viewModelHasTermsFieldGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelButtonTextFieldGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conditionsText, viewModelTermsContentFieldGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsText, viewModelTermsTitleFieldGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids end in handleTermsClick, so tapping the row or the button has the same
        // effect. A click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.heytap.mall.viewmodel.support.detail.ItemTermsAndConditionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.handleTermsClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.heytap.mall.viewmodel.support.detail.ItemTermsAndConditionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.handleTermsClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.termsTitleField
        flag 1 (0x2L): viewModel.hasTermsField
        flag 2 (0x4L): viewModel.termsContentField
        flag 3 (0x8L): viewModel.buttonTextField
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
