/*
 * Binds one menu row to an ItemGeneralListMenuViewModel. The model's two string fields fill the
 * two text views, its enabled flag is passed to setVisible for the view in slot 3, and a click on
 * the root layout calls the model's onClick. Work happens in two steps: setViewModel or a change
 * callback sets bits in mDirtyFlags and requests a rebind, then executeBindings takes and clears
 * those bits and updates only the views whose inputs are marked. Bit 0x10 comes from invalidateAll
 * and matches every mask, so the pass after construction fills all views and attaches the listener
 * and fonts.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGeneralMenuBindingImpl extends ItemGeneralMenuBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tipsIcon has no binding tag and is never updated in executeBindings, so mapBindings
        // finds it by id and puts it in slot 4, after the tagged slots 0 to 3; the array size 5
        // passed to mapBindings must cover it.
        sViewsWithIds.put(com.heytap.mall.R.id.tipsIcon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Created once in the constructor with source id 1. A click reaches _internalCallbackOnClick,
     * which reads mViewModel at that moment, so after setViewModel the same listener calls the new
     * model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemGeneralMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGeneralMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local observable ids: 0 titleField, 1 infoField, 2 enabledField and 3
        // the view model, the same ids used by updateRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any earlier bits, including the all-ones start
                // value. Nothing is lost because 0x10 lies in masks 0x19, 0x1a, 0x1c and 0x1f, so
                // the next pass redoes every binding.
                mDirtyFlags = 0x10L;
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
        // Only id 2, the view model, belongs to this layout; other ids return false and change
        // nothing, while an object of the wrong type for id 2 fails the cast.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.ItemGeneralListMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.ItemGeneralListMenuViewModel ViewModel) {
        // Moves observation under local id 3 to the new model, so its notifyChange calls arrive as
        // onFieldChange(3, ...); with null, the old model is no longer observed.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three read masks, so the next pass re-reads and re-registers
            // every field. With a null model both texts become null and setVisible gets false.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one the source was registered under; returning true makes the base
        // class request a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onViewModelChanged((com.heytap.mall.viewmodel.ItemGeneralListMenuViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField.set sends, marks the bit;
        // any other property id returns false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelInfoField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(androidx.databinding.ObservableBoolean ViewModelEnabledField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.ItemGeneralListMenuViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a change that arrives mid-pass sets
            // a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleFieldGet = null;
        com.heytap.mall.viewmodel.ItemGeneralListMenuViewModel viewModel = mViewModel;
        java.lang.String viewModelInfoFieldGet = null;
        boolean viewModelEnabledFieldGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfoField = null;
        androidx.databinding.ObservableBoolean viewModelEnabledField = null;

        // 0x1f is the union of the read masks, and each inner block runs on its own field bit, the
        // model bit 0x8 or the invalidate bit 0x10. Example: titleField.set(...) sets only 0x1,
        // which matches 0x19 but not 0x1a or 0x1c, so only titleField is read and only the text
        // bound under 0x19 changes.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleField
                        viewModelTitleField = viewModel.getTitleField();
                    }
                    // Re-registering follows the model to the field object it returns now,
                    // dropping the old one if it was replaced.
                    updateRegistration(0, viewModelTitleField);


                    if (viewModelTitleField != null) {
                        // read viewModel.titleField.get()
                        viewModelTitleFieldGet = viewModelTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoField
                        viewModelInfoField = viewModel.getInfoField();
                    }
                    updateRegistration(1, viewModelInfoField);


                    if (viewModelInfoField != null) {
                        // read viewModel.infoField.get()
                        viewModelInfoFieldGet = viewModelInfoField.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabledField
                        viewModelEnabledField = viewModel.getEnabledField();
                    }
                    updateRegistration(2, viewModelEnabledField);


                    if (viewModelEnabledField != null) {
                        // read viewModel.enabledField.get()
                        viewModelEnabledFieldGet = viewModelEnabledField.get();
                    }
            }
        }
        // The click listener and both fonts depend on no model value, so they are applied only
        // when invalidateAll has set 0x10, not on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            font.FontBindingAdapter.setFont(this.titleView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.subtitleView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.mboundView3, viewModelEnabledFieldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelInfoFieldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelTitleFieldGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.heytap.mall.viewmodel.ItemGeneralListMenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Checks the local copy, so a click while no model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleField
        flag 1 (0x2L): viewModel.infoField
        flag 2 (0x4L): viewModel.enabledField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
