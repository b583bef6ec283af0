/*
 * Binds a product-device list item: an image and three text views inside a ConstraintLayout are
 * filled from four observable string fields of an ItemProductDeviceVModel, and a click on the root
 * calls the view model's onDetailClick. Setters and field listeners only set bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose bits are set. Bit 0x8 (view model replaced) and bit 0x20 (full
 * rebind) are in every view's mask, so swapping the view model or invalidating everything
 * refreshes all views.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;


public class ItemProductDeviceBindingImpl extends ItemProductDeviceBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemProductDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns five views in slots 0 to 4, found
        // through the tags the layout gave them; the private constructor casts each slot to its
        // view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private ItemProductDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable slots, local field ids 0 to 4, used by
        // onFieldChange and updateRegistration. The views are handed over in the base
        // constructor's parameter order, which is not slot order: the image is slot 1 and the
        // texts are slots 4, 3 and 2.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the layout tag that mapBindings used to find each view, now that the view is held
        // in a field; setRootTag then records this binding on the root view.
        this.deviceImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // Leaves only the full-rebind bit 0x20 set, so the first executeBindings reads every field
        // and also installs the click listener and font, which no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced; nothing is lost
                // because 0x20 is part of every mask in executeBindings.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a recorded change has not yet been applied by
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and leaves the binding
        // unchanged, so a caller can tell whether this layout declares that variable.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.store.home.ItemProductDeviceVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.store.home.ItemProductDeviceVModel ViewModel) {
        // Registers the new view model under local field id 3 so its whole-object notices reach
        // onViewModelChanged; a null argument only drops the old registration.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all four masks, so a new view model makes every observable field be
            // fetched from it and re-registered on the next pass.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by the slot it was registered under: 0 image URL, 1 price, 2
        // description and 4 name (set in executeBindings), or 3 view model (set in setViewModel).
        // Each handler sets bit 1 << slot only for fieldId 0, the whole-value change id, and
        // returns whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModelChanged((com.heytap.mall.viewmodel.store.home.ItemProductDeviceVModel) object, fieldId);
            case 4 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onDescChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDevicePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notice counts here; a notice for one named property carries a non-zero
     * id and is ignored, since the fields the view model exposes are observed on their own.
     */
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.store.home.ItemProductDeviceVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change that arrives while views are
        // being updated sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String deviceNameGet = null;
        java.lang.String viewModelDevicePriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceDesc = null;
        java.lang.String deviceDescGet = null;
        java.lang.String deviceImageUrlGet = null;
        com.heytap.mall.viewmodel.store.home.ItemProductDeviceVModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDevicePrice = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceImageUrl = null;

        // Each group reruns when its own bit, the view-model bit 0x8 or the full bit 0x20 is set;
        // 0x29 is 0x20 | 0x8 | 0x1. Example: a price change alone leaves 0x2, which matches 0x2a
        // but not 0x29, 0x2c or 0x38, so only the price is refetched and only priceText is set.
        if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    ViewModelDeviceImageUrl = viewModel.getDeviceImageUrl();
                }
                // Re-points slot 0 at the image URL field of the current view model, so a replaced
                // view model stops feeding updates; with no view model the slot is emptied and the
                // URL stays null.
                updateRegistration(0, ViewModelDeviceImageUrl);

                if (ViewModelDeviceImageUrl != null) {
                    deviceImageUrlGet = ViewModelDeviceImageUrl.get();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    ViewModelDevicePrice = viewModel.getDevicePrice();
                }
                updateRegistration(1, ViewModelDevicePrice);

                if (ViewModelDevicePrice != null) {
                    viewModelDevicePriceGet = ViewModelDevicePrice.get();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    ViewModelDeviceDesc = viewModel.getDeviceDesc();
                }
                updateRegistration(2, ViewModelDeviceDesc);

                if (ViewModelDeviceDesc != null) {
                    deviceDescGet = ViewModelDeviceDesc.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    ViewModelDeviceName = viewModel.getDeviceName();
                }
                updateRegistration(4, ViewModelDeviceName);

                if (ViewModelDeviceName != null) {
                    deviceNameGet = ViewModelDeviceName.get();
                }
        }
        // Views are written only after all values are read; with no view model every text is set
        // to null and the image gets a null URL.
        if ((dirtyFlags & 0x29L) != 0) {
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.deviceImage, deviceImageUrlGet, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The click listener and the name font depend on no data, so they are applied only on
            // a full rebind.
            this.rootLayout.setOnClickListener(clickListener);
            FontBindingAdapter.setFont(this.nameText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, deviceNameGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelDevicePriceGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, deviceDescGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.heytap.mall.viewmodel.store.home.ItemProductDeviceVModel viewModel = this.viewModel;

        // sourceId is not checked because the only callback built here uses id 1; a click while no
        // view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDetailClick();
        }

    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceImageUrl
        flag 1 (0x2L): viewModel.devicePrice
        flag 2 (0x4L): viewModel.deviceDesc
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.deviceName
        flag 5 (0x20L): null
    flag mapping end*/
}
