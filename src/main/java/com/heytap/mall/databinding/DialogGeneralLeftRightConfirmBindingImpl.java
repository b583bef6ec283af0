/*
 * Binds a two-button dialog to a DialogGeneralLeftRightConfirmVModel and observes both the model
 * itself and two of its ObservableFields. Each of the three observed objects owns one dirty bit:
 * 0x1 for the content field, 0x2 for the title field and 0x4 for the model, while 0x8 means a full
 * refresh. onFieldChange turns notices into bits, and executeBindings uses masks so that each view
 * is rewritten only when something it depends on has changed. The two fields are fetched from the
 * model, so the binding pass re-registers them whenever the model bit or the full-refresh bit is
 * set. Three click callbacks, with ids 1 to 3, forward clicks to the model through
 * _internalCallbackOnClick.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.galvafen.utils.StringUtils;

public class DialogGeneralLeftRightConfirmBindingImpl extends DialogGeneralLeftRightConfirmBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public DialogGeneralLeftRightConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: root at 0, close icon at 1, content text at 2, title at 3, left
        // button at 4 and right button at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogGeneralLeftRightConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local fields: 0 is the content field, 1 is the title field and 2 is the
        // model.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.heytap.mall.generated.callback.ClickCallback(this, 2);
        mCallback7 = new com.heytap.mall.generated.callback.ClickCallback(this, 3);
        mCallback5 = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, and every mask in executeBindings includes
                // 0x8, so all views are rebound.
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
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.DialogGeneralLeftRightConfirmVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.DialogGeneralLeftRightConfirmVModel ViewModel) {
        // The model uses local field 2, which leaves slots 0 and 1 for its ObservableFields.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, and it selects which bit
        // is set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.heytap.mall.viewmodel.DialogGeneralLeftRightConfirmVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.DialogGeneralLeftRightConfirmVModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only whole-object notices on the model set 0x4; notices for a single property are
            // ignored.
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        switch (fieldId) {
            // A set() on an ObservableField notifies with BR._all, so it sets 0x1, and only
            // tvContent is rebound.
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case androidx.databinding.library.baseAdapters.BR._all: {
                // A set() on the title field sets 0x2, which matches only the 0xe mask, so only
                // the title text is rebound.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;
        boolean viewModelDisabled = false;
        java.lang.String viewModelRightButtonText = null;
        boolean viewModelLeftButtonTextEmptyViewMode = false;
        com.heytap.mall.viewmodel.DialogGeneralLeftRightConfirmVModel viewModel = mViewModel;
        java.lang.String viewModelLeftButtonText = null;
        com.binaryfork.spanny.Spanny viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableField<com.binaryfork.spanny.Spanny> viewModelTitle = null;

        // 0xf matches any bit, and the inner masks narrow it: 0xd is content, model or refresh,
        // 0xc is model or refresh, and 0xe is title, model or refresh.
        if ((dirtyFlags & 0xfL) != 0) {



            // For example, a flag value of 0x1 after a content set() passes 0xd but not 0xc or
            // 0xe, so only the content text changes.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Registering on each pass keeps slot 0 on the field of the current model, so
                    // replacing the model moves observation to the new model's field.
                    updateRegistration(0, viewModelContent);


                // A null model or a null field leaves the content text null.
                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
            // getYesText feeds the right button, getNoText feeds the left button, and getEnabled
            // sets the close icon's visibility.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightButtonText
                        viewModelRightButtonText = viewModel.getYesText();
                        // read viewModel.disabled
                        viewModelDisabled = viewModel.getEnabled();
                        // read viewModel.leftButtonText
                        viewModelLeftButtonText = viewModel.getNoText();
                    }


                // read !(viewModel.leftButtonText.empty)
                viewModelLeftButtonTextEmptyViewMode = StringUtils.isNotEmpty(viewModelLeftButtonText);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getIcon();
                    }
                    // Slot 1 tracks the field returned by getIcon, whose value becomes the title
                    // text.
                    updateRegistration(1, viewModelTitle);


                // A null model or a null field leaves the title text null.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // Fonts and listeners use no model data, so they are set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            font.FontBindingAdapter.setFont(this.leftButton, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            this.leftButton.setOnClickListener(mCallback6);
            font.FontBindingAdapter.setFont(this.rightButton, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            this.rightButton.setOnClickListener(mCallback7);
            this.closeButton.setOnClickListener(mCallback5);
            font.FontBindingAdapter.setFont(this.titleText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.tvContent, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_BOLD);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The left button is shown only when its text from getNoText is non-empty.
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.leftButton, viewModelLeftButtonTextEmptyViewMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftButton, viewModelLeftButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, viewModelRightButtonText);
            // The close icon's visibility follows the value of getEnabled.
            io.galvafen.databinding.ViewBindingAdapters.setVisible(this.closeButton, viewModelDisabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContentGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids are those assigned in the constructor: 2 for the left button, 3 for the right
        // button and 1 for the close icon.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.heytap.mall.viewmodel.DialogGeneralLeftRightConfirmVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model attached the click does nothing.
                if (viewModelJavaLangObjectNull) {




                    // Source id 2, which comes from the left button, calls onRightClicked.
                    viewModel.onRightClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.heytap.mall.viewmodel.DialogGeneralLeftRightConfirmVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 3, which comes from the right button, calls onConfirmClicked.
                    viewModel.onConfirmClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.heytap.mall.viewmodel.DialogGeneralLeftRightConfirmVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 1, which comes from the close icon, calls onLeftClicked.
                    viewModel.onLeftClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
