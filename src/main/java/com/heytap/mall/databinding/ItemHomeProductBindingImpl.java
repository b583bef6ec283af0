/*
 * Binds a product card (a CardView around a ConstraintLayout) to an ItemHomeProductVModel. Dirty
 * bits are 0x1 for the observable displayPrice field, 0x2 for the view model and 0x4 for a full
 * rebind. Setters and change handlers OR these in, and executeBindings takes them and updates only
 * the matching views. productCode, itemName and salePrice are plain getters, re-read only when the
 * view model is set or on a full rebind, while displayPrice is also watched through slot 0. A
 * click on the ConstraintLayout calls performClick on the current view model.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeProductBindingImpl extends ItemHomeProductBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemHomeProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped, indexes 0 to 5, though only two observable slots go to the
        // superclass: 0 displayPrice, 1 the view model.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
            sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemHomeProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array positions do not follow field order: description is index 5 and price index 4.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.descriptionView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask below, so this one bit makes the first pass bind every
                // view.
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
            setViewModel((com.heytap.mall.viewmodel.home.ItemHomeProductVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.home.ItemHomeProductVModel ViewModel) {
        // Slot 1 is the view model's own slot; the 2 passed to notifyPropertyChanged below is the
        // variable id from setVariable, not a slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in masks 0x6 and 0x7, so a new view model refreshes image, name, price and
            // description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayPrice((androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.heytap.mall.viewmodel.home.ItemHomeProductVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayPrice(androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny> ViewModelDisplayPrice, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.home.ItemHomeProductVModel ViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Locked take-and-clear, so changes during the pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.binaryfork.spanny.Spanny viewModelDisplayPriceGet = null;
        androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny> viewModelDisplayPrice = null;
        java.lang.String viewModelProductCode = null;
        java.lang.String viewModelItemName = null;
        com.heytap.mall.viewmodel.home.ItemHomeProductVModel viewModel = mViewModel;
        java.lang.String viewModelSalePrice = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a displayPrice change alone leaves 0x1; 0x1 & 0x6 is 0, so the three plain
            // getters are skipped and only the description text is reset below.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.productCode
                        viewModelProductCode = viewModel.getProductCode();
                        // read ViewModel.itemName
                        viewModelItemName = viewModel.getItemName();
                        // read ViewModel.salePrice
                        viewModelSalePrice = viewModel.getSalePrice();
                    }
            }

                // No inner mask here: any of the three bits already matched 0x7, and slot 0 is
                // re-registered to the current field, or none when null.
                if (viewModel != null) {
                    // read ViewModel.displayPrice
                    viewModelDisplayPrice = viewModel.getPriceDisplay();
                }
                updateRegistration(0, viewModelDisplayPrice);


                if (viewModelDisplayPrice != null) {
                    // read ViewModel.displayPrice.get()
                    viewModelDisplayPriceGet = viewModelDisplayPrice.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // productCode is passed as the image url, and the corner radius is a dimension
            // resource turned into pixels by getDimension; with no view model the url and both
            // texts are null.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindRoundUrl(this.imageView, viewModelProductCode, this.imageView.getResources().getDimension(2131166188), null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelSalePrice);
        }
        // Listener and fonts do not depend on the view model, so only the full-rebind bit sets
        // them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
            font.FontBindingAdapter.setFont(this.nameView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            font.FontBindingAdapter.setFont(this.descriptionView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.priceView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The descriptionView shows the displayPrice Spanny, while priceView shows
            // salePrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelDisplayPriceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.heytap.mall.viewmodel.home.ItemHomeProductVModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set the click is ignored; sourceId and the view are unused.
        if (viewModelJavaLangObjectNull) {




            viewModel.performClick();
        }
    }
}
