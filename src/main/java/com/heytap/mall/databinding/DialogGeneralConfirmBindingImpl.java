/*
 * Binds a confirm dialog to a DialogGeneralConfirmVModel: title, message and confirm label come
 * from the model, and the close icon and the confirm button forward their clicks to it. Dirty bit
 * 0x1 marks a new or wholly changed model and 0x2 marks a full refresh. The constructor calls
 * invalidateAll, so the first executeBindings sets fonts and listeners and then writes the texts.
 * setViewModel and onChangeViewModel only set bits and request a rebind, and executeBindings takes
 * the bits under the same lock. The click callbacks carry source ids 1 and 2, which
 * _internalCallbackOnClick maps to cancel and confirm.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.galvafen.databinding.ViewBindingAdapters;
import io.galvafen.utils.StringUtils;

public class DialogGeneralConfirmBindingImpl extends DialogGeneralConfirmBinding implements com.heytap.mall.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, each view is found through its layout tag, and the constructor clears
        // those tags afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public DialogGeneralConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: root at 0, close icon at 1, content at 2, title at 3 and confirm
        // button at 4, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogGeneralConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags are cleared once the views are mapped, so the binding tags do not stay on the
        // views.
        this.confirmButton.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.heytap.mall.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.heytap.mall.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but executeBindings tests 0x3, so the texts
                // are still rewritten from the current model.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.heytap.mall.viewmodel.DialogGeneralConfirmVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.DialogGeneralConfirmVModel ViewModel) {
        // The model is observed as local field 0, so its notices arrive at onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same id that setVariable accepts, so observers of this binding see the
        // viewModel change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.heytap.mall.viewmodel.DialogGeneralConfirmVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.DialogGeneralConfirmVModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the model dirty; a notice for one property returns false and
            // leaves the texts as they are.
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Locals start as null or false, so a null view model binds empty text and hides the content
        // view.
        java.lang.String viewModelConfirmText = null;
        java.lang.String viewModelTitle = null;
        com.heytap.mall.viewmodel.DialogGeneralConfirmVModel viewModel = mViewModel;
        java.lang.String viewModelContent = null;
        boolean viewModelContentNotEmpty = false;

        // 0x3 covers both a new model and a full refresh; for example, a flag value of 0x1 after
        // setViewModel re-reads the three strings without touching fonts or listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.confirmText
                    viewModelConfirmText = viewModel.getConfirmText();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.content
                    viewModelContent = viewModel.getMessage();
                }


                // read !(viewModel.content.empty)
                viewModelContentNotEmpty = StringUtils.isNotEmpty(viewModelContent);
        }
        // Fonts and click listeners use no model data, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            font.FontBindingAdapter.setFont(this.confirmButton, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            this.confirmButton.setOnClickListener(mCallback4);
            this.closeButton.setOnClickListener(mCallback3);
            font.FontBindingAdapter.setFont(this.titleText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.contentText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelConfirmText);
            // The content view is shown only when the message is non-empty, so a null or empty
            // message hides it.
            ViewBindingAdapters.setVisible(this.contentText, viewModelContentNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelContent);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.heytap.mall.viewmodel.DialogGeneralConfirmVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A confirm click with no model attached does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConfirmClicked();
                }
                break;
            }
            // Id 1 comes from the close icon.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.heytap.mall.viewmodel.DialogGeneralConfirmVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A close click with no model attached does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
