/*
 * Binds one settings-row layout to its view model. The constructor maps the inflated views, then
 * invalidateAll marks the row dirty and requests a rebind. setViewModel and the field-change
 * callbacks set bits in mDirtyFlags. executeBindings takes a snapshot of those bits to decide what
 * to refresh. The title text comes from an observable string field on the view model, which is
 * registered again on every pass that reads it, so later changes to it mark the row dirty again.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.BR;
import com.heytap.mall.R;

public class ItemAccountSettingNotificationBindingImpl extends ItemAccountSettingNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the switch is found by resource id; mapBindings stores it at index 2 of the
        // bindings array, which the constructor then casts to Switch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit set of pending work, with each bit named in the flag mapping at the end of the class. It
     * starts with every bit set, but the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public ItemAccountSettingNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for three views (root, title, switch) and returns them in a
        // positional array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAccountSettingNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observation slots: slot 0 holds the view model's text field and
        // slot 1 the view model itself.
        super(bindingComponent, root, 2
            , (android.widget.Switch) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views are already resolved into the bindings array at this point, so their tags are
        // cleared.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces a first binding pass so the font and text are applied before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x4 is set, the bit for bindings that
                // depend on no variable. Because the 0x7 mask in executeBindings includes 0x4, a
                // full invalidation rereads the text as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any recorded change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.me.settings.ItemAccountSettingNotificationVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.me.settings.ItemAccountSettingNotificationVModel ViewModel) {
        // Registers the new view model in slot 1, replacing the listener on the previous one, so
        // its later changes reach onFieldChange.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 2 as setVariable, telling observers of this binding that its view model
        // changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration. Unknown slots return false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.heytap.mall.viewmodel.me.settings.ItemAccountSettingNotificationVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextField(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the text dirty. A change reported with
            // any other property id returns false and causes no rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.me.settings.ItemAccountSettingNotificationVModel ViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the same lock the setters use. A change that
            // arrives while the views are being updated therefore sets a fresh bit for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageSettingGet = null;
        com.heytap.mall.viewmodel.me.settings.ItemAccountSettingNotificationVModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageSetting = null;

        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.messageSetting
                viewModelMessageSetting = viewModel.getMessageSetting();
            }
            // Runs even when the field is null, so an old field stops being observed once the view
            // model is cleared or replaced.
            updateRegistration(0, viewModelMessageSetting);


            if (viewModelMessageSetting != null) {
                // read viewModel.messageSetting.get()
                viewModelMessageSettingGet = viewModelMessageSetting.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The font is set only on a full invalidation (bit 0x4), not on each data change.
            font.FontBindingAdapter.setTextFont(this.titleText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no field, the title text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelMessageSettingGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.messageSetting
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
