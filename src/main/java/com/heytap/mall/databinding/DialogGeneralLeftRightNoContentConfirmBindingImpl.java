/*
 * Binds a two-button confirm dialog layout to its view model. The constructor takes five views
 * from the mapped array, creates two click callbacks and schedules a first full bind. A new view
 * model, or a change to its observable title or content, sets bits in mDirtyFlags. executeBindings
 * snapshots and clears those bits and updates only the views whose masks match. Button taps reach
 * _internalCallbackOnClick through the callback ids, and it calls the view model's left or right
 * handler when a model is set.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.generated.callback.ClickCallback;

public class DialogGeneralLeftRightNoContentConfirmBindingImpl extends DialogGeneralLeftRightNoContentConfirmBinding implements ClickCallback.Listener {

    /**
     * Both static tables are null: the layout has no included layouts, and no view is looked up by
     * id alone, so each of the five mapped views carries a binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;

    public DialogGeneralLeftRightNoContentConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 5-slot array, indices 0 to 4, which the
        // private constructor casts to the root, the two text views and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogGeneralLeftRightNoContentConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observation slots: 0 is content, 1 is title and 2 is the view
        // model, matching the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the layout tag that mapBindings used to find each view, so the tag is not left on
        // the views.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        this.clickListener2 = new ClickCallback(this, 2);
        this.clickListener1 = new ClickCallback(this, 1);
        // Comes last, so the first bind is scheduled only after every view and listener field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-bind bit 0x8 and replaces any other pending bits. Every
                // mask in executeBindings contains 0x8: for example 0x8 & 0xd is 0x8, so the first
                // pass reads every expression and also attaches the listeners and fonts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero dirty bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of viewModel, the same id passed to notifyPropertyChanged below.
        // Any other id is ignored, and the method returns false so the caller knows it was not
        // set.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.DialogGeneralLeftRightNoContentConfirmVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.DialogGeneralLeftRightNoContentConfirmVModel ViewModel) {
        // Moves observation slot 2 to the new model, so its change events reach onFieldChange case
        // 2. A null model leaves the slot empty.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of the masks 0xc, 0xd and 0xe, so replacing the model re-reads the
            // title, the content and both button texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each handler reacts only to
        // fieldId 0, the id for all properties; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelChanged((com.heytap.mall.viewmodel.DialogGeneralLeftRightNoContentConfirmVModel) object, fieldId);
        }
        return false;
    }
    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.DialogGeneralLeftRightNoContentConfirmVModel ViewModel, int fieldId) {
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
            // Copies and clears the bits under the lock, so a change that arrives while views are
            // being updated sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelNoTextGet = null;
        java.lang.String viewModelYesTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.heytap.mall.viewmodel.DialogGeneralLeftRightNoContentConfirmVModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is content 0x1, model 0x4 and initial 0x8. A title-only change sets 0x2, and 0x2
            // & 0xd is 0, so the content is not read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // When the model or its content field is null, this registers null, which
                    // drops the old listener; the text then stays null and the view is cleared.
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // yesText and noText are read as plain values, not observables, so they refresh only
            // on a model replacement or the initial bind (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.yesText
                        viewModelYesTextGet = viewModel.getYesText();
                        // read viewModel.noText
                        viewModelNoTextGet = viewModel.getNoText();
                    }
            }
            // 0xe is title 0x2, model 0x4 and initial 0x8; slot 1 is re-registered in the same way
            // as content in slot 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // Listeners and fonts never depend on the model, so they are applied once, on the
        // initial-bind bit.
        if ((dirtyFlags & 0x8L) != 0) {

            this.leftButton.setOnClickListener(clickListener1);
            this.rightButton.setOnClickListener(clickListener2);
            font.FontBindingAdapter.setFont(this.titleText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.contentText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The left button shows noText and the right button shows yesText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftButton, viewModelNoTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, viewModelYesTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelContentGet);
        }
    }

    /**
     * sourceId is the id given to each ClickCallback. Each case reads mViewModel once into a
     * local, so the null check and the call use the same object, and a tap with no model does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.heytap.mall.viewmodel.DialogGeneralLeftRightNoContentConfirmVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRightClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.heytap.mall.viewmodel.DialogGeneralLeftRightNoContentConfirmVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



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
        flag 3 (0x8L): initial bind
    flag mapping end*/
}
