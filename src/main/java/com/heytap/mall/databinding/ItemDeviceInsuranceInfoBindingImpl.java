/*
 * Binds an insurance info item layout to an ItemInsuranceInfoViewModel through nine observed
 * slots: the view model itself and eight observable fields. Those fields drive text, visibility,
 * font and text color on titleView, subtitleView, valueView and tvButton. Each field observer sets
 * its own bit in mDirtyFlags. executeBindings takes the bits, rereads and re-registers only the
 * fields whose masks match, and then writes only the matching views. A tap on tvButton goes
 * through mCallback1 to handleBuyClick. The constructor ends with invalidateAll, whose bit 0x200
 * is in every mask and also triggers the one-time font and listener setup.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.mall.R;
import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.mall.viewmodel.support.detail.ItemInsuranceInfoViewModel;

public class ItemDeviceInsuranceInfoBindingImpl extends ItemDeviceInsuranceInfoBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no expression of their own are placed by this table, so
        // borderView lands at index 5 of the bindings array.
        sViewsWithIds.put(R.id.borderView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ItemInsuranceInfoViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // callback
        if (viewModelJavaLangObjectNull) {

            // A tap on tvButton is dropped when no view model is set.
            viewModel.handleBuyClick();
        }
    }

    public ItemDeviceInsuranceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries, indexes 0 to 5: 0 is the root, 1 to 4 are the text views, and 5 is
        // borderView from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeviceInsuranceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observed slots, ids 0 to 8. The view mapping is bindings[4] tvButton, [2]
        // titleView, [3] subtitleView, [1] valueView.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags are cleared on the root and the four text views; borderView is only handed to the
        // base constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.tvButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Called last so that mCallback1 and the views are in place before the first pass; it
        // overwrites the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9 and is part of every mask in executeBindings, so the next pass
                // reads all eight fields and runs the one-time setup.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means recorded changes that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 2; other ids return false and leave the binding unchanged.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.support.detail.ItemInsuranceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.support.detail.ItemInsuranceInfoViewModel ViewModel) {
        // Slot 3 now observes the new view model instead of the old one, and a notification from
        // it with field id 0 sets flag 3 again through onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is in every field mask but not in the 0x200-only block. Swapping view models
            // therefore rereads and re-registers all eight fields but leaves the listener and
            // fonts alone.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding under id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings, and the method
        // names follow the flag mapping rather than the getters. Slot 0 holds insuranceNameField,
        // 1 statusFontFamilyField, 4 expireDateField, 5 statusDescriptionField and 8
        // statusTextColorField.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFontSubtitleTextFamily((androidx.databinding.ObservableField<com.heytap.store.businessbase.font.OppoFont>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.heytap.mall.viewmodel.support.detail.ItemInsuranceInfoViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelValueField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitleLabelField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHasExpirationField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelHasWarrantyField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSubtitleTextColorField((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleField, int fieldId) {
        // As in every handler below, only field id 0 marks the slot dirty and returns true so the
        // base class schedules a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFontSubtitleTextFamily(androidx.databinding.ObservableField<com.heytap.store.businessbase.font.OppoFont> ViewModelFontSubtitleTextFamily, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.support.detail.ItemInsuranceInfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueField(androidx.databinding.ObservableField<java.lang.String> ViewModelValueField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleLabelField(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleLabelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasExpirationField(androidx.databinding.ObservableBoolean ViewModelHasExpirationField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasWarrantyField(androidx.databinding.ObservableBoolean ViewModelHasWarrantyField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleTextColorField(androidx.databinding.ObservableInt ViewModelSubtitleTextColorField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a field changed during this pass sets bits for
            // the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleField = null;
        com.heytap.mall.viewmodel.support.detail.ItemInsuranceInfoViewModel viewModel = this.viewModel;
        java.lang.String viewModelSubtitleFieldGet = null;
        androidx.databinding.ObservableField<com.heytap.store.businessbase.font.OppoFont> viewModelFontSubtitleTextFamily = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        androidx.databinding.ObservableBoolean viewModelHasExpirationField = null;
        java.lang.String viewModelValueFieldGet = null;
        boolean viewModelHasExpirationFieldGet = false;
        java.lang.String viewModelTitleFieldGet = null;
        androidx.databinding.ObservableInt viewModelSubtitleTextColorField = null;
        com.heytap.store.businessbase.font.OppoFont viewModelFontSubtitleTextFamilyGet = null;
        int viewModelSubtitleTextColorFieldGet = 0;
        androidx.databinding.ObservableBoolean viewModelHasWarrantyField = null;
        boolean viewModelHasWarrantyFieldGet = false;
        java.lang.String viewModelSubtitleLabelFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValueField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleLabelField = null;

        // 0x3ff is all ten flags; with none set, the pass reads nothing and writes nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the field's own bit plus flag 3 (0x8) and flag 9 (0x200); here 0x209 =
            // 0x200 | 0x8 | 0x1 for the insurance name shown in valueView.
            if ((dirtyFlags & 0x209L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleField
                        viewModelSubtitleField = viewModel.getInsuranceNameField();
                    }
                    // Registration happens even when viewModel is null; registering null stops
                    // observing the previous field, and valueView then gets null text.
                    updateRegistration(0, viewModelSubtitleField);


                    if (viewModelSubtitleField != null) {
                        // read viewModel.subtitleField.get()
                        viewModelSubtitleFieldGet = viewModelSubtitleField.get();
                    }
            }
            // 0x20a picks up the font field in slot 1; when the view model or the field is
            // missing, null reaches setFont for subtitleView.
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fontSubtitleTextFamily
                        viewModelFontSubtitleTextFamily = viewModel.getStatusFontFamilyField();
                    }
                    updateRegistration(1, viewModelFontSubtitleTextFamily);


                    if (viewModelFontSubtitleTextFamily != null) {
                        // read viewModel.fontSubtitleTextFamily.get()
                        viewModelFontSubtitleTextFamilyGet = viewModelFontSubtitleTextFamily.get();
                    }
            }
            if ((dirtyFlags & 0x20cL) != 0) {

                    // viewModelTitleField holds buyActionTextField, and its text goes to
                    // tvButton.
                    if (viewModel != null) {
                        // read viewModel.buyActionTextField
                        viewModelTitleField = viewModel.getBuyActionTextField();
                    }
                    updateRegistration(2, viewModelTitleField);


                    if (viewModelTitleField != null) {
                        // read viewModel.buyActionTextField.get()
                        viewModelTitleFieldGet = viewModelTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x218L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expireDateField
                        viewModelValueField = viewModel.getExpireDateField();
                    }
                    updateRegistration(4, viewModelValueField);


                    if (viewModelValueField != null) {
                        // read viewModel.expireDateField.get()
                        viewModelValueFieldGet = viewModelValueField.get();
                    }
            }
            if ((dirtyFlags & 0x228L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusDescriptionField
                        viewModelSubtitleLabelField = viewModel.getStatusDescriptionField();
                    }
                    updateRegistration(5, viewModelSubtitleLabelField);


                    if (viewModelSubtitleLabelField != null) {
                        // read viewModel.statusDescriptionField.get()
                        viewModelSubtitleLabelFieldGet = viewModelSubtitleLabelField.get();
                    }
            }
            // Example: hasExpirationField firing alone gives dirtyFlags 0x40, which matches only
            // 0x248 here and below, so titleView's visibility is the only view written in that
            // pass.
            if ((dirtyFlags & 0x248L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasExpirationField
                        viewModelHasExpirationField = viewModel.getHasExpirationField();
                    }
                    updateRegistration(6, viewModelHasExpirationField);


                    // With no view model or no field, the local stays false, and false is what
                    // setVisible receives.
                    if (viewModelHasExpirationField != null) {
                        // read viewModel.hasExpirationField.get()
                        viewModelHasExpirationFieldGet = viewModelHasExpirationField.get();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasWarrantyField
                        viewModelHasWarrantyField = viewModel.getHasWarrantyField();
                    }
                    updateRegistration(7, viewModelHasWarrantyField);


                    if (viewModelHasWarrantyField != null) {
                        // read viewModel.hasWarrantyField.get()
                        viewModelHasWarrantyFieldGet = viewModelHasWarrantyField.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusTextColorField
                        viewModelSubtitleTextColorField = viewModel.getStatusTextColorField();
                    }
                    updateRegistration(8, viewModelSubtitleTextColorField);


                    // An unset color stays 0 and reaches setTextColor as 0.
                    if (viewModelSubtitleTextColorField != null) {
                        // read viewModel.statusTextColorField.get()
                        viewModelSubtitleTextColorFieldGet = viewModelSubtitleTextColorField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only on flag 9. tvButton gets the regular font and the click listener, and
            // valueView gets the medium 500 font; subtitleView's font comes from the observable
            // font field instead.
            font.FontBindingAdapter.setFont(this.tvButton, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            this.tvButton.setOnClickListener(mCallback1);
            font.FontBindingAdapter.setFont(this.valueView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            TextViewBindingAdapter.setText(this.tvButton, viewModelTitleFieldGet);
        }
        // titleView takes its visibility from hasExpirationField and its text from
        // expireDateField. The next four writes give subtitleView its font, visibility, text and
        // color from four separate fields.
        if ((dirtyFlags & 0x248L) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.titleView, viewModelHasExpirationFieldGet);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelValueFieldGet);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            font.FontBindingAdapter.setFont(this.subtitleView, viewModelFontSubtitleTextFamilyGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.subtitleView, viewModelHasWarrantyFieldGet);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleLabelFieldGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            io.galvafen.databinding.TextViewBindingAdapters.setTextColor(this.subtitleView, viewModelSubtitleTextColorFieldGet);
        }
        // valueView shows the insurance name read from slot 0.
        if ((dirtyFlags & 0x209L) != 0) {

            TextViewBindingAdapter.setText(this.valueView, viewModelSubtitleFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subtitleField
        flag 1 (0x2L): viewModel.fontSubtitleTextFamily
        flag 2 (0x4L): viewModel.buyActionTextField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.expireDateField
        flag 5 (0x20L): viewModel.statusDescriptionField
        flag 6 (0x40L): viewModel.hasExpirationField
        flag 7 (0x80L): viewModel.hasWarrantyField
        flag 8 (0x100L): viewModel.statusTextColorField
        flag 9 (0x200L): null
    flag mapping end*/
}
