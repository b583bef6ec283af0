/*
 * Binds a log-out row to an ItemAccountSettingLogOutButton view model. The button text follows the
 * view model's button-text field, and a click on the button calls its onClick(). Changes set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits and re-reads
 * the text when any bit is set. Only on the full-invalidation pass does it also set the medium
 * font and the click listener.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.generated.callback.ClickCallback;

public class ItemAccountSettingLogOutBindingImpl extends ItemAccountSettingLogOutBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public ItemAccountSettingLogOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: 0 is the root LinearLayout and 1 is the log-out button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }
    private ItemAccountSettingLogOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local observable slots: 0 for the button-text field and 1 for the view
        // model.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.logOutButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 identifies this click callback. It is created before invalidateAll so the
        // first executeBindings can attach it.
        mCallback38 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone suffices, because both masks tested in executeBindings, 0x7 and
                // 0x4, include it.
                mDirtyFlags = 0x4L;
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.me.settings.ItemAccountSettingLogOutButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.me.settings.ItemAccountSettingLogOutButton ViewModel) {
        // Slot 1 follows the new view model; bit 0x2 then makes the next pass re-read the button
        // text from it.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.heytap.mall.viewmodel.me.settings.ItemAccountSettingLogOutButton) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextField(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        // Only fieldId 0 sets the text bit 0x1; returning true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.me.settings.ItemAccountSettingLogOutButton ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps changes that arrive mid-binding for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        com.heytap.mall.viewmodel.me.settings.ItemAccountSettingLogOutButton viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
                // Moves slot 0 onto the text field the view model holds now, or drops it when
                // there is none.
                updateRegistration(0, viewModelButtonText);


                // With no view model or no field, the button text is set to null.
                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
        }
        // The font and click listener are set only on the invalidate-all pass, not when the view
        // model is replaced.
        if ((dirtyFlags & 0x4L) != 0) {

            FontBindingAdapter.setFont(this.logOutButton, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            this.logOutButton.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logOutButton, viewModelButtonTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.heytap.mall.viewmodel.me.settings.ItemAccountSettingLogOutButton viewModel = this.viewModel;

        // The local copy keeps the null check and the onClick() call on the same view model; with
        // none set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): viewModel.buttonText
            flag 1 (0x2L): viewModel
            flag 2 (0x4L): invalidate all
        flag mapping end*/
}
