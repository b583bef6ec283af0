/*
 * Observable subtitleVisible and colorRes use slots 0 and 1, and the model itself uses slot 2; the
 * logo URL and subtitle are read through plain getters. Notifications and setViewModel OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views they cover. Bit 0x8, set by invalidateAll, forces every view to update.
 */
package com.heytap.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a brand tab: logo image, name text, and text colour, driven by an ItemHomePeltaLorVModel.
 */
public class ItemHomePeltaLorBindingImpl extends ItemHomePeltaLorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemHomePeltaLorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: 0 the LinearLayout root, 1 the logo image and 2 the brand text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomePeltaLorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivLogo.setTag(null);
        this.brandLayout.setTag(null);
        this.tvBrand.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment keeps only 0x8, which every mask in executeBindings includes.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is subtitleVisible, 1 is colorRes and 2 is the model; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onVModelSubtitleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onVModelColorRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onVModelChange((com.heytap.mall.viewmodel.home.ItemHomePeltaLorVModel) object, fieldId);
        }
        return false;
    }
    private boolean onVModelSubtitleVisible(androidx.databinding.ObservableBoolean VModelSubtitleVisible, int fieldId) {
        // Only whole-value notifications (field id 0) mark the binding dirty; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVModelColorRes(androidx.databinding.ObservableInt VModelColorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVModelChange(com.heytap.mall.viewmodel.home.ItemHomePeltaLorVModel VModelChange, int fieldId) {
        // The model's per-property notifications are ignored; only id 0 sets 0x4, which re-reads
        // the logo URL, subtitle and both observables.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; other ids return false.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.home.ItemHomePeltaLorVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.home.ItemHomePeltaLorVModel ViewModel) {
        // Moves slot 2's listener to the new model, or clears it on null, before the field is
        // replaced.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change made during this pass is kept
            // for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        androidx.databinding.ObservableBoolean vModelSubtitleVisible = null;
        java.lang.String viewModelLogoUrl = null;
        int vModelColorResGet = 0;
        androidx.databinding.ObservableInt vModelColorRes = null;
        com.heytap.mall.viewmodel.home.ItemHomePeltaLorVModel viewModel = this.viewModel;
        boolean vModelSubtitleVisibleGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc is model 0x4 and full 0x8. The logo URL and subtitle are not observed, so
                // they change on screen only when the model is replaced, notifies as a whole, or
                // everything is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.logoUrl
                        viewModelLogoUrl = viewModel.getLogoUrl();
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                }
                // 0xd is subtitleVisible 0x1, model 0x4 and full 0x8. For example, a colorRes
                // change alone gives 0x2; 0x2 & 0xd and 0x2 & 0xc are both 0, so only the text
                // colour is reapplied.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subtitleVisible
                            vModelSubtitleVisible = viewModel.getSubtitleVisible();
                        }
                        // Registering after the read tracks the current model's observable; with a
                        // null model or observable, the slot is cleared and false is passed on.
                        updateRegistration(0, vModelSubtitleVisible);


                        if (vModelSubtitleVisible != null) {
                            // read viewModel.subtitleVisible.get()
                            vModelSubtitleVisibleGet = vModelSubtitleVisible.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.colorRes
                            vModelColorRes = viewModel.getColorRes();
                        }
                        // Likewise for colorRes; with no observable, the colour resource id passed
                        // on is 0.
                        updateRegistration(1, vModelColorRes);


                        if (vModelColorRes != null) {
                            // read viewModel.colorRes.get()
                            vModelColorResGet = vModelColorRes.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The subtitleVisible value drives the logo image's visibility, not the text view's.
            io.galvafen.databinding.ViewBindingAdapters.setVisibleOrGone(this.ivLogo, vModelSubtitleVisibleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The logo URL and subtitle share mask 0xc, so they are applied together; both are
            // null when no model is set.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.ivLogo, viewModelLogoUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, viewModelSubtitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            io.galvafen.databinding.TextViewBindingAdapters.setTextColorRes(this.tvBrand, vModelColorResGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.subtitleVisible
        flag 1 (0x2L): viewModel.colorRes
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
