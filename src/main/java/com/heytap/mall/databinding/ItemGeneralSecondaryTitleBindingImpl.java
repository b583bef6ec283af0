/*
 * Binds the secondary title row to an ItemGeneralSecondaryTitleVModel. The title text and gravity
 * go to titleView, two booleans are passed to setVisible for the icon and for the view in slot 4,
 * and a click on frameContainer calls the model's onClick. setViewModel and the change callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings then clears the bits and
 * redoes the reads and writes selected by each mask. Bit 0x20 from invalidateAll matches every
 * mask, so the first pass sets everything, including the font and the listener.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGeneralSecondaryTitleBindingImpl extends ItemGeneralSecondaryTitleBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The body layout has an id and no binding, so it takes slot 5; titleView is tagged, slot 3.
        sViewsWithIds.put(com.heytap.mall.R.id.bodyLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemGeneralSecondaryTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGeneralSecondaryTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to 1 frameContainer, 2 iconView, 5 bodyLayout and 3 titleView. The 5 is the
        // local observable count: 0 titleField, 1 gravityField, 2 visibleField, 3 visibleFlag and
        // 4 the view model.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Each view found through a binding tag has its tag cleared; bodyLayout, found by id, is
        // left alone.
        this.frameContainer.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x20 alone. Since 0x20 lies in 0x31, 0x32, 0x34, 0x38
                // and 0x3f, the next pass still re-reads all four fields and reapplies the
                // listener and font.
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
        // Only variable id 2 is accepted; anything else returns false with no effect.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.ItemGeneralSecondaryTitleVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.ItemGeneralSecondaryTitleVModel ViewModel) {
        // Local id 4 observes the model itself, so a notifyChange on it sets bit 0x10 through
        // onViewModelChanged.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in all four read masks, so a new model, or null, makes every field be
            // re-read. With null, the title text becomes null, gravity becomes 0 and both
            // setVisible calls get false.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 3 go to onGravityChanged, onFlagChanged and onEnabledChanged, which set bits
        // 0x2, 0x4 and 0x8 for gravityField, visibleField and visibleFlag in that order.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onGravityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onViewModelChanged((com.heytap.mall.viewmodel.ItemGeneralSecondaryTitleVModel) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        // As in every handler here, only fieldId 0, sent by set on an observable field, marks a
        // bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGravityChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGravityField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(androidx.databinding.ObservableBoolean ViewModelVisibleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean ViewModelVisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.ItemGeneralSecondaryTitleVModel ViewModel, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving mid-pass sets a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGravityField = null;
        com.heytap.mall.viewmodel.ItemGeneralSecondaryTitleVModel viewModel = mViewModel;
        java.lang.Integer viewModelGravityFieldGet = null;
        boolean viewModelVisibleFieldGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        androidx.databinding.ObservableBoolean viewModelVisibleFlag = null;
        int viewModelGravityFieldGetBoxedGravityGravityViewModelVisibleFieldGet = 0;
        androidx.databinding.ObservableBoolean viewModelVisibleField = null;
        boolean viewModelVisibleFlagGet = false;

        // Example: gravityField.set(...) sets 0x2 alone, which matches 0x32 but not 0x31, 0x34 or
        // 0x38. Only gravity is read and only setGravity runs below, so the other views keep their
        // values.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleField
                        viewModelTitleField = viewModel.getTitleField();
                    }
                    updateRegistration(0, viewModelTitleField);


                    if (viewModelTitleField != null) {
                        // read viewModel.titleField.get()
                        viewModelTitleFieldGet = viewModelTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gravityField
                        viewModelGravityField = viewModel.getGravityField();
                    }
                    updateRegistration(1, viewModelGravityField);


                    if (viewModelGravityField != null) {
                        // read viewModel.gravityField.get()
                        viewModelGravityFieldGet = viewModelGravityField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.gravityField.get())
                    viewModelGravityFieldGetBoxedGravityGravityViewModelVisibleFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGravityFieldGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleField
                        viewModelVisibleField = viewModel.getVisibleField();
                    }
                    updateRegistration(2, viewModelVisibleField);


                    if (viewModelVisibleField != null) {
                        // read viewModel.visibleField.get()
                        viewModelVisibleFieldGet = viewModelVisibleField.get();
                    }
            }
            // visibleFlag is read through getGetVisibleFlag and feeds only the view in slot 4,
            // while visibleField feeds iconView.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleFlag
                        viewModelVisibleFlag = viewModel.getGetVisibleFlag();
                    }
                    updateRegistration(3, viewModelVisibleFlag);


                    if (viewModelVisibleFlag != null) {
                        // read viewModel.visibleFlag.get()
                        viewModelVisibleFlagGet = viewModelVisibleFlag.get();
                    }
            }
        }
        // The listener on frameContainer and the title font depend on no model value, so they are
        // applied only when invalidateAll has set 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            this.frameContainer.setOnClickListener(mCallback2);
            font.FontBindingAdapter.setFont(this.titleView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.iconView, viewModelVisibleFieldGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.mboundView4, viewModelVisibleFlagGet);
        }
        // The int came from safeUnbox, which turns a null Integer into 0, so a missing model or an
        // empty gravityField gives setGravity(0) instead of a NullPointerException.
        if ((dirtyFlags & 0x32L) != 0) {

            this.titleView.setGravity(viewModelGravityFieldGetBoxedGravityGravityViewModelVisibleFieldGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleFieldGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.heytap.mall.viewmodel.ItemGeneralSecondaryTitleVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy is checked, so clicking with no model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleField
        flag 1 (0x2L): viewModel.gravityField
        flag 2 (0x4L): viewModel.visibleField
        flag 3 (0x8L): viewModel.visibleFlag
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
