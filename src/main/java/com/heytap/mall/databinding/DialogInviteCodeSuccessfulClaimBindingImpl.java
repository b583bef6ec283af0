/*
 * Binds a dialog layout to a DialogSuccessfulClaimViewModel: two text views follow the model's
 * title field and the field returned by getPrice, and two clicks call back into the model.
 * setViewModel and onFieldChange only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the matching views. Bit 0x1
 * is the getPrice field, 0x2 the title field, 0x4 the model itself and 0x8 the one-time setup
 * raised by invalidateAll.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.R;

public class DialogInviteCodeSuccessfulClaimBindingImpl extends DialogInviteCodeSuccessfulClaimBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by layout id, and each id maps to its slot
        // (6, 7 or 8) in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.suggestBoxLayout, 6);
        sViewsWithIds.put(R.id.suggestBoxTop, 7);
        sViewsWithIds.put(R.id.suggestBoxBottom, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    public DialogInviteCodeSuccessfulClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, slots 0 to 8, the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogInviteCodeSuccessfulClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots: 0 for the getPrice field, 1 for the title field
        // and 2 for the model, the same numbers onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.claimButton.setTag(null);
        this.iconView.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.codeText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new com.heytap.mall.generated.callback.ClickCallback(this, 2);
        // Ids 2 and 1 are the cases of _internalCallbackOnClick; executeBindings gives id 2 to
        // claimButton and id 1 to iconView.
        secondClickListener = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        // Replaces the all-ones start value with 0x8 alone. Every block in executeBindings also
        // fires on 0x8, so the first pass wires the listeners and font and fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 2 is accepted, as the view model; any other id returns false so the
        // caller knows it was not set here.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.me.invite.code.DialogSuccessfulClaimViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.me.invite.code.DialogSuccessfulClaimViewModel ViewModel) {
        // Registering in slot 2 routes the model's change events to onChangeViewModel, and passing
        // null drops the earlier registration.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so a new model re-reads both of its
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler, matching the registrations in setViewModel and
        // executeBindings; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.heytap.mall.viewmodel.me.invite.code.DialogSuccessfulClaimViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleField, int fieldId) {
        // Only field id 0 marks this slot dirty; any other id returns false and leaves the views
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.me.invite.code.DialogSuccessfulClaimViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change landing while views are set raises
            // fresh bits and a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleFieldGet = null;
        java.lang.String viewModelTitleFieldGet = null;
        com.heytap.mall.viewmodel.me.invite.code.DialogSuccessfulClaimViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the getPrice bit, the model bit or the setup bit. Example: a title-only
            // change sets 0x2, and 0x2 & 0xd is 0, so this read and the messageText update are
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitleField = viewModel.getPrice();
                }
                // Runs even with a null field, so a field from an earlier model stops being
                // observed in slot 0.
                updateRegistration(0, viewModelSubtitleField);


                // With no model or no field the value stays null, and messageText is given null
                // text.
                if (viewModelSubtitleField != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleFieldGet = viewModelSubtitleField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleField = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitleField);


                if (viewModelTitleField != null) {
                    // read viewModel.title.get()
                    viewModelTitleFieldGet = viewModelTitleField.get();
                }
            }
        }
        // setViewModel and the field handlers never raise 0x8, so listeners and the font are
        // applied only on the pass after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.claimButton.setOnClickListener(firstClickListener);
            this.iconView.setOnClickListener(secondClickListener);
            FontBindingAdapter.setFont(this.codeText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleFieldGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelSubtitleFieldGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.heytap.mall.viewmodel.me.invite.code.DialogSuccessfulClaimViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model was read once into a local, so the null check and the call see the same
        // instance. While no model is set, a tap does nothing. Id 2 (claimButton) confirms and id
        // 1 (iconView) closes.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.confirmDialog();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.closeDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
