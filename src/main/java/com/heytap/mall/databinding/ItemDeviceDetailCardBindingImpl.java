/*
 * Binds a device detail card layout to an ItemDeviceDetailCardViewModel. Three observable string
 * fields feed titleText, valueText and the image URL of secondIcon, and a tap on iconImage calls
 * showSwitchDeviceDialog. Observers of the view model and of its fields set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes those bits and rewrites only the views whose
 * inputs changed. invalidateAll sets a bit that every mask includes, so it rebinds everything and
 * also runs the one-time listener and font setup.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.mall.viewmodel.support.detail.ItemDeviceDetailCardViewModel;


public class ItemDeviceDetailCardBindingImpl extends ItemDeviceDetailCardBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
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
        ItemDeviceDetailCardViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // callback
        if (viewModelJavaLangObjectNull) {

            // Reached through mCallback1, which iconImage only gets on a full invalidation; with
            // no view model set, the tap does nothing.
            viewModel.showSwitchDeviceDialog();
        }
    }

    public ItemDeviceDetailCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has five entries, indexes 0 to 4, which the private constructor
        // unpacks; this layout has no includes and no id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeviceDetailCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries 2, 1, 3 and 4 become iconImage, secondIcon, titleText and valueText, and entry 0
        // is the root ConstraintLayout; 4 is the observed slot count, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.iconImage.setTag(null);
        this.secondIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Runs last so the views and mCallback1 exist before the first pass reads them; it
        // replaces the all-ones start value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4 and is part of every mask in executeBindings, so the next pass
                // rereads all three fields and repeats the one-time setup.
                mDirtyFlags = 0x10L;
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
        // 2 is the only variable id accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.support.detail.ItemDeviceDetailCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.support.detail.ItemDeviceDetailCardViewModel ViewModel) {
        // Moving slot 3 to the new view model stops observing the old one, so onChangeViewModel
        // only hears from the current view model.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only flag 3 is set, not 0x10, so a new view model rereads all three fields but does
            // not reinstall the click listener or the title font.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each cast matches the type
        // registered in that slot; an unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentDeviceLabelField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageUrlField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.heytap.mall.viewmodel.support.detail.ItemDeviceDetailCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDeviceLabelField(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentDeviceLabelField, int fieldId) {
        // This handler and the three below it mark their bit only for field id 0. Returning true
        // lets the base class schedule a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrlField(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrlField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.support.detail.ItemDeviceDetailCardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means that a change arriving during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentDeviceLabelFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceNameField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrlField = null;
        java.lang.String viewModelDeviceNameFieldGet = null;
        com.heytap.mall.viewmodel.support.detail.ItemDeviceDetailCardViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentDeviceLabelField = null;
        java.lang.String viewModelImageUrlFieldGet = null;

        // 0x1f covers all five flags; if none is set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4. For example, a label change alone gives dirtyFlags 0x1,
            // which passes here but not 0x1a or 0x1c, so only valueText is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentDeviceLabelField
                        viewModelCurrentDeviceLabelField = viewModel.getCurrentDeviceLabelField();
                    }
                    // Runs even when viewModel is null. Registering null stops observing the old
                    // field, and valueText then receives null text.
                    updateRegistration(0, viewModelCurrentDeviceLabelField);


                    if (viewModelCurrentDeviceLabelField != null) {
                        // read viewModel.currentDeviceLabelField.get()
                        viewModelCurrentDeviceLabelFieldGet = viewModelCurrentDeviceLabelField.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceNameField
                        viewModelDeviceNameField = viewModel.getDeviceNameField();
                    }
                    updateRegistration(1, viewModelDeviceNameField);


                    if (viewModelDeviceNameField != null) {
                        // read viewModel.deviceNameField.get()
                        viewModelDeviceNameFieldGet = viewModelDeviceNameField.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrlField
                        viewModelImageUrlField = viewModel.getImageUrlField();
                    }
                    updateRegistration(2, viewModelImageUrlField);


                    if (viewModelImageUrlField != null) {
                        // read viewModel.imageUrlField.get()
                        viewModelImageUrlFieldGet = viewModelImageUrlField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Reached only on a full invalidation, so the listener and the regular title font are
            // set once and not on each field change.
            this.iconImage.setOnClickListener(mCallback1);
            font.FontBindingAdapter.setFont(this.titleText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.secondIcon, viewModelImageUrlFieldGet, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelDeviceNameFieldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, viewModelCurrentDeviceLabelFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentDeviceLabelField
        flag 1 (0x2L): viewModel.deviceNameField
        flag 2 (0x4L): viewModel.imageUrlField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
