/*
 * Binds the diagnose-and-troubleshooting item to its view model. Title and subtitle text come from
 * the model's observable fields, two image views are set through bindSquareUrl, and two click
 * areas are forwarded to the model's left and right click handlers. Each observable gets a slot
 * and a bit in mDirtyFlags. setViewModel and the on*Changed handlers set bits, and requestRebind
 * schedules executeBindings. That pass snapshots the bits and redoes only the reads and view
 * updates whose mask they touch, and bit 0x20 alone guards the one-time listener and font setup.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.mall.viewmodel.support.homepage.ItemDiagnoseAndTroubleshootingViewModel;

public class ItemSmartDiagnoseAndTroubleshootingBindingImpl extends ItemSmartDiagnoseAndTroubleshootingBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemSmartDiagnoseAndTroubleshootingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all seven views, root at slot 0, are located by their layout
        // tags rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSmartDiagnoseAndTroubleshootingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 observable slots: 0 to 3 for the ObservableField values and 4 for the view
        // model. The casts take content layout from slot 4, action layout from 1, icon from 2,
        // arrow from 5, title from 3 and subtitle from 6.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Each mapped view's tag is set back to null once mapBindings has found it.
        this.contentLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 2);
        // Source ids are crossed. mCallback1 carries id 2 and is set on contentLayout, which
        // _internalCallbackOnClick routes to onLeftClick. mCallback2 carries id 1, goes on
        // actionLayout and routes to onRightClick.
        mCallback2 = new ClickCallback(this, 1);
        // Overwrites the all-ones initial flags with 0x20, so the first pass installs listeners
        // and fonts and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the constant-setup bit. Every field mask (0x31, 0x32, 0x34, 0x38)
                // includes it, so a full invalidation also re-reads all four fields.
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
        // 2 is the viewModel variable id. Any other id returns false, so the caller learns this
        // layout has no such variable.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.support.homepage.ItemDiagnoseAndTroubleshootingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemDiagnoseAndTroubleshootingViewModel viewModel) {
        // Moves observable slot 4 to the new model, dropping the listener on the previous one;
        // passing null just unregisters.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every field mask, so the next pass re-fetches all four fields from
            // the new model but skips the 0x20 listener and font block.
            mDirtyFlags |= 0x10L;
        }
        // 2 is the id of the viewModel variable
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes in a row collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so the case chosen decides
        // which dirty bit is set. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onThirdFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFourthFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onViewModelChanged((com.heytap.mall.viewmodel.support.homepage.ItemDiagnoseAndTroubleshootingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onFirstFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstField, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Any other
        // property id is ignored and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelThirdField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFourthField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.support.homepage.ItemDiagnoseAndTroubleshootingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-model change marks 0x10, which, as in setViewModel, re-reads all
                    // four fields on the next pass.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelFourthFieldGet = null;
        java.lang.String viewModelThirdFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondField = null;
        java.lang.String viewModelSecondFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThirdField = null;
        com.heytap.mall.viewmodel.support.homepage.ItemDiagnoseAndTroubleshootingViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFourthField = null;
        java.lang.String viewModelFirstFieldGet = null;

        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x3f covers all six bits. After onSecondFieldChanged the flags are 0x2, so only the 0x32
        // block re-reads the subtitle, and below only subtitleText is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        viewModelFourthField = null; // the model has no icon urls: the views keep their own images
                    }
                    // Registration is redone on each read, so the slot follows whatever field
                    // object is current; registering null removes the listener on that slot.
                    updateRegistration(0, viewModelFourthField);


                    if (viewModelFourthField != null) {
                        viewModelFourthFieldGet = viewModelFourthField.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // With a null model the field stays null, its text stays null, and
                        // subtitleText is cleared below.
                        viewModelSecondField = viewModel.getSubtitle();
                    }
                    updateRegistration(1, viewModelSecondField);


                    if (viewModelSecondField != null) {
                        viewModelSecondFieldGet = viewModelSecondField.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // The title follows the same pattern on slot 2 and bit 0x4; a null model
                        // or null field leaves titleText cleared.
                        viewModelThirdField = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelThirdField);


                    if (viewModelThirdField != null) {
                        viewModelThirdFieldGet = viewModelThirdField.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        viewModelFirstField = null;
                    }
                    updateRegistration(3, viewModelFirstField);


                    if (viewModelFirstField != null) {
                        viewModelFirstFieldGet = viewModelFirstField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners and fonts depend on no variable, so they run only when bit 0x20 is set: on
            // the first pass and after invalidateAll.
            this.contentLayout.setOnClickListener(mCallback1);
            this.actionLayout.setOnClickListener(mCallback2);
            FontBindingAdapter.setFont(this.titleText, OppoFont.SANS_TEXT_MEDIUM_500);
            FontBindingAdapter.setFont(this.subtitleText, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        // Each view update below uses exactly the mask of the block that computed its value. A
        // different mask would let a local still holding its null default reach the view.
        if ((dirtyFlags & 0x38L) != 0) {

            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.iconView, viewModelFirstFieldGet, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.arrowView, viewModelFourthFieldGet, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs under mask 0x34, the same mask that read the title, so a title change alone
            // touches only this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelThirdFieldGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSecondFieldGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.heytap.mall.viewmodel.support.homepage.ItemDiagnoseAndTroubleshootingViewModel viewModel1 = null;

        // sourceId is the id given to the ClickCallback: 1 for actionLayout, 2 for contentLayout.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel1 = viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                // The model is read at click time, so a click before setViewModel, or after it was
                // set to null, does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel1.onRightClick();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel1 = viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel1.onLeftClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.arrowIconUrl
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.iconUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
