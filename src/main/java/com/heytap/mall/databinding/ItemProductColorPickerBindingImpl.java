/*
 * Binds a color swatch item. The root FrameLayout and colorImage come from a two-slot mapping, and
 * the view model's colorUrl and colorDrawable are pushed into colorImage. Bit 0x1 marks a model
 * change and 0x2 a full refresh; executeBindings treats both the same under mask 0x3. The model's
 * plain getters are not observed one by one. Only a new model, a whole-object notification or
 * invalidateAll refreshes the view.
 */
package com.heytap.mall.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.BR;
import com.heytap.mall.viewmodel.store.home.ItemProductColorPickerVModel;


public class ItemProductColorPickerBindingImpl extends ItemProductColorPickerBinding  {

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
    private final FrameLayout mboundView0;

    public ItemProductColorPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProductColorPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field, the view model itself, registered at id 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            );
        this.colorImage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces the first pass to bind colorImage even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((ItemProductColorPickerVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemProductColorPickerVModel ViewModel) {
        // Registering the model at local id 0 lets a later whole-object notification set bit 0x1
        // again through onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ItemProductColorPickerVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemProductColorPickerVModel ViewModel, int fieldId) {
        // Only BR._all marks the view dirty; notifications for any other property id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a change that arrives mid-pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemProductColorPickerVModel viewModel = this.viewModel;
        String viewModelColorUrl = null;
        Drawable viewModelColorDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model both values stay null, so colorImage is bound with a null URL and
            // null drawables.
            if (viewModel != null) {
                // read viewModel.colorUrl
                viewModelColorUrl = viewModel.getColorUrl();
                // read viewModel.colorDrawable
                viewModelColorDrawable = viewModel.getColorDrawable();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same drawable is passed for both drawable arguments.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.colorImage, viewModelColorUrl, viewModelColorDrawable, viewModelColorDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
