/*
 * Binds the spread-message item to its view model. Time, content and title text go to three text
 * views, an image url goes to the avatar through bindSquareUrl, and a click on the inner layout
 * calls the model's onClick. Each observable field holds a slot and a dirty bit. Change handlers
 * and setViewModel set bits and request a rebind. executeBindings snapshots and clears the bits,
 * then re-reads and re-applies only what their masks cover, with bit 0x20 reserved for the
 * one-time listener and font setup.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.mall.R;
import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.mall.viewmodel.me.message.ItemSpreadMessageVModel;

public class ItemSpreadMessageBindingImpl extends ItemSpreadMessageBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the two line views are found by id, at slots 6 and 7; slots 0 to 5 come from layout
        // tags.
        sViewsWithIds.put(R.id.top_line, 6);
        sViewsWithIds.put(R.id.bottom_line, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemSpreadMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is six tagged views plus the two id-mapped lines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSpreadMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take avatar from slot 3, the title parameter from 5, subtitle from 1, time
        // from 4, and the two lines from 6 and 7. Five observable slots are reserved: 0 to 3 for
        // fields, 4 for the model.
        super(bindingComponent, root, 5
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.avatarImage.setTag(null);
        // Kept as a field because this inner layout, not the root, receives the click listener.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        // Sets the flags to 0x20, so the first pass installs the click listener and fonts and
        // reads all four fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 2 is the viewModel variable id; any other id is reported as not set.
        if (2 == variableId) {
            setViewModel((com.heytap.mall.viewmodel.me.message.ItemSpreadMessageVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ItemSpreadMessageVModel viewModel) {
        // Slot 4 now observes the new model, and the listener on the old one is dropped.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is part of every field mask, so all four fields are re-fetched from the new
            // model while the 0x20 setup is skipped.
            mDirtyFlags |= 0x10L;
        }
        // 2 is the id of the viewModel variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot given to updateRegistration in executeBindings or
        // setViewModel, and it picks which bit to set.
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
                return onViewModelChanged((com.heytap.mall.viewmodel.me.message.ItemSpreadMessageVModel) object, fieldId);
        }
        return false;
    }
    private boolean onFirstFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstField, int fieldId) {
        // Only a whole-object change (fieldId 0, as raised by ObservableField.set) marks the time
        // bit.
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
    private boolean onViewModelChanged(com.heytap.mall.viewmodel.me.message.ItemSpreadMessageVModel ViewModel, int fieldId) {
        // A whole-model change sets 0x10 and so refreshes every field on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelSecondFieldGet = null;
        java.lang.String viewModelFourthFieldGet = null;
        java.lang.String viewModelFirstFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThirdField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFourthField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondField = null;
        java.lang.String viewModelThirdFieldGet = null;
        com.heytap.mall.viewmodel.me.message.ItemSpreadMessageVModel viewModel = this.viewModel;

        // Snapshot and clear under the lock, so changes that land mid-pass set new bits for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // After a content change the flags are 0x2: only the 0x32 block re-reads content, and only
        // subtitleText is set below.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // Bit 0x1 and slot 0 track the time field, which ends up in timeText under
                        // the same 0x31 mask.
                        viewModelFirstField = viewModel.getTime();
                    }
                    updateRegistration(0, viewModelFirstField);


                    if (viewModelFirstField != null) {
                        viewModelFirstFieldGet = viewModelFirstField.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // Bit 0x2 and slot 1 track the content field, shown in subtitleText.
                        viewModelSecondField = viewModel.getContent();
                    }
                    updateRegistration(1, viewModelSecondField);


                    if (viewModelSecondField != null) {
                        viewModelSecondFieldGet = viewModelSecondField.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // Bit 0x4 and slot 2 track the title field, shown in titleText.
                        viewModelThirdField = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelThirdField);


                    if (viewModelThirdField != null) {
                        viewModelThirdFieldGet = viewModelThirdField.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // Bit 0x8 and slot 3 track the image url field, which drives avatarImage.
                        viewModelFourthField = viewModel.getImageUrl();
                    }
                    // Re-registering on each read makes the slot follow the current field object;
                    // null unregisters it.
                    updateRegistration(3, viewModelFourthField);


                    if (viewModelFourthField != null) {
                        viewModelFourthFieldGet = viewModelFourthField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // Uses mask 0x38, the mask that read the url, so a null default never overwrites a
            // fetched url.
            com.heytap.store.base.core.widget.databinding.ImageBindingAdapter.bindSquareUrl(this.avatarImage, viewModelFourthFieldGet, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener goes on mboundView2, so clicks on the root outside it do not reach
            // onClick.
            this.mboundView2.setOnClickListener(mCallback3);
            FontBindingAdapter.setFont(this.titleText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.subtitleText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            // Fonts are constant, so they are set only on passes that carry bit 0x20.
            FontBindingAdapter.setFont(this.timeText, OppoFont.SANS_TEXT_MEDIUM_500);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelThirdFieldGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSecondFieldGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With a null model the time text is null and the view is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelFirstFieldGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only one click source exists, so sourceId is not checked. The model is read at click
        // time, and the call is skipped when it is null.
        com.heytap.mall.viewmodel.me.message.ItemSpreadMessageVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.avatarUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
