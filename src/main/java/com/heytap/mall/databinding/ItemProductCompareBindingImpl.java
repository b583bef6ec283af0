/*
 * Binds a product comparison row to an ItemProductCompareVModel. Five views plus the root are
 * mapped, and four observable fields and the model itself are watched. Each change flips a bit in
 * mDirtyFlags, which executeBindings turns into targeted view updates. Bit 0x20 marks a full
 * refresh, the only time the two click listeners and the title font are installed. Clicks on the
 * root and on titleText use separate ClickCallbacks, and their source ids choose onBuyClick or
 * onDetailClick on the model.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.heytap.mall.BR;
import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.mall.viewmodel.store.home.ItemProductCompareVModel;

import com.binaryfork.spanny.Spanny;

public class ItemProductCompareBindingImpl extends ItemProductCompareBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views mapped by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback25;
    /**
     * Source id 1. It is set on the root and leads to onBuyClick.
     */
    @Nullable
    private final View.OnClickListener mCallback24;

    public ItemProductCompareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six slots from root: the root layout plus five bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProductCompareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, ids 0 to 4 in onFieldChange. By the superclass order, titleText is
        // slot 5, subtitleText 3, priceText 2 and badgeText 4.
        super(bindingComponent, root, 5
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new ClickCallback(this, 2);
        mCallback24 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so overwriting the flags with it
                // reruns every block.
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
        // Only variable id 2 is accepted, as the view model; any other id returns false.
        if (2 == variableId) {
            setViewModel((ItemProductCompareVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every data mask (0x29, 0x2a, 0x2c, 0x28, 0x38), so a new model refreshes all
     * five data-driven views. It is not in the 0x20-only block, so the listeners and font stay as
     * they are.
     */
    public void setViewModel(@Nullable ItemProductCompareVModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the imageUrl field registered in executeBindings, so its handler's bit 0x1
        // refreshes productImage. Id 1 (description) drives subtitleText, id 2 (getProductName)
        // drives titleText, id 4 (getActionText) drives badgeText, and id 3 is the model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBadge((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModel((ItemProductCompareVModel) object, fieldId);
            case 4 :
                return onChangeViewModelImage((ObservableField<Spanny>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only BR._all, the id ObservableField.set notifies with, marks the bit; any other
        // property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadge(ObservableField<String> ViewModelBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ItemProductCompareVModel ViewModel, int fieldId) {
        // Shares bit 0x8 with setViewModel, so a whole-object notification refreshes every
        // data-driven view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(ObservableField<Spanny> ViewModelImage, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copies and clears the flags under the lock. Example: setting the description field marks
        // 0x2. 0x3f contains it, and of the view blocks only 0x2a matches, so only subtitleText is
        // rewritten.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the model used for this pass cannot change midway.
        ItemProductCompareVModel viewModel = this.viewModel;
        ObservableField<String> viewModelImageUrl = null;
        String viewModelImageUrlGet = null;
        ObservableField<String> viewModelDescription = null;
        String viewModelSubtitleGet = null;
        ObservableField<String> viewModelName = null;
        String viewModelTitleGet = null;
        String viewModelPriceText = null;
        ObservableField<Spanny> viewModelImage = null;
        Spanny viewModelImageGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {

                    // read viewModel != null ? viewModel.imageUrl : null
                    viewModelImageUrl = ((viewModel != null) ? viewModel.getImageUrl() : null);

                    // Moves the local id 0 listener to the field the model returns now. With no
                    // model the field is null and nothing is watched at that id.
                    updateRegistration(0, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    // read viewModel != null ? viewModel.description : null
                    viewModelDescription = ((viewModel != null) ? viewModel.getDescription() : null);

                    updateRegistration(1, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelSubtitleGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    // read viewModel != null ? viewModel.name : null
                    viewModelName = ((viewModel != null) ? viewModel.getProductName() : null);

                    updateRegistration(2, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelTitleGet = viewModelName.get();
                }
            }
            // priceText comes from a plain getter with no registration. It updates only under bit
            // 0x8 or 0x20: a new model, a model-wide notification or a full refresh.
            if ((dirtyFlags & 0x28L) != 0) {

                    // read viewModel != null ? viewModel.priceText : null
                    viewModelPriceText = ((viewModel != null) ? viewModel.getPriceText() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null ? viewModel.image : null
                    viewModelImage = ((viewModel != null) ? viewModel.getActionText() : null);

                    updateRegistration(4, viewModelImage);

                if (viewModelImage != null) {
                    // read viewModel.image.get()
                    viewModelImageGet = viewModelImage.get();
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Both drawable arguments are passed as null.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.productImage, viewModelImageUrlGet, (Drawable) null, (Drawable) null);
        }
        // Listeners and the title font are applied only on full refreshes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback24);
            this.titleText.setOnClickListener(mCallback25);
            FontBindingAdapter.setTypeface(this.titleText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The Spanny from getActionText goes into badgeText.
            TextViewBindingAdapter.setText(this.badgeText, viewModelImageGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelPriceText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // titleText's callback. With a null model the click is dropped.
            case 2: {
                // viewModel
                ItemProductCompareVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDetailClick();
                }
                break;
            }
            // The root's callback. With a null model the click is dropped.
            case 1: {
                // viewModel
                ItemProductCompareVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBuyClick();
                }
                break;
            }
            // Any other source id is ignored.
            default: {
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
