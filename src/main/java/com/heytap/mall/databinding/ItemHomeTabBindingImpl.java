/*
 * Binds a tab item, a FrameLayout holding three image views and two text views, to an
 * ItemHomeTabVModel with eight observable properties. Each property has its own slot and dirty bit
 * (slot n sets bit 1<<n), the view model itself is slot 7 with bit 0x80, and 0x200 marks a full
 * rebind. executeBindings takes the bits, re-reads and re-registers only the properties whose mask
 * matches, then writes the values out: alpha for the background and icon, visibility for the badge
 * image and labelView, and text, selection and text colour for the two text views. This binding
 * attaches no click handling.
 */
package com.heytap.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galvafen.databinding.ViewBindingAdapters;

public class ItemHomeTabBindingImpl extends ItemHomeTabBinding {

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
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView valueLabelView;
    /**
     * Bits 0x1 to 0x100 follow slots 0 to 8 and 0x200 is the full rebind; the constructor's
     * invalidateAll replaces the initial all-ones value.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped, array indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
            sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemHomeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine slots: eight properties plus the view model at slot 7. Array indexes do not follow
        // field order: icon 1, background 2, label 3, badge 4, value label 5.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.backgroundView.setTag(null);
        this.badgeView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueLabelView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.valueLabelView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask, so this bit alone re-reads every property and rebinds
                // every view.
                mDirtyFlags = 0x200L;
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
            // Variable id 2 is the only one accepted; any other returns false.
            setViewModel((com.heytap.mall.viewmodel.ItemHomeTabVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.ItemHomeTabVModel ViewModel) {
        // Slot 7, matching onFieldChange case 7.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every per-property mask is that property's bit | 0x80 | 0x200, so a new view model
            // re-reads and re-registers all eight properties.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow slot numbers; each handler sets its own bit and returns true only for the
        // single fieldId its switch accepts, else false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnSelectedAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelIconColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelValueText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBadgeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelBadgeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModel((com.heytap.mall.viewmodel.ItemHomeTabVModel) object, fieldId);
            case 8 :
                return onChangeViewModelDotVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnSelectedAlpha(androidx.databinding.ObservableFloat ViewModelUnSelectedAlpha, int fieldId) {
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
    private boolean onChangeViewModelIconColor(androidx.databinding.ObservableInt ViewModelIconColor, int fieldId) {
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
    private boolean onChangeViewModelSelectedAlpha(androidx.databinding.ObservableFloat ViewModelSelectedAlpha, int fieldId) {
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
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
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
    private boolean onChangeViewModelValueText(androidx.databinding.ObservableField<java.lang.String> ViewModelValueText, int fieldId) {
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
    private boolean onChangeViewModelBadgeVisible(androidx.databinding.ObservableBoolean ViewModelBadgeVisible, int fieldId) {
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
    private boolean onChangeViewModelBadgeText(androidx.databinding.ObservableField<java.lang.String> ViewModelBadgeText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.ItemHomeTabVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDotVisible(androidx.databinding.ObservableBoolean ViewModelDotVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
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
            // Takes and clears the bits under the lock, so a change arriving mid-pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableFloat viewModelUnSelectedAlpha = null;
        java.lang.String viewModelValueTextGet = null;
        androidx.databinding.ObservableInt viewModelIconColor = null;
        int viewModelIconColorGet = 0;
        java.lang.String viewModelBadgeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBadgeText = null;
        androidx.databinding.ObservableFloat viewModelSelectedAlpha = null;
        float viewModelSelectedAlphaGet = 0;
        float viewModelUnSelectedAlphaGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelValueText = null;
        com.heytap.mall.viewmodel.ItemHomeTabVModel viewModel = mViewModel;
        boolean viewModelBadgeVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelBadgeVisible = null;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        boolean viewModelSelectedGet = false;
        androidx.databinding.ObservableBoolean viewModelDotVisible = null;
        boolean viewModelDotVisibleGet = false;

        // 0x3ff covers all ten bits, so this test skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x281 is 0x1 unSelectedAlpha | 0x80 view model | 0x200 full rebind; each block below
            // repeats the pattern with its own bit, for example 0x2c0 for badgeText's 0x40.
            if ((dirtyFlags & 0x281L) != 0) {

                    if(viewModel != null) {
                        // read ViewModel.unSelectedAlpha
                        viewModelUnSelectedAlpha = viewModel.getUnSelectedAlpha();
                    }
                    // Runs even when the field is null, so slot 0 follows the current view model's
                    // field, or none.
                    updateRegistration(0, viewModelUnSelectedAlpha);


                    // With no view model or a null field the local keeps its default: 0f alpha, 0
                    // colour, false, or null text.
                    if(viewModelUnSelectedAlpha != null) {
                        // read ViewModel.unSelectedAlpha.get()
                        viewModelUnSelectedAlphaGet = viewModelUnSelectedAlpha.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if(viewModel != null) {
                        // read ViewModel.iconColor
                        viewModelIconColor = viewModel.getIconColor();
                    }
                    updateRegistration(1, viewModelIconColor);


                    if(viewModelIconColor != null) {
                        // read ViewModel.iconColor.get()
                        viewModelIconColorGet = viewModelIconColor.get();
                    }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if(viewModel != null) {
                        // read ViewModel.selectedAlpha
                        viewModelSelectedAlpha = viewModel.getSelectedAlpha();
                    }
                    updateRegistration(2, viewModelSelectedAlpha);


                    if(viewModelSelectedAlpha != null) {
                        // read ViewModel.selectedAlpha.get()
                        viewModelSelectedAlphaGet = viewModelSelectedAlpha.get();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if(viewModel != null) {
                        // read ViewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
                    updateRegistration(3, viewModelSelected);


                    if(viewModelSelected != null) {
                        // read ViewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if(viewModel != null) {
                        // read ViewModel.valueText
                        viewModelValueText = viewModel.getLabel();
                    }
                    updateRegistration(4, viewModelValueText);


                    if(viewModelValueText != null) {
                        // read ViewModel.valueText.get()
                        viewModelValueTextGet = viewModelValueText.get();
                    }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if(viewModel != null) {
                        // read ViewModel.badgeVisible
                        viewModelBadgeVisible = viewModel.getBadgeVisible();
                    }
                    updateRegistration(5, viewModelBadgeVisible);


                    if(viewModelBadgeVisible != null) {
                        // read ViewModel.badgeVisible.get()
                        viewModelBadgeVisibleGet = viewModelBadgeVisible.get();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if(viewModel != null) {
                        // read ViewModel.badgeText
                        viewModelBadgeText = viewModel.getBadgeText();
                    }
                    updateRegistration(6, viewModelBadgeText);


                    if(viewModelBadgeText != null) {
                        // read ViewModel.badgeText.get()
                        viewModelBadgeTextGet = viewModelBadgeText.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if(viewModel != null) {
                        // read ViewModel.dotVisible
                        viewModelDotVisible = viewModel.getDotVisible();
                    }
                    updateRegistration(8, viewModelDotVisible);


                    if(viewModelDotVisible != null) {
                        // read ViewModel.dotVisible.get()
                        viewModelDotVisibleGet = viewModelDotVisible.get();
                    }
            }
        }
        // View.setAlpha exists only from API 11, so older builds skip it. With no view model the
        // alpha written is 0f, which makes the background fully transparent.
        if ((dirtyFlags & 0x281L) != 0 && getBuildSdkInt() >= 11) {

                this.backgroundView.setAlpha(viewModelUnSelectedAlphaGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

                // badgeView's visibility follows dotVisible, not badgeVisible.
                ViewBindingAdapters.bindVisible(this.badgeView, viewModelDotVisibleGet);
        }
        if ((dirtyFlags & 0x284L) != 0 && getBuildSdkInt() >= 11) {

                this.iconView.setAlpha(viewModelSelectedAlphaGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // The selected flag is applied to the value label, not to the icon or background.
            ViewBindingAdapters.bindSelected(this.valueLabelView, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLabelView, viewModelValueTextGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

                // The text colour comes from iconColor; with no view model it is 0, which as an
                // ARGB colour is fully transparent.
                this.valueLabelView.setTextColor(viewModelIconColorGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

                // labelView carries the badge: its visibility follows badgeVisible and its text
                // follows badgeText.
                ViewBindingAdapters.bindVisible(this.labelView, viewModelBadgeVisibleGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

                // Example: only badgeText changed leaves 0x40; 0x40 & 0x2c0 is nonzero but 0 with
                // every other mask, so only this text is reset.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelBadgeTextGet);
        }
    }
}
