/*
 * Binds a warranty-info item: the title, period and description texts come from an
 * ItemWarrantyInfoViewModel, and the description's text color comes from an ObservableInt.
 * setViewModel and the field listeners OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, rereads and re-registers only the fields they
 * cover, and then writes the views. The first pass after construction carries the invalidate-all
 * bit, which also applies the title font.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDeviceWarrantyInfoBindingImpl extends ItemDeviceWarrantyInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // One view that has no binding expression is found by its view id and placed in slot 4 of
        // the bindings array. The constructor passes it up as the LinearLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362826, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemDeviceWarrantyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three text views at 1 to 3, and the id-mapped layout at
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeviceWarrantyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the base constructor's parameter order, slot 4 is the layout, 2 the period
        // text, 3 the description and 1 the title. The 5 sets the observable slots used by
        // registration ids 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.periodText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings (0x29, 0x2a, 0x2c, 0x38, 0x20),
                // so assigning it forces every read and every view write.
                mDirtyFlags = 0x20L;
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
        // Only variable id 2 is accepted. Any other id returns false, and a value of the wrong
        // type fails the cast.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.support.detail.ItemWarrantyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.support.detail.ItemWarrantyInfoViewModel ViewModel) {
        // The view model uses slot 3 and bit 0x8 here because slot 4 holds the color field. Every
        // field mask includes 0x8, so a new or null view model rereads all four fields. With null,
        // the texts become null and the color int stays 0.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings: 0 title, 1 expire date, 2 status
        // text, 3 view model. Slot 4, handled by onCountChanged, is the status text color field.
        switch (localFieldId) {
            case 0 :
                return onTitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPeriodTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDescriptionTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModelChanged((com.heytap.mall.viewmodel.support.detail.ItemWarrantyInfoViewModel) object, fieldId);
            case 4 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onTitleTextChanged(androidx.databinding.ObservableField<java.lang.String> mapFieldViewModelWarrantyTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPeriodTextChanged(androidx.databinding.ObservableField<java.lang.String> mapFieldViewModelExpireDateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionTextChanged(androidx.databinding.ObservableField<java.lang.String> mapFieldViewModelStatusTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.support.detail.ItemWarrantyInfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableInt mapFieldViewModelStatusTextColorField, int fieldId) {
        // Bit 0x10 appears only in mask 0x38, so a color change rereads and reapplies just the
        // description color.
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
        // The flags are taken and cleared under the lock, so changes made during the view writes
        // schedule another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelExpireDateField = null;
        java.lang.String viewModelWarrantyTitleFieldGet = null;
        com.heytap.mall.viewmodel.support.detail.ItemWarrantyInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelExpireDateFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusTextField = null;
        int viewModelStatusTextColorFieldGet = 0;
        androidx.databinding.ObservableInt viewModelStatusTextColorField = null;
        java.lang.String viewModelStatusTextFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWarrantyTitleField = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is 0x20 | 0x8 | 0x1. Example: after only the status text changes, dirtyFlags is
            // 0x4. That hits 0x2c but gives 0 against 0x29, 0x2a and 0x38, so only the description
            // text is rewritten.
            if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModel != null) {

                            // read viewModel.warrantyTitleField
                            viewModelWarrantyTitleField = viewModel.getWarrantyTitleField();
                        }
                        // Registering a null field drops the listener left on a field of an
                        // earlier view model.
                        updateRegistration(0, viewModelWarrantyTitleField);


                        if (viewModelWarrantyTitleField != null) {
                            // read viewModel.warrantyTitleField.get()
                            viewModelWarrantyTitleFieldGet = viewModelWarrantyTitleField.get();
                        }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {

                            // read viewModel.expireDateField
                            viewModelExpireDateField = viewModel.getExpireDateField();
                        }
                        updateRegistration(1, viewModelExpireDateField);


                        if (viewModelExpireDateField != null) {
                            // read viewModel.expireDateField.get()
                            viewModelExpireDateFieldGet = viewModelExpireDateField.get();
                        }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewModel != null) {

                            // read viewModel.statusTextField
                            viewModelStatusTextField = viewModel.getStatusTextField();
                        }
                        updateRegistration(2, viewModelStatusTextField);


                        if (viewModelStatusTextField != null) {
                            // read viewModel.statusTextField.get()
                            viewModelStatusTextFieldGet = viewModelStatusTextField.get();
                        }
            }
            // When the view model or field is null, the color int stays 0 and is passed to the
            // adapter unchanged.
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {

                            // read viewModel.statusTextColorField
                            viewModelStatusTextColorField = viewModel.getStatusTextColorField();
                        }
                        updateRegistration(4, viewModelStatusTextColorField);


                        if (viewModelStatusTextColorField != null) {
                            // read viewModel.statusTextColorField.get()
                            viewModelStatusTextColorFieldGet = viewModelStatusTextColorField.get();
                        }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, viewModelExpireDateFieldGet);
        }
        // The color and the text of descriptionText are written under separate masks, 0x38 and
        // 0x2c, so either can change without rewriting the other.
        if ((dirtyFlags & 0x38L) != 0) {

            io.galvafen.databinding.TextViewBindingAdapters.setTextColor(this.descriptionText, viewModelStatusTextColorFieldGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelStatusTextFieldGet);
        }
        // The title font depends on no variable, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            FontBindingAdapter.setFont(this.titleText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelWarrantyTitleFieldGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.warrantyTitleField
        flag 1 (0x2L): viewModel.expireDateField
        flag 2 (0x4L): viewModel.statusTextField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.statusTextColorField
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
