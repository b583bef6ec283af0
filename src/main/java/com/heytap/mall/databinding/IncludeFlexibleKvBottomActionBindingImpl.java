/*
 * Binds an ItemFlexibleKvBottomActionVModel to a root ConstraintLayout, a FrameLayout, two
 * MaterialButtons and a text view. Four ObservableFields from the view model (tag, title, label
 * and description) are each registered in their own local field slot, and a change to any of them
 * sets one bit in mDirtyFlags. A new view model sets 0x4, and a full invalidate sets 0x20.
 * executeBindings copies and clears these bits under the lock, reads only the values whose masks
 * match, and then applies them in a second series of mask checks. Clicks on btnAction and on the
 * FrameLayout call two different view model methods, chosen by sourceId.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that both click listeners report back here together with
 * their id.
 */
public class IncludeFlexibleKvBottomActionBindingImpl extends IncludeFlexibleKvBottomActionBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id table. All five views are reached by slot: 0 is the root,
        // 1 is btnAction, 2 is the FrameLayout, 3 is btnTag and 4 is actionText.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The FrameLayout in slot 2. Its visibility follows hasText of the title, and its clicks go to
     * openTopicPage.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Built with id 2 and attached to mboundView2, while mCallback1, built with id 1, goes on
     * btnAction.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public IncludeFlexibleKvBottomActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeFlexibleKvBottomActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 counts the observed local fields, slots 0 to 4 in onFieldChange, and is separate
        // from the view slots.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.btnAction.setTag(null);
        this.btnTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20. Because 0x20 is in every
        // mask, the first pass reads every field and also sets the fixed fonts and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x20 is in every mask that executeBindings tests, so
                // earlier single bits need not be kept.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so pending work means only this binding's own dirty
        // bits.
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
        // Only variable id 2 is accepted. Any other id returns false and leaves the view model
        // unchanged.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.ItemFlexibleKvBottomActionVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.ItemFlexibleKvBottomActionVModel ViewModel) {
        // Slot 2 watches the view model object itself. Its whole-object changes come back through
        // onFieldChange case 2 as bit 0x4, the same bit this setter sets.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls in executeBindings. onChangeVisibilityField
        // handles slot 0, the tag; onChangeButtonText handles slot 1, the title; onChangeTitleText
        // handles slot 3, the label; and onChangeSecondaryText handles slot 4, the description.
        // Slot 2 is the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibilityField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.heytap.mall.viewmodel.ItemFlexibleKvBottomActionVModel) object, fieldId);
            case 3 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSecondaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibilityField(androidx.databinding.ObservableField<java.lang.Integer> VisibilityField, int fieldId) {
        // Only fieldId 0 sets a bit. Any other id returns false and causes no rebind; the same
        // holds for each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in mask 0x25, so a tag change re-reads just the tag and resets
                    // the root's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonText(androidx.databinding.ObservableField<java.lang.String> ButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in mask 0x26, which covers btnTag's text and the FrameLayout's
                    // visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.ItemFlexibleKvBottomActionVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in every data mask, so a new view model re-reads all values. It does
                    // not touch the 0x20-only fonts and listeners.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 feeds mask 0x2c, which sets actionText from the label.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryText(androidx.databinding.ObservableField<java.lang.String> SecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 feeds mask 0x34, which sets btnAction's text from the description.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes made during this pass
        // schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> button = null;
        java.lang.String buttonGet = null;
        java.lang.String titleTextGet = null;
        java.lang.Integer visibilityFieldGet = null;
        java.lang.String labelGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVisibilityFieldGet = 0;
        int viewModelGetSecondaryTextColor = 0;
        com.heytap.store.businessbase.font.OppoFont viewModelGetFont = null;
        androidx.databinding.ObservableField<java.lang.String> label = null;
        int viewModelGetStrokeColor = 0;
        boolean stringUtilsHasTextTitleTextGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> visibilityField = null;
        int viewModelGetBackgroundColorRes = 0;
        androidx.databinding.ObservableField<java.lang.String> titleText = null;
        com.heytap.mall.viewmodel.ItemFlexibleKvBottomActionVModel viewModel = this.viewModel;

        // Example: when the tag field changes, only 0x1 is set. 0x1 & 0x25 is nonzero while 0x26,
        // 0x24, 0x2c and 0x34 all miss, so only this read and the root's setVisibility run.
        if ((dirtyFlags & 0x25L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tag
                    visibilityField = viewModel.getTag();
                }
                updateRegistration(0, visibilityField);


                // The value is then unboxed by safeUnbox, which turns a null Integer (from a
                // missing view model or field) into 0. setVisibility treats 0 as View.VISIBLE.
                if (visibilityField != null) {
                    // read viewModel.tag.get()
                    visibilityFieldGet = visibilityField.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tag.get())
                androidxDatabindingViewDataBindingSafeUnboxVisibilityFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(visibilityFieldGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    titleText = viewModel.getTitle();
                }
                // Registering again in slot 1 follows the title field the view model now returns.
                // When the view model or field is null, titleTextGet stays null and that null is
                // what hasText receives.
                updateRegistration(1, titleText);


                if (titleText != null) {
                    // read viewModel.title.get()
                    titleTextGet = titleText.get();
                }


                // read io.galvafen.utils.StringUtils.hasText(viewModel.title.get())
                stringUtilsHasTextTitleTextGet = io.galvafen.utils.StringUtils.hasText(titleTextGet);
        }
        // These are plain getters, not observables. They are re-read only when the view model is
        // replaced or everything is invalidated, so a change to one of them alone does not reach
        // the views.
        if ((dirtyFlags & 0x24L) != 0) {
                if (viewModel != null) {
                    // read viewModel.strokeColor
                    viewModelGetStrokeColor = viewModel.getStrokeColor();
                    // read viewModel.font
                    viewModelGetFont = viewModel.getFont();
                    // read viewModel.backgroundColorRes
                    viewModelGetBackgroundColorRes = viewModel.getBackgroundColorRes();
                    // read viewModel.secondaryTextColor
                    viewModelGetSecondaryTextColor = viewModel.getSecondaryTextColor();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.label
                    label = viewModel.getLabel();
                }
                updateRegistration(3, label);


                if (label != null) {
                    // read viewModel.label.get()
                    labelGet = label.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.description
                    button = viewModel.getDescription();
                }
                updateRegistration(4, button);


                if (button != null) {
                    // read viewModel.description.get()
                    buttonGet = button.get();
                }
        }
        // Applied under the same 0x24 mask as the reads above. With a null view model, the
        // defaults 0 and null are passed to the adapters.
        if ((dirtyFlags & 0x24L) != 0) {

                io.galvafen.databinding.TextViewBindingAdapters.setColor(this.btnAction, viewModelGetStrokeColor);
                font.FontBindingAdapter.setFont(this.btnTag, viewModelGetFont);
                io.galvafen.databinding.ViewBindingAdapters.setBackgroundRes(this.mboundView0, viewModelGetBackgroundColorRes);
                io.galvafen.databinding.TextViewBindingAdapters.setColor(this.actionText, viewModelGetSecondaryTextColor);
        }
        // The fixed fonts and both listeners depend on no view model value, so they are set only
        // on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

                font.FontBindingAdapter.setFont(this.btnAction, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
                this.btnAction.setOnClickListener(mCallback1);
                this.mboundView2.setOnClickListener(mCallback2);
                font.FontBindingAdapter.setFont(this.actionText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, buttonGet);
        }
        // btnTag shows the title, and mboundView2's visibility follows hasText of that same title.
        if ((dirtyFlags & 0x26L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTag, titleTextGet);
                io.galvafen.databinding.ViewBindingAdapters.setVisible(this.mboundView2, stringUtilsHasTextTitleTextGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibilityFieldGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, labelGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 are the ones given to mCallback1 (on btnAction) and mCallback2 (on
        // mboundView2) in the constructor. Any other id does nothing, and so does a null view
        // model in either case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.heytap.mall.viewmodel.ItemFlexibleKvBottomActionVModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.invokeClickCallback();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.heytap.mall.viewmodel.ItemFlexibleKvBottomActionVModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openTopicPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tag
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.label
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
