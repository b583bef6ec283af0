/*
 * Binds the one text view of the product-tag item. Its background drawable and text colour follow
 * two observables of an ItemProductTagVModel, its text comes from a plain getter, and its font is
 * set once. setViewModel and the observable listeners set bits in dirtyFlags and request a rebind;
 * executeBindings clears the bits under the lock and updates only the properties whose masks
 * match.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.store.businessbase.font.OppoFont;

import io.galvafen.databinding.TextViewBindingAdapters;
import io.galvafen.databinding.ViewBindingAdapters;

public class ItemProductTagBindingImpl extends ItemProductTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textView;

    public ItemProductTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view comes back from mapBindings: slot 0 is the root text view itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    private ItemProductTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local field ids (0 background, 1 text colour, 2 view
        // model), separate from the single view slot.
        super(bindingComponent, root, 3
            );
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // The first pass runs with only the full-rebind bit 0x8, which reads all values and
        // applies the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough, because 0x8 is in every mask below.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.store.home.ItemProductTagVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.store.home.ItemProductTagVModel ViewModel) {
        // Registers the view model under local id 2 so its whole-object notices set bit 0x4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets bit 1 << slot for fieldId 0 only, matching the flag map.
        switch (localFieldId) {
            case 0 :
                return onDrawableChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onTextColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onViewModelChanged((com.heytap.mall.viewmodel.store.home.ItemProductTagVModel) object, fieldId);
        }
        return false;
    }
    private boolean onDrawableChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextColorChanged(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.store.home.ItemProductTagVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelTextColorGet = 0;
        androidx.databinding.ObservableInt ViewModelTextColor = null;
        java.lang.String viewModelTag = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground = null;
        android.graphics.drawable.Drawable viewModelBackgroundGet = null;

        // Takes and clears the bits in one locked step so a concurrent change triggers a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.heytap.mall.viewmodel.store.home.ItemProductTagVModel viewModel = mViewModel;

        // The tag text comes from a plain getter with no registration, so it is reread only when
        // the view model is set again (0x4) or on a full rebind (0x8); 0xc is 0x8 | 0x4.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    viewModelTag = viewModel.getTag();
                }
        }
        // Example: a new background alone sets 0x1, which matches 0xd but not 0xe or 0xc, so only
        // the background is reapplied.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    ViewModelBackground = viewModel.getBackground();
                }
                updateRegistration(0, ViewModelBackground);

                if (ViewModelBackground != null) {
                    viewModelBackgroundGet = ViewModelBackground.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    ViewModelTextColor = viewModel.getTextColor();
                }
                updateRegistration(1, ViewModelTextColor);

                if (ViewModelTextColor != null) {
                    // With no view model or field the colour stays 0, and that 0 is still passed
                    // to the text view.
                    viewModelTextColorGet = ViewModelTextColor.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.setBackground(this.textView, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapters.setTextColor(this.textView, viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The font depends on no data, so only a full rebind applies it.
            FontBindingAdapter.setFont(this.textView, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTag);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.background
        flag 1 (0x2L): viewModel.textColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
