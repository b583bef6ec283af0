/*
 * Binds one selectable store and country option row: a flag image, country name, currency and
 * language texts, an enabled and a selected state on the root, fonts on the texts, and a root
 * click that calls the view model's invokeCallback. There are three observed slots: two observable
 * booleans in slots 0 and 1 and the view model in slot 2. Each slot raises its own bit in
 * mDirtyFlags, and bit 0x8 is kept for a full invalidate. executeBindings takes and clears those
 * bits under a lock. Then, mask by mask, it re-reads only the values and reruns only the view
 * updates whose inputs changed.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCountryPickerOptionBindingImpl extends ItemCountryPickerOptionBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The viewStroke has no binding expression, so it is found by id at slot 5, and unlike the
        // other views its tag is never cleared.
        sViewsWithIds.put(com.heytap.mall.R.id.viewStroke, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x8, which still
     * passes every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ItemCountryPickerOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: root at index 0, flag, name, currency and language at 1 to 4, viewStroke at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCountryPickerOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: slots 0 and 1 hold observable booleans, and slot 2 holds
        // the view model.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.flagImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.currencyText.setTag(null);
        this.languageText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so pending bits are dropped. 0x8 alone reaches
                // every block, so all values are re-read and all view updates run.
                mDirtyFlags = 0x8L;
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
        // Variable id 2 is the only one handled; other ids return false and leave the binding
        // unchanged.
        if (2 == variableId) {
            setVModel((com.heytap.mall.viewmodel.store.country.ItemCountryPickerOptionVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVModel(@Nullable com.heytap.mall.viewmodel.store.country.ItemCountryPickerOptionVModel VModel) {
        // Moves the slot 2 registration to the new model, so its whole-object changes raise bit
        // 0x4. It then marks 0x4 and requests a rebind.
        updateRegistration(2, VModel);
        this.viewModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSelectedChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onVModelChange((com.heytap.mall.viewmodel.store.country.ItemCountryPickerOptionVModel) object, fieldId);
        }
        return false;
    }
    private boolean onEnabledChange(androidx.databinding.ObservableBoolean enabled, int fieldId) {
        // Each boolean handler reacts only to field id 0, which an ObservableBoolean reports when
        // its value is set. It returns true so that the library schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChange(androidx.databinding.ObservableBoolean selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVModelChange(com.heytap.mall.viewmodel.store.country.ItemCountryPickerOptionVModel VModel, int fieldId) {
        // A whole-object change on the model raises bit 0x4. Because 0x4 lies in masks 0xc, 0xd
        // and 0xe, this re-reads every value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Reading and clearing happen in one locked step. Changes that land during this pass
            // set fresh bits for the next rebind rather than being erased.
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxVModelStoreLanguage = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxVModelEnabledGet = false;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxVModelCountryCurrency = null;
        boolean vModelEnabledGet = false;
        com.heytap.mall.viewmodel.store.country.ItemCountryPickerOptionVModel VModel = viewModel;
        com.heytap.mall.http.response.mall.store.StoreResponse vModelStore = null;
        com.heytap.mall.http.response.mall.store.CountryResponse vModelCountry = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxVModelStoreCountryName = null;
        androidx.databinding.ObservableBoolean vModelEnabled = null;
        int androidXDatabindingViewDataBindingSafeUnboxVModelSelectedGet = 0;
        androidx.databinding.ObservableBoolean vModelSelected = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxVModelCountryCountryImgUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc fires on a model change or a full invalidate, never on the boolean slots
            // alone. For example, flags 0x2 from a selection change skip this block and leave the
            // flag, texts and enabled state as they were.
            if ((dirtyFlags & 0xcL) != 0) {

                if (VModel != null) {
                    // read vModel.isEnabled()
                    vModelEnabledGet = VModel.getEnabled();
                    // read vModel.store
                    vModelStore = VModel.getStore();
                    // read vModel.country
                    vModelCountry = VModel.getCountry();
                }


                // If the store or country is null, those strings stay null, and the matching text
                // views and image receive null.
                if (vModelStore != null) {
                    // read vModel.store.language
                    androidXDatabindingViewDataBindingSafeUnboxVModelStoreLanguage = vModelStore.getLanguage();
                    // read vModel.store.countryName
                    androidXDatabindingViewDataBindingSafeUnboxVModelStoreCountryName = vModelStore.getCountryName();
                }
                if (vModelCountry != null) {
                    // read vModel.country.currency
                    androidXDatabindingViewDataBindingSafeUnboxVModelCountryCurrency = vModelCountry.getCurrency();
                    // read vModel.country.countryImgUrl
                    androidXDatabindingViewDataBindingSafeUnboxVModelCountryCountryImgUrl = vModelCountry.getCountryImgUrl();
                }
            }
            // Mask 0xd fires on bit 0x1, on a model change or on a full invalidate. The observable
            // read here goes into slot 0, so its later changes raise bit 0x1.
            if ((dirtyFlags & 0xdL) != 0) {

                if (VModel != null) {
                    // read vModel.enabled
                    vModelEnabled = VModel.getSelected();
                }
                // Runs even when the value is null, which removes the slot 0 listener from any
                // object observed before.
                updateRegistration(0, vModelEnabled);


                if (vModelEnabled != null) {
                    // read vModel.enabled.get()
                    androidXDatabindingViewDataBindingSafeUnboxVModelEnabledGet = vModelEnabled.get();
                }
            }
            // Mask 0xe fires on bit 0x2, on a model change or on a full invalidate. The observable
            // read here is registered in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                if (VModel != null) {
                    // read vModel.selected
                    vModelSelected = VModel.getSelected();
                }
                updateRegistration(1, vModelSelected);


                if (vModelSelected != null) {
                    // read vModel.selected.get()
                    androidXDatabindingViewDataBindingSafeUnboxVModelSelectedGet = vModelSelected.get() ? 1 : 0;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.flagImage, androidXDatabindingViewDataBindingSafeUnboxVModelCountryCountryImgUrl, null, null);
            // The root's enabled state comes from the plain getEnabled value read in the 0xc
            // block. It refreshes only on a model change or a full rebind.
            this.rootLayout.setEnabled(vModelEnabledGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, androidXDatabindingViewDataBindingSafeUnboxVModelStoreCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyText, androidXDatabindingViewDataBindingSafeUnboxVModelCountryCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageText, androidXDatabindingViewDataBindingSafeUnboxVModelStoreLanguage);
        }
        // Only invalidateAll sets 0x8. So the click listener and fonts are applied on the first
        // bind and on later full invalidations, not when the model is swapped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
            font.FontBindingAdapter.setFont(this.nameText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.currencyText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setFont(this.languageText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The other three arguments are always null here, so only the selected value changes
            // between rebinds.
            io.galvafen.databinding.ViewBindingAdapters.setSelectedState(this.rootLayout, null, null, null, androidXDatabindingViewDataBindingSafeUnboxVModelSelectedGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setTextSelected(this.nameText, androidXDatabindingViewDataBindingSafeUnboxVModelEnabledGet);
            io.galvafen.databinding.ViewBindingAdapters.setTextSelected(this.currencyText, androidXDatabindingViewDataBindingSafeUnboxVModelEnabledGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.heytap.mall.viewmodel.store.country.ItemCountryPickerOptionVModel viewModel = this.viewModel;



        // With no view model the click is ignored. sourceId and the clicked view are not
        // consulted, because clickListener with source id 1 is the only callback created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.invokeCallback();
        }
    }

/* flag mapping
    flag 0 (0x1L): vModel.enabled
    flag 1 (0x2L): vModel.selected
    flag 2 (0x4L): vModel
    flag 3 (0x8L): null
flag mapping end*/
}
