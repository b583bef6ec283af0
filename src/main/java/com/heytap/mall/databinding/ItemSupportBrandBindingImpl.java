/*
 * Binds one brand card: a card view whose background is an icon drawable, an image view tinted
 * with a button color, and a title whose text, color and size come from the view model. Setters
 * and observable-field callbacks only set bits in mDirtyFlags and schedule a rebind.
 * executeBindings later reads and clears those bits, reloads just the values whose bits are set,
 * and pushes them into the views. A click on the card goes through one ClickCallback back into
 * _internalCallbackOnClick, which forwards it to whatever view model is bound at that moment.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.generated.callback.ClickCallback;

/**
 * Implementing ClickCallback.Listener lets the card's click listener call back into
 * _internalCallbackOnClick on this binding.
 */
public class ItemSupportBrandBindingImpl extends ItemSupportBrandBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit map: 0x1 icon, 0x2 buttonColor, 0x4 titleColor, 0x8 viewModel, 0x10 iconSize, 0x20 full
     * rebind; reads and writes happen under the lock on this. The -1 start value is replaced by
     * 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener of the card view
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;

    public ItemSupportBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three tagged views of the layout into an array indexed by their
        // binding tag; the private constructor then picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSupportBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 local fields matches registration slots 0 to 4, used by
        // updateRegistration in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags the layout used for view lookup, now that the views are captured.
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x20 bit is set, yet every group mask in executeBindings contains 0x20,
                // so this one bit makes every value reload and every view update.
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
        // Variable id 2 is the only one this binding accepts; any other id returns false to tell
        // the caller nothing was set.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.support.homepage.ItemSupportBrandVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.support.homepage.ItemSupportBrandVModel ViewModel) {
        // Registers the view model as local field 3, so a whole-object change notification reaches
        // onChangeViewModel and sets bit 0x8.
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
        // localFieldId is the slot passed to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((com.heytap.mall.viewmodel.support.homepage.ItemSupportBrandVModel) object, fieldId);
            case 4 :
                return onChangeModelTextSize((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.support.homepage.ItemSupportBrandVModel ViewModel, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the bit; any other property id returns
        // false and causes no rebind. The same rule holds for each onChange method below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextColor(androidx.databinding.ObservableInt ModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisibility(androidx.databinding.ObservableInt ModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextSize(androidx.databinding.ObservableFloat ModelTextSize, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTextColorGet = 0;
        float modelTextSizeGet = 0f;
        java.lang.String stringClickModelBrandContentName = null;
        com.heytap.mall.http.response.mall.support.BrandSupportContentResponse modelBrand = null;
        int modelVisibilityGet = 0;
        android.graphics.drawable.Drawable modelIconGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> model = null;
        androidx.databinding.ObservableInt modelButtonColor = null;
        androidx.databinding.ObservableInt modelTextColor = null;
        androidx.databinding.ObservableFloat modelIconSize = null;
        com.heytap.mall.viewmodel.support.homepage.ItemSupportBrandVModel viewModel = this.viewModel;

        // 0x3f covers all six bits; each inner mask pairs a value's own bit with 0x8 (new view
        // model) and 0x20 (full rebind).
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        model = viewModel.getIcon();
                    }
                    // Re-registering on every reload keeps slot 0 pointed at the icon field of the
                    // view model that is bound now.
                    updateRegistration(0, model);

                    if (model != null) {
                        // read viewModel.icon.get()
                        modelIconGet = model.get();
                    }
            }
            if ((dirtyFlags & 0x28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brand
                        modelBrand = viewModel.getBrand();
                    }

                    // brand is read as a plain value, not an observable, so contentName is
                    // reloaded only under 0x8 or 0x20.
                    if (modelBrand != null) {
                        // read viewModel.brand.contentName
                        stringClickModelBrandContentName = modelBrand.getContentName();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonColor
                        modelButtonColor = viewModel.getButtonColor();
                    }
                    // The buttonColor value is stored in modelTextColorGet and later used as the
                    // image tint.
                    updateRegistration(1, modelButtonColor);

                    if (modelButtonColor != null) {
                        // read viewModel.buttonColor.get()
                        modelTextColorGet = modelButtonColor.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleColor
                        modelTextColor = viewModel.getTitleColor();
                    }
                    // titleColor is tracked as slot 2, and its value is held in modelVisibilityGet
                    // until it is applied as the title text color.
                    updateRegistration(2, modelTextColor);

                    if (modelTextColor != null) {
                        // read viewModel.titleColor.get()
                        modelVisibilityGet = modelTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconSize
                        modelIconSize = viewModel.getIconSize();
                    }
                    // The iconSize value is held in modelTextSizeGet and later applied as the
                    // title's text size.
                    updateRegistration(4, modelIconSize);

                    if (modelIconSize != null) {
                        // read viewModel.iconSize.get()
                        modelTextSizeGet = modelIconSize.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {
            // Example: a buttonColor change alone sets 0x2; 0x2 & 0x2a is non-zero, so the tint is
            // applied again, while 0x2 & 0x29 is 0, so the card background is left as it was.
            io.galvafen.databinding.ViewBindingAdapters.setImageTint(this.imageView, modelTextColorGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // With no view model the drawable stays null, and that null is passed as the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardView, modelIconGet);
        }
        // Done only on the first or a full rebind; later view model swaps keep the same listener,
        // which reads viewModel on every click.
        if ((dirtyFlags & 0x20L) != 0) {
            this.cardView.setOnClickListener(mClickCallback);
            FontBindingAdapter.setFont(this.titleView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The value applied here came from viewModel.titleColor; without a view model it stays
            // 0.
            io.galvafen.databinding.TextViewBindingAdapters.setTextColor(this.titleView, modelVisibilityGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null brand or view model leaves the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stringClickModelBrandContentName);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Without a view model this passes the default 0f.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.titleView, modelTextSizeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.heytap.mall.viewmodel.support.homepage.ItemSupportBrandVModel viewModel = this.viewModel;



        // viewModel is read when the click happens, so the listener set once at full rebind
        // follows later view model swaps; with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.invokeCallback();
        }
    }
}
