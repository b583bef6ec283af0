/*
 * Binds a service-center item. Three text views get their text, and together with three images
 * their visibility, from observable string fields of the view model; a fourth image loads from the
 * title field as a URL; a click on the root layout calls onButtonClick. setViewModel and the
 * field-change callbacks set bits in mDirtyFlags. executeBindings takes a snapshot of those bits
 * under the lock, clears them, re-reads and re-registers only the fields whose masks match, and
 * then updates only the matching views.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.mall.R;
import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;

import io.galvafen.databinding.ViewBindingAdapters;
import io.galvafen.utils.StringUtils;

public class ItemServiceCenterBindingImpl extends ItemServiceCenterBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;

    static {
        // There are no includes. The card is the one view found by id rather than by binding tag,
        // and mapBindings puts it at index 8. That gives 9 slots: 0 for the root, 1 to 7 for the
        // tagged views, and 8 for the card.
        includedLayouts = null;
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(R.id.card_root, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemServiceCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sparseIntArray));
    }
    private ItemServiceCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, ivBadge comes from slot 4 and
        // ivIconThree from slot 1. The five local fields back the five observables registered with
        // ids 0 to 4.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.ivBadge.setTag(null);
        this.ivIconOne.setTag(null);
        this.ivIconTwo.setTag(null);
        this.ivIconThree.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitleOne.setTag(null);
        this.tvTitleTwo.setTag(null);
        this.tvTitleThree.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read and write mask below includes 0x20 (0x29, 0x2a, 0x2c, 0x38). So this
                // single bit causes a full re-read as well as the one-time listener and font
                // setup.
                mDirtyFlags = 0x20L;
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
                setViewModel((com.heytap.mall.viewmodel.store.home.ItemServiceCenterVModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.heytap.mall.viewmodel.store.home.ItemServiceCenterVModel viewModel) {
        // Registers the view model as local field 3 before storing it, so later whole-object
        // changes come back through onFieldChange case 3.
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is part of all four field masks, so a new view model makes every field be
            // fetched and registered again.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding for property id 2, the same id that setVariable
        // accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings. 0 is the button-text field, 1 the
        // title field, 2 the data field, 3 the view model and 4 the subtitle field. Each handler
        // sets its own bit, from 0x1 for id 0 up to 0x10 for id 4.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleOneField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeImageField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleTwoField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.heytap.mall.viewmodel.store.home.ItemServiceCenterVModel) object, fieldId);
            case 4 :
                return onChangeTitleThreeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleOneField(androidx.databinding.ObservableField<java.lang.String> TitleOneField, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts. It sets 0x1, which through mask
        // 0x29 re-reads only the button text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageField(androidx.databinding.ObservableField<java.lang.String> ImageField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleTwoField(androidx.databinding.ObservableField<java.lang.String> TitleTwoField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.heytap.mall.viewmodel.store.home.ItemServiceCenterVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleThreeField(androidx.databinding.ObservableField<java.lang.String> TitleThreeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Copying and zeroing inside the lock means a change arriving during the rest of this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelButtonTextValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        java.lang.String viewModelButtonTextValue2 = null;
        boolean viewModelDataValue = false;
        java.lang.String viewModelTitleFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonTextField = null;
        // Reads the view model once into a local, so every branch sees the same object even if
        // setViewModel runs meanwhile.
        com.heytap.mall.viewmodel.store.home.ItemServiceCenterVModel viewModel = this.viewModel;
        java.lang.String viewModelSubtitleField = null;
        java.lang.String viewModelDataField = null;
        boolean viewModelSubtitleValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDataField1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleField1 = null;

        // 0x3f covers all six bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when 0x1 (button text changed), 0x8 (new view model) or 0x20 (invalidation) is
            // set. For example, a subtitle change alone (0x10) skips this branch and leaves
            // tvTitleOne untouched.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonTextField = viewModel.getButtonTextField();
                    }
                    // Registers slot 0 on every pass through this branch, with null when there is
                    // no view model, so the slot always follows the current field.
                    updateRegistration(0, viewModelButtonTextField);


                if (viewModelButtonTextField!= null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonTextValue2 = viewModelButtonTextField.get();
                }


                // read StringUtils.isNotEmpty(viewModel.buttonText.get())
                viewModelButtonTextValue = StringUtils.isNotEmpty(viewModelButtonTextValue2);
            }
            // The title value is not shown as text; it is loaded below as the image URL for
            // ivIconThree.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleField = viewModel.getTitleField();
                    }
                    updateRegistration(1, viewModelTitleField);


                if (viewModelTitleField!= null) {
                    // read viewModel.title.get()
                    viewModelTitleFieldGet = viewModelTitleField.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelDataField1 = viewModel.getDataField();
                    }
                    updateRegistration(2, viewModelDataField1);


                if (viewModelDataField1!= null) {
                    // read viewModel.data.get()
                    viewModelDataField = viewModelDataField1.get();
                }


                // read StringUtils.isNotEmpty(viewModel.data.get())
                viewModelDataValue = StringUtils.isNotEmpty(viewModelDataField);
            }
            // The subtitle is registered as local field 4 and drives the badge and tvTitleThree.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitleField1 = viewModel.getSubtitleField();
                    }
                    updateRegistration(4, viewModelSubtitleField1);


                if (viewModelSubtitleField1!= null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleField = viewModelSubtitleField1.get();
                }


                // read StringUtils.isNotEmpty(viewModel.subtitle.get())
                viewModelSubtitleValue = StringUtils.isNotEmpty(viewModelSubtitleField);
            }
        }
        // The writes use the same masks as the reads, so a view is only touched when its value was
        // just computed. Otherwise the defaults (null and false) would overwrite it.
        if ((dirtyFlags & 0x38L) != 0) {

            // The badge and the third title share one flag, so they show or hide together.
            ViewBindingAdapters.bindVisibility(this.ivBadge, viewModelSubtitleValue);
            ViewBindingAdapters.bindVisibility(this.tvTitleThree, viewModelSubtitleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleThree, viewModelSubtitleField);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            ViewBindingAdapters.bindVisibility(this.ivIconOne, viewModelDataValue);
            ViewBindingAdapters.bindVisibility(this.tvTitleTwo, viewModelDataValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleTwo, viewModelDataField);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            ViewBindingAdapters.bindVisibility(this.ivIconTwo, viewModelButtonTextValue);
            ViewBindingAdapters.bindVisibility(this.tvTitleOne, viewModelButtonTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleOne, viewModelButtonTextValue2);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The same placeholder colour, converted to a drawable, is passed for both drawable
            // arguments.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.ivIconThree, viewModelTitleFieldGet, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(this.ivIconThree, com.heytap.mall.R.color.color_imaeg_placeholder)), androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(this.ivIconThree, com.heytap.mall.R.color.color_imaeg_placeholder)));
        }
        // Bit 0x20 comes from invalidateAll. So the click listener and fonts are applied once per
        // full invalidation, not on each field change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
            FontBindingAdapter.setFont(this.tvTitleOne, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvTitleTwo, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.tvTitleThree, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.heytap.mall.viewmodel.store.home.ItemServiceCenterVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before a view model is set, or after it is set to null, does nothing. The source
        // id is not checked because only callback id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonText
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.data
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.subtitle
        flag 5 (0x20L): null
    flag mapping end*/
}
