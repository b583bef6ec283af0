/*
 * Binds a filter group section, a title text plus an included recycler widget, to an
 * ItemFindFilterSelectVModel. It uses a dirty-bit scheme: setViewModel or a change in one of the
 * observable colours sets a bit, and executeBindings re-reads only the fields whose masks match
 * before updating mboundView0 and mboundView1. The included binding is handled as part of this
 * one. Invalidation, pending checks, the lifecycle owner and execution are all passed on to it,
 * and it executes after this binding's own views.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.R;

import io.galvafen.databinding.ViewBindingAdapters;

/**
 * The local fields are 1 colorDisabled (0x2), 2 colorOff (0x4), 3 the view model (0x8) and 4
 * colorOn (0x10); 0x20 is the full-rebind bit.
 */
public class ItemFindFilterSelectBindingImpl extends ItemFindFilterSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: 0 the root LinearLayout, 1 the title text, 2 the included
        // layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // widget_recycler_view is included inside slot 0 and stored in slot 2, which becomes
        // includeOption.
        sIncludes.setIncludes(0, 
            new String[] {"widget_recycler_view"},
            new int[] {2},
            new int[] {R.layout.widget_recycler_view});
        // No views are tracked by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemFindFilterSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFindFilterSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local observable fields, ids 0 to 4.
        super(bindingComponent, root, 5
            , (com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) bindings[2]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.includeOption);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask executeBindings tests, so this bit alone forces all updates.
            mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, so a full rebind also reaches the included views.
        includeOption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because this binding's executeBindings
        // runs it.
        if (includeOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 selects the viewModel variable; any other id is reported as not set.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.find.ItemFindFilterSelectVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.find.ItemFindFilterSelectVModel viewModel) {
        // Registers the view model as local field 3, so its change notifications set bit 0x8
        // through onViewModelChanged.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same lifecycle owner.
        includeOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRecyclerBindingChanged((com.galvafen.app.core.databinding.WidgetRecyclerViewBinding) object, fieldId);
            case 1 :
                return onIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onViewModelChanged((com.heytap.mall.viewmodel.find.ItemFindFilterSelectVModel) object, fieldId);
            case 4 :
                return onSelectedChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onRecyclerBindingChanged(com.galvafen.app.core.databinding.WidgetRecyclerViewBinding ViewModelRecyclerBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 1, registered to viewModel.colorDisabled, and sets bit 0x2.
     */
    private boolean onIndexChanged(androidx.databinding.ObservableInt ViewModelColorDisabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 2, registered to viewModel.colorOff, and sets bit 0x4.
     */
    private boolean onCountChanged(androidx.databinding.ObservableInt ViewModelColorOff, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 3, the view model itself, and sets bit 0x8, which is part of every read
     * mask.
     */
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.find.ItemFindFilterSelectVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 4, registered to viewModel.colorOn, and sets bit 0x10.
     */
    private boolean onSelectedChanged(androidx.databinding.ObservableInt ViewModelColorOn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a change during this pass
        // schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelColorOnGet = 0;
        java.lang.String viewModelGroupGetGroupName = null;
        com.heytap.mall.viewmodel.find.ItemFindFilterSelectVModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelColorDisabled = null;
        int viewModelColorOffGet = 0;
        int viewModelColorDisabledGet = 0;
        androidx.databinding.ObservableInt viewModelColorOn = null;
        com.heytap.mall.http.response.mall.find.FindFilterGroupResponse viewModelGroup = null;
        androidx.databinding.ObservableInt viewModelColorOff = null;

        // 0x3e covers bits 1 to 5.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x28 is only full rebind or view model. group is a plain getter and is never
            // registered, so a new group name shows up only after setViewModel, a view model
            // notification or invalidateAll.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.group
                        viewModelGroup = viewModel.getGroup();
                    }


                    if (viewModelGroup != null) {
                        // read viewModel.group.groupName
                        viewModelGroupGetGroupName = viewModelGroup.getGroupName();
                    }
            }
            // 0x2a adds the colorDisabled bit 0x2.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorDisabled
                        viewModelColorDisabled = viewModel.getColorDisabled();
                    }
                    updateRegistration(1, viewModelColorDisabled);


                    if (viewModelColorDisabled != null) {
                        // read viewModel.colorDisabled.get()
                        viewModelColorDisabledGet = viewModelColorDisabled.get();
                    }
            }
            // colorOff and colorOn are read together because one SetTextStyle call takes both.
            // Example: when colorOn notifies, bit 0x10 is set and 0x10 & 0x3c is nonzero, so both
            // colours are re-read and passed again. Meanwhile 0x28 and 0x2a are zero, so the group
            // name and the root tint are left untouched.
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorOff
                        viewModelColorOff = viewModel.getColorOff();
                        // read viewModel.colorOn
                        viewModelColorOn = viewModel.getColorOn();
                    }
                    // Both registrations are renewed to point at whatever observables the view
                    // model now returns; null unregisters.
                    updateRegistration(2, viewModelColorOff);
                    updateRegistration(4, viewModelColorOn);


                    if (viewModelColorOff != null) {
                        // read viewModel.colorOff.get()
                        viewModelColorOffGet = viewModelColorOff.get();
                    }
                    if (viewModelColorOn != null) {
                        // read viewModel.colorOn.get()
                        viewModelColorOnGet = viewModelColorOn.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {

            // The root layout receives the colorDisabled value through setTint.
            ViewBindingAdapters.setTint(this.mboundView0, null, null, null, viewModelColorDisabledGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The font is applied once per full rebind.
            FontBindingAdapter.setFont(this.mboundView1, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGroupGetGroupName);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // colorOn goes in the third argument and colorOff in the fifth.
            ViewBindingAdapters.SetTextStyle(this.mboundView1, null, viewModelColorOnGet, null, viewModelColorOffGet);
        }
        // Runs the included binding's own pending updates after this binding's, within the same
        // pass.
        executeBindingsOn(includeOption);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerBinding
        flag 1 (0x2L): viewModel.colorDisabled
        flag 2 (0x4L): viewModel.colorOff
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.colorOn
        flag 5 (0x20L): null
    flag mapping end*/
}
