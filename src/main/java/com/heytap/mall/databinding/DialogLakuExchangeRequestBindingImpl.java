/*
 * Binds a dialog layout to a DialogLakuTestRequestVModel. Five observable fields of the model feed
 * four text views and one background; the icon dismisses the dialog and the submit button runs the
 * model's action. setViewModel and onFieldChange only raise bits in dirtyFlags and request a
 * rebind. executeBindings takes and clears them, re-reads only the affected fields and writes only
 * the matching views. Slot n of fields 0 to 4 uses bit 1<<n, the model uses slot 5 and bit 0x20,
 * and 0x40 is the one-time setup.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.heytap.mall.R;
import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.mall.viewmodel.DialogLakuTestRequestVModel;

public class DialogLakuExchangeRequestBindingImpl extends DialogLakuExchangeRequestBinding implements ClickCallback.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by layout id into slots 8 and 9 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicateLayout, 8);
        sViewsWithIds.put(R.id.tradeInAgreementText, 9);
    }

    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final AppCompatTextView titleTextView;
    @NonNull
    private final AppCompatTextView hintTextView;
    @NonNull
    private final LinearLayout containerLayout;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    private long dirtyFlags;

    public DialogLakuExchangeRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size, slots 0 to 9, the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    private DialogLakuExchangeRequestBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        // Six observable slots: five model fields (0 to 4) plus the model (5), the cases of
        // onFieldChange.
        super(bindingComponent, root, 6
                , (AppCompatImageView) bindings[2]
                , (AppCompatButton) bindings[7]
                , (AppCompatRadioButton) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[9]
        );
        // Every bit is set at first; invalidateAll below narrows it to 0x40 before any pass runs.
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.submitButton.setTag(null);
        // These four bound views have no public field in the base class, so this class holds them
        // itself.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleTextView = (AppCompatTextView) bindings[3];
        this.titleTextView.setTag(null);
        this.hintTextView = (AppCompatTextView) bindings[4];
        this.hintTextView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[5];
        this.containerLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickCallback(this, 1);
        secondClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask of executeBindings, so the next pass sets listeners, fonts,
            // all texts and the background.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((DialogLakuTestRequestVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DialogLakuTestRequestVModel ViewModel) {
        // Slot 5 routes the model's change events to onChangeViewModel; passing null drops the
        // earlier registration.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 lies in all five field masks, so a new model re-reads every field.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the field from getTradeInTitle, 1 getTradeInDetail, 2 getBackgroundDrawable, 3
        // getTradeInMessage and 4 getTradeInActionMessage, as registered in executeBindings.
        // Whatever its name, each handler only sets its own slot's bit.
        switch (localFieldId) {
            case 0:
                return onChangeTitleField((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeButtonTextField((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeBackgroundField((ObservableField<ColorDrawable>) object, fieldId);
            case 3:
                return onChangeHintField((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeSubtitleField((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModel((DialogLakuTestRequestVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleField(ObservableField<java.lang.String> ViewModelTitleField, int fieldId) {
        // Only field id 0 marks the slot dirty; any other id returns false and causes no pass.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonTextField(ObservableField<java.lang.String> ViewModelButtonTextField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBackgroundField(ObservableField<ColorDrawable> ViewModelBackgroundField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHintField(ObservableField<java.lang.String> ViewModelHintField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleField(ObservableField<java.lang.String> ViewModelSubtitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(DialogLakuTestRequestVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change landing mid-pass raises fresh bits
            // for a further pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTradeInTitle2FieldGet = null;
        DialogLakuTestRequestVModel viewModel = this.viewModel;
        java.lang.String viewModelTradeInMessage2FieldGet = null;
        java.lang.String viewModelTradeInActionMessageFieldGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.ColorDrawable> viewModelBackgroundField = null;
        java.lang.String viewModelTradeInDetail2FieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradeInTitle2Field = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradeInMessage2Field = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradeInActionMessageField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTradeInDetail2Field = null;
        android.graphics.drawable.ColorDrawable viewModelBackgroundFieldGet = null;

        // 0x7f covers all seven bits, so any pending change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the slot 0 bit, the model bit or the setup bit. Example: a background change
            // sets 0x4, and 0x4 & 0x61 is 0. Only the 0x64 block runs, and only containerLayout is
            // updated.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tradeInTitle2
                    viewModelTradeInTitle2Field = viewModel.getTradeInTitle();
                }
                // Runs even with a null field, so a field from an earlier model stops being
                // observed in that slot. The same holds for the four blocks below.
                updateRegistration(0, viewModelTradeInTitle2Field);


                // With no model or no field the value stays null, and subtitleView is given null
                // text.
                if (viewModelTradeInTitle2Field != null) {
                    // read viewModel.tradeInTitle2.get()
                    viewModelTradeInTitle2FieldGet = viewModelTradeInTitle2Field.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tradeInDetail2
                    viewModelTradeInDetail2Field = viewModel.getTradeInDetail();
                }
                updateRegistration(1, viewModelTradeInDetail2Field);


                if (viewModelTradeInDetail2Field != null) {
                    // read viewModel.tradeInDetail2.get()
                    viewModelTradeInDetail2FieldGet = viewModelTradeInDetail2Field.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backgroundDrawable
                    viewModelBackgroundField = viewModel.getBackgroundDrawable();
                }
                updateRegistration(2, viewModelBackgroundField);


                // A missing model or field leaves the drawable null, and setBackground receives
                // null.
                if (viewModelBackgroundField != null) {
                    // read viewModel.backgroundDrawable.get()
                    viewModelBackgroundFieldGet = viewModelBackgroundField.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tradeInMessage2
                    viewModelTradeInMessage2Field = viewModel.getTradeInMessage();
                }
                updateRegistration(3, viewModelTradeInMessage2Field);


                if (viewModelTradeInMessage2Field != null) {
                    // read viewModel.tradeInMessage2.get()
                    viewModelTradeInMessage2FieldGet = viewModelTradeInMessage2Field.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tradeInActionMessage
                    viewModelTradeInActionMessageField = viewModel.getTradeInActionMessage();
                }
                updateRegistration(4, viewModelTradeInActionMessageField);


                if (viewModelTradeInActionMessageField != null) {
                    // read viewModel.tradeInActionMessage.get()
                    viewModelTradeInActionMessageFieldGet = viewModelTradeInActionMessageField.get();
                }
            }
        }
        // setViewModel and the field handlers never raise 0x40, so listeners and fonts are applied
        // only on the pass after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.iconView.setOnClickListener(firstClickListener);
            this.submitButton.setOnClickListener(secondClickListener);
            FontBindingAdapter.setFont(this.titleTextView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.hintTextView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.titleView, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        // Each write uses the same mask as its read block above, so a value is written only on a
        // pass in which it was just read.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelTradeInActionMessageFieldGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTradeInMessage2FieldGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintTextView, viewModelTradeInDetail2FieldGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapter.setBackground(this.containerLayout, viewModelBackgroundFieldGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelTradeInTitle2FieldGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        DialogLakuTestRequestVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The model was read once into a local, so the null check and the call see the same
        // instance. With no model set, a tap does nothing.
        switch (sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2 is the submitButton listener.
                    viewModel.onActionClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1 is the iconView listener.
                    viewModel.dismissDialog();
                }
                break;
            }
        }
    }
}
