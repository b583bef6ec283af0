/*
 * Binds a horizontal operation card to an ItemHorizontalOperateVModel: an image, a title, a
 * subtitle, a description, an action button and a background color on the root layout.
 * setViewModel and the observable handlers behind onFieldChange each set one bit in mDirtyFlags.
 * executeBindings snapshots those bits, rereads only the fields whose masks match and updates the
 * matching views. Each text view's visibility is driven by StringUtils.isNotEmpty of its own
 * string. Two ClickCallback listeners send clicks on the constraint layout and the action button
 * to the view model through _internalCallbackOnClick.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.mall.viewmodel.home.ItemHorizontalOperateVModel;

import io.galvafen.databinding.TextViewBindingAdapters;
import io.galvafen.databinding.ViewBindingAdapters;
import io.galvafen.utils.StringUtils;

/**
 * Implements ClickCallback.Listener so both listeners built in the constructor, ids 1 and 2, call
 * back into one method.
 */
public class ItemHorizontalOperateBindingImpl extends ItemHorizontalOperateBinding implements ClickCallback.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Source id 1: attached to ciLayout and ends in viewModel.onImageClick.
     */
    @Nullable
    private final android.view.View.OnClickListener titleClickListener;
    /**
     * Source id 2: attached to btnAction and ends in viewModel.onLearnMoreClick.
     */
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;

    /**
     * mapBindings fills a seven-slot array: 0 root, 1 ciLayout, 2 image, 3 title, 4 subtitle, 5
     * description, 6 action button.
     */
    public ItemHorizontalOperateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHorizontalOperateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 given to the base class is the number of observable registration slots, ids 0 to
        // 7. It is a separate count from the seven views mapped above.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnAction.setTag(null);
        this.ciLayout.setTag(null);
        this.ivImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Both listeners must exist before invalidateAll, because the first pass (bit 0x100)
        // attaches them.
        titleClickListener = new ClickCallback(this, 1);
        actionClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x100 is in every mask used below (0x109, 0x10a, 0x10c, 0x118, 0x128, 0x148, 0x188
        // and 0x100), so one invalidate redoes every view.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any dirty bit is set, read under the same lock executeBindings uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 2 is the only one accepted; other ids return false. The view model's
        // registration slot is 3, a numbering separate from the variable id.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ItemHorizontalOperateVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemHorizontalOperateVModel ViewModel) {
        // Slot 3 and bit 0x8 belong to the view model, and every field mask below includes 0x8, so
        // a new view model rereads all fields. notifyPropertyChanged uses the variable id 2, not
        // the slot.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onIconChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onDescriptionChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onViewModelChanged((ItemHorizontalOperateVModel) object, fieldId);
            case 4 :
                return onActionTextChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onSubtitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onPaddingChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other handlers, it marks the binding dirty only for fieldId 0 and returns true so a
     * rebind is scheduled.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(androidx.databinding.ObservableField<String> icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(androidx.databinding.ObservableField<String> description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(ItemHorizontalOperateVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onActionTextChanged(androidx.databinding.ObservableField<String> btnAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<String> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds buttonTextColorField, so bit 0x40 reruns the 0x148 block that recolors the root
     * background.
     */
    private boolean onVisibilityChanged(androidx.databinding.ObservableInt buttonTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds fontColorField, so bit 0x80 reruns the 0x188 block that colors both the title
     * and the subtitle.
     */
    private boolean onPaddingChanged(androidx.databinding.ObservableInt fontColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock first means a change during the pass sets
        // new bits and causes another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMainTitleFieldGet = null;
        androidx.databinding.ObservableField<String> viewModelMediaUrlField = null;
        androidx.databinding.ObservableField<String> viewModelSubTitle1Field = null;
        java.lang.String viewModelSubTitle2FieldGet = null;
        com.heytap.mall.viewmodel.home.ItemHorizontalOperateVModel viewModel = this.viewModel;
        java.lang.String viewModelMediaUrlFieldGet = null;
        androidx.databinding.ObservableInt viewModelButtonTextColorField = null;
        java.lang.String viewModelSubTitle1FieldGet = null;
        int viewModelFontColorFieldGet = 0;
        androidx.databinding.ObservableInt viewModelFontColorField = null;
        int viewModelButtonTextColorFieldGet = 0;
        boolean viewModelMainTitleFieldIfNotEmpty = false;
        java.lang.String viewModelActionTextFieldGet = null;
        boolean viewModelSubTitle2FieldIfNotEmpty = false;
        androidx.databinding.ObservableField<String> viewModelActionTextField = null;
        boolean viewModelSubTitle1FieldIfNotEmpty = false;
        boolean viewModelActionTextFieldIfNotEmpty = false;
        androidx.databinding.ObservableField<String> viewModelMainTitleField1 = null;
        androidx.databinding.ObservableField<String> viewModelSubTitle2Field1 = null;

        // 0x1ff covers all nine bits, and each inner mask pairs one field's bit with 0x8 (view
        // model) and 0x100 (invalidate). Example: a subTitle2Field change sets 0x10; only 0x118
        // contains it, so just the description text and its visibility are redone.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mediaUrlField
                        viewModelMediaUrlField = viewModel.getMediaUrlField();
                    }


                    // Re-registering slot 0 on each read keeps notifications pointed at the
                    // observable the current view model holds.
                    updateRegistration(0, viewModelMediaUrlField);


                    if (viewModelMediaUrlField != null) {
                        // read viewModel.mediaUrlField.get()
                        viewModelMediaUrlFieldGet = viewModelMediaUrlField.get();
                    }
            }
            // The main title string feeds both the title text and its visibility, so both are
            // computed here and applied together under the same 0x10a mask.
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainTitleField
                        viewModelMainTitleField1 = viewModel.getMainTitleField();
                    }


                    updateRegistration(1, viewModelMainTitleField1);


                    if (viewModelMainTitleField1 != null) {
                        // read viewModel.mainTitleField.get()
                        viewModelMainTitleFieldGet = viewModelMainTitleField1.get();
                    }


                    // read StringUtils.isNotEmpty(viewModel.mainTitleField.get())
                    viewModelMainTitleFieldIfNotEmpty = StringUtils.isNotEmpty(viewModelMainTitleFieldGet);
            }
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTitle1Field
                        viewModelSubTitle1Field = viewModel.getSubTitle1Field();
                    }


                    updateRegistration(2, viewModelSubTitle1Field);


                    if (viewModelSubTitle1Field != null) {
                        // read viewModel.subTitle1Field.get()
                        viewModelSubTitle1FieldGet = viewModelSubTitle1Field.get();
                    }


                    // read StringUtils.isNotEmpty(viewModel.subTitle1Field.get())
                    viewModelSubTitle1FieldIfNotEmpty = StringUtils.isNotEmpty(viewModelSubTitle1FieldGet);
            }
            // subTitle2Field is registered in slot 4 and, under 0x118, ends up on descriptionText,
            // not subtitleText.
            if ((dirtyFlags & 0x118L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTitle2Field
                        viewModelSubTitle2Field1 = viewModel.getSubTitle2Field();
                    }


                    updateRegistration(4, viewModelSubTitle2Field1);


                    if (viewModelSubTitle2Field1 != null) {
                        // read viewModel.subTitle2Field.get()
                        viewModelSubTitle2FieldGet = viewModelSubTitle2Field1.get();
                    }


                    // read StringUtils.isNotEmpty(viewModel.subTitle2Field.get())
                    viewModelSubTitle2FieldIfNotEmpty = StringUtils.isNotEmpty(viewModelSubTitle2FieldGet);
            }
            // The action text drives the button's label and its visibility, both applied under
            // 0x128.
            if ((dirtyFlags & 0x128L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionTextField
                        viewModelActionTextField = viewModel.getActionTextField();
                    }


                    updateRegistration(5, viewModelActionTextField);


                    if (viewModelActionTextField != null) {
                        // read viewModel.actionTextField.get()
                        viewModelActionTextFieldGet = viewModelActionTextField.get();
                    }


                    // read StringUtils.isNotEmpty(viewModel.actionTextField.get())
                    viewModelActionTextFieldIfNotEmpty = StringUtils.isNotEmpty(viewModelActionTextFieldGet);
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonTextColorField
                        viewModelButtonTextColorField = viewModel.getButtonTextColorField();
                    }


                    updateRegistration(6, viewModelButtonTextColorField);


                    if (viewModelButtonTextColorField != null) {
                        // read viewModel.buttonTextColorField.get()
                        viewModelButtonTextColorFieldGet = viewModelButtonTextColorField.get();
                    }
            }
            // Without a view model or field the font color stays 0, and that 0 is still applied to
            // both text views.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fontColorField
                        viewModelFontColorField = viewModel.getFontColorField();
                    }


                    updateRegistration(7, viewModelFontColorField);


                    if (viewModelFontColorField != null) {
                        // read viewModel.fontColorField.get()
                        viewModelFontColorFieldGet = viewModelFontColorField.get();
                    }
            }
        }
        // Fonts and both click listeners are applied only with bit 0x100, which only invalidateAll
        // sets: once after construction and again after each full invalidate.
        if ((dirtyFlags & 0x100L) != 0) {

            FontBindingAdapter.setFont(this.btnAction, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            this.btnAction.setOnClickListener(actionClickListener);
            this.ciLayout.setOnClickListener(titleClickListener);
            FontBindingAdapter.setFont(this.subtitleText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.descriptionText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.titleText, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_BOLD);
        }
        // The button's visibility and label come from the same string, so they always change
        // together.
        if ((dirtyFlags & 0x128L) != 0) {

            ViewBindingAdapters.setVisible(this.btnAction, viewModelActionTextFieldIfNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, viewModelActionTextFieldGet);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.ivImage, viewModelMediaUrlFieldGet, null,
                    null);
        }
        // Converters.convertColorToDrawable wraps the buttonTextColorField value in a
        // ColorDrawable for the root background; the value is 0 when unset.
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelButtonTextColorFieldGet));
        }
        // One font color value drives both the subtitle and the title.
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapters.setTextColor(this.subtitleText, viewModelFontColorFieldGet);
            TextViewBindingAdapters.setTextColor(this.titleText, viewModelFontColorFieldGet);
        }
        // subTitle1Field feeds subtitleText, while descriptionText is driven from subTitle2Field
        // in the next block.
        if ((dirtyFlags & 0x10cL) != 0) {

            ViewBindingAdapters.setVisible(this.subtitleText, viewModelSubTitle1FieldIfNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubTitle1FieldGet);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            ViewBindingAdapters.setVisible(this.descriptionText, viewModelSubTitle2FieldIfNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelSubTitle2FieldGet);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            ViewBindingAdapters.setVisible(this.titleText, viewModelMainTitleFieldIfNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelMainTitleFieldGet);
        }
    }

    /**
     * sourceId selects the listener: 1 calls onImageClick and 2 calls onLearnMoreClick, and other
     * ids do nothing. The view model is read into a local once, and a null view model makes the
     * click a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.heytap.mall.viewmodel.home.ItemHorizontalOperateVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onImageClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLearnMoreClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mediaUrlField
        flag 1 (0x2L): viewModel.mainTitleField
        flag 2 (0x4L): viewModel.subTitle1Field
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.subTitle2Field
        flag 5 (0x20L): viewModel.actionTextField
        flag 6 (0x40L): viewModel.buttonTextColorField
        flag 7 (0x80L): viewModel.fontColorField
        flag 8 (0x100L): null
    flag mapping end*/
}
