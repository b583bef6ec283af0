/*
 * Binds the article-product row to its view model. The view model and five observable string
 * fields on it each take one observation slot, and a change in any of them sets its own bit in
 * mDirtyFlags. executeBindings reads only the fields whose bit, or the view model bit, is set,
 * registers them again, and pushes the values into the image and text views. Fonts and the
 * button's click listener are applied only on a full invalidation. Clicks return through
 * _internalCallbackOnClick, which forwards to the view model when one is set.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.BR;

public class ItemArticleThingsBindingImpl extends ItemArticleThingsBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; the root and all five children come from mapBindings by their
        // position in the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mboundView5;

    /**
     * Pending-work bits as named in the flag mapping below; all bits are set until the
     * constructor's invalidateAll replaces them.
     */
    private long mDirtyFlags = -1L;

    public ItemArticleThingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: the root at index 0 and the five children at indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemArticleThingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observation slots: 0 image, 1 button text, 2 description, 3 product name, 4 view
        // model, 5 price text. onFieldChange uses the same numbering.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.button.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.detailView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        mboundView5 = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, the no-variable bit. Every field mask in executeBindings
                // (0x51, 0x52, 0x54, 0x58, 0x70) includes 0x40, so a full invalidation rereads all
                // five fields and also applies the fonts and the listener.
                mDirtyFlags = 0x40L;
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
        // Variable id 2 is the view model; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.discover.article.ItemArticleThingsVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.discover.article.ItemArticleThingsVModel ViewModel) {
        // Slot 4 observes the view model; registering again drops the listener on the previous
        // instance.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every field mask, so replacing the view model makes all five
            // fields be read again on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observation slot; the cases follow the slot numbers, not the order of the
        // views.
        switch (localFieldId) {
            case 0 :
                return onChangeImageUrlField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeButtonTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLabelField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDetailField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.heytap.mall.viewmodel.discover.article.ItemArticleThingsVModel) object, fieldId);
            case 5 :
                return onChangeValueField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageUrlField(androidx.databinding.ObservableField<java.lang.String> ImageUrlField, int fieldId) {
        switch (fieldId) {
            // Each handler reacts only to BR._all, sets exactly one bit and returns true so a
            // rebind is scheduled. A change with any other property id returns false and is
            // ignored.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeButtonTextField(androidx.databinding.ObservableField<java.lang.String> ButtonTextField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLabelField(androidx.databinding.ObservableField<java.lang.String> LabelField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDetailField(androidx.databinding.ObservableField<java.lang.String> DetailField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.discover.article.ItemArticleThingsVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeValueField(androidx.databinding.ObservableField<java.lang.String> ValueField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass land in the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        java.lang.String viewModelImageFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageField = null;
        com.heytap.mall.viewmodel.discover.article.ItemArticleThingsVModel viewModel = this.viewModel;
        java.lang.String viewModelButtonTextFieldGet = null;
        java.lang.String viewModelValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonTextField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        java.lang.String viewModelDescGet = null;
        java.lang.String viewModelDetailFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailField = null;

        // 0x7f is the union of all seven bits; when none is set every read is skipped and the
        // views keep their current values.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a new image URL sets only 0x1. 0x1 & 0x51 is nonzero, while 0x1 & 0x52,
            // 0x54, 0x58 and 0x70 are all zero, so only this block and the icon update run.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImageField = viewModel.getImageField();
                    }
                    // Called even with a null field, so an old field stops being observed after
                    // the view model changes or is cleared.
                    updateRegistration(0, viewModelImageField);


                    if (viewModelImageField != null) {
                        // read viewModel.image.get()
                        viewModelImageFieldGet = viewModelImageField.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnText
                        viewModelButtonTextField = viewModel.getBtnTextField();
                    }
                    updateRegistration(1, viewModelButtonTextField);


                    if (viewModelButtonTextField != null) {
                        // read viewModel.btnText.get()
                        viewModelButtonTextFieldGet = viewModelButtonTextField.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.getDescField();
                    }
                    // Slot 2 is the description field; its value goes to labelView, not
                    // detailView.
                    updateRegistration(2, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productName
                        viewModelDetailField = viewModel.getProductNameField();
                    }
                    // Slot 3 is the product-name field; its value is shown in detailView.
                    updateRegistration(3, viewModelDetailField);


                    if (viewModelDetailField != null) {
                        // read viewModel.productName.get()
                        viewModelDetailFieldGet = viewModelDetailField.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelValue = viewModel.getPriceTextField();
                    }
                    // Slot 5 is the price field, which feeds valueView.
                    updateRegistration(5, viewModelValue);


                    if (viewModelValue != null) {
                        // read viewModel.priceText.get()
                        viewModelValueGet = viewModelValue.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener and fonts are applied only when bit 0x40 is set, that is on
            // invalidateAll; field changes leave them as they are.
            this.button.setOnClickListener(mboundView5);
            font.FontBindingAdapter.setTextFont(this.detailView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setTextFont(this.valueView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // A null view model or null field sets the button text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelButtonTextFieldGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Loads the image URL into the icon; a null URL is passed through unchanged.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.icon, viewModelImageFieldGet, null, null);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelDescGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, viewModelDetailFieldGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, viewModelValueGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.heytap.mall.viewmodel.discover.article.ItemArticleThingsVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is copied into a local first, so the null check and the call use the same
        // reference even if setViewModel runs at the same time.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // A click with no view model does nothing. sourceId and the clicked view are not
            // consulted, since this binding creates only one callback.
            viewModel.openBtnHref();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.image
        flag 1 (0x2L): viewModel.btnText
        flag 2 (0x4L): viewModel.desc
        flag 3 (0x8L): viewModel.productName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.priceText
        flag 6 (0x40L): null
    flag mapping end*/
}
