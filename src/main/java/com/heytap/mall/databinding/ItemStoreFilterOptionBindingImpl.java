/*
 * Binds a LinearLayout row holding a name text and a check icon to its view model, and passes taps
 * on the row to that model. Three slots are observed: the flag from getVisible (bit 0x1), the flag
 * from getSelected (0x2), and the model itself (0x4). invalidateAll sets 0x8. The first flag sets
 * the enabled state of all three views together, and the second sets the icon's selected state.
 * The option name is a plain read that refreshes only with the model or on invalidation.
 */
package com.heytap.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that the row's callback arrives in
 * _internalCallbackOnClick.
 */
public class ItemStoreFilterOptionBindingImpl extends ItemStoreFilterOptionBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit set of bindings that still have to be evaluated; all bits set until the first invalidation
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView checkIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView optNameText;
    @NonNull
    private final LinearLayout container;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;

    /**
     * mapBindings fills a three-element array by index: 0 is the root LinearLayout, 1 the name
     * text, and 2 the check icon.
     */
    public ItemStoreFilterOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStoreFilterOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three local observable slots, ids 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.optNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.optNameText.setTag(null);
        this.checkIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.checkIcon.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickCallback(this, 1);
        // Runs last so that the first pass sees only 0x8, which every mask includes, and the click
        // listener gets installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already lies in every mask (0xd, 0xc,
                // 0xe).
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id this layout accepts, and any other id returns false.
        if (2 == variableId) {
            setModel((com.heytap.mall.viewmodel.store.filter.ItemStoreFilterOptionVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.heytap.mall.viewmodel.store.filter.ItemStoreFilterOptionVModel model) {
        // Registers the model at slot 2 and sets bit 0x4, which is in every mask, so all
        // model-backed views refresh.
        updateRegistration(2, model);
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by slot. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onModelChanged((com.heytap.mall.viewmodel.store.filter.ItemStoreFilterOptionVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the flag registered from getVisible, mapped to bit 0x1. As in the handlers
     * below, only fieldId 0, the whole-value change reported by set(), marks the bit.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds the flag registered from getSelected, mapped to bit 0x2.
     */
    private boolean onCheckedChanged(androidx.databinding.ObservableBoolean model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 is the model itself, mapped to bit 0x4.
     */
    private boolean onModelChanged(com.heytap.mall.viewmodel.store.filter.ItemStoreFilterOptionVModel model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean enabled = null;
        java.lang.String optOptName = null;
        boolean enabledGet = false;
        com.heytap.mall.http.response.mall.store.AccessoryFilterOptionResponse optionOptName = null;
        com.heytap.mall.viewmodel.store.filter.ItemStoreFilterOptionVModel optionModel = mModel;
        androidx.databinding.ObservableBoolean checked = null;
        boolean checkedGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. With no model or a null flag, the value stays false and the
            // row, its text and its icon are all disabled.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (optionModel != null) {
                        // read model.getVisible()
                        enabled = optionModel.getVisible();
                    }

                    updateRegistration(0, enabled);


                    if (enabled != null) {
                            // read model.getEnabled().get()
                            enabledGet = enabled.get();
                    }
            }
            // 0xc has no slot bit because the option and its name are not observed. A null model
            // or option leaves the text null.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (optionModel != null) {
                        // read model.getOption()
                        optionOptName = optionModel.getOption();
                    }


                    if (optionOptName != null) {
                        // read model.getOption().getOptName()
                        optOptName = optionOptName.getOptName();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2. Re-registering slot 1 moves the listener to the current
            // model's selected flag.
            if ((dirtyFlags & 0xeL) != 0) {


                if (optionModel != null) {
                    // read model.getSelected()
                    checked = optionModel.getSelected();
                }

                updateRegistration(1, checked);


                if (checked != null) {
                    // read model.getSelected().get()
                    checkedGet = checked.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.container.setEnabled(enabledGet);
            this.optNameText.setEnabled(enabledGet);
            this.checkIcon.setEnabled(enabledGet);
        }
        // The click listener is set only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optNameText, optOptName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            io.galvafen.databinding.ViewBindingAdapters.setSelected(this.checkIcon, checkedGet);
        }
    }

    /**
     * Reads mModel when the tap happens and calls invokeCallback on it. With no model the tap does
     * nothing, and sourceId is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.heytap.mall.viewmodel.store.filter.ItemStoreFilterOptionVModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.invokeCallback();
        }
    }
}
