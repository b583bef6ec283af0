/*
 * Binds a share dialog: five observable label strings from the view model fill the title and four
 * option labels, and taps on four option containers and on the root call view-model actions.
 * Observation slots 0 to 5 map to dirty bits 1 << slot, and bit 0x40 marks the initial bind.
 * executeBindings clears the bits and, for each label, uses a mask of its own bit, the model bit
 * 0x4 and 0x40. It re-registers and reads only the labels whose bits are set. Click ids 1 to 5 are
 * sent to _internalCallbackOnClick, which checks for a model before calling it.
 */
package com.heytap.mall.databinding;

import font.FontBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.heytap.mall.generated.callback.ClickCallback;
import com.heytap.mall.viewmodel.DialogGeneralShareVModel;
import com.heytap.msp.account.R;

public class DialogGeneralShareBindingImpl extends DialogGeneralShareBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close icon has no binding expression, so it is found by id and placed in slot 10.
        sViewsWithIds.put(R.id.iv_close, 10);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final AppCompatTextView shareLabel1;
    @NonNull
    private final AppCompatTextView shareLabel2;
    @NonNull
    private final AppCompatTextView shareLabel3;
    @NonNull
    private final AppCompatTextView shareLabel4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener5;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    public DialogGeneralShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 11 slots, 0 to 10, which the private constructor casts to the root, the containers,
        // the labels, the title and the close icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogGeneralShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observation slots: 0 facebookLabel, 1 dialogTitle2, 2 the view model, 3
        // copyLinkLabel, 4 whatsappLabel and 5 twitterLabel.
        super(bindingComponent, root, 6
            , (AppCompatImageView) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (AppCompatTextView) bindings[1]
            );
        this.layoutWechat.setTag(null);
        this.layoutWeibo.setTag(null);
        this.layoutCopyLink.setTag(null);
        this.layoutSaveImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareLabel1 = (AppCompatTextView) bindings[3];
        this.shareLabel1.setTag(null);
        this.shareLabel2 = (AppCompatTextView) bindings[5];
        this.shareLabel2.setTag(null);
        this.shareLabel3 = (AppCompatTextView) bindings[7];
        this.shareLabel3.setTag(null);
        this.shareLabel4 = (AppCompatTextView) bindings[9];
        this.shareLabel4.setTag(null);
        this.shareTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener5 = new ClickCallback(this, 5);
        this.clickListener3 = new ClickCallback(this, 3);
        this.clickListener1 = new ClickCallback(this, 1);
        this.clickListener4 = new ClickCallback(this, 4);
        this.clickListener2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit 0x40 is set, and every label mask contains it, so the first
                // pass reads all five labels and also attaches listeners and fonts.
                mDirtyFlags = 0x40L;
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
            setViewModel((DialogGeneralShareVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DialogGeneralShareVModel ViewModel) {
        // Moves slot 2 to the new model, so its change events arrive at onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside every label mask (0x45, 0x46, 0x4c, 0x54, 0x64), so a new model
            // refreshes all five texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number selects a handler, and each handler sets bit 1 << slot: slot 3 sets 0x8
        // and slot 5 sets 0x20. Only fieldId 0, the all-properties id, counts as a change.
        switch (localFieldId) {
            case 0 :
                return onFacebookLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDialogTitle2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelChanged((DialogGeneralShareVModel) object, fieldId);
            case 3 :
                return onCopyLinkLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onWhatsappLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onTwitterLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFacebookLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFacebookLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDialogTitle2Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelDialogTitle2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(DialogGeneralShareVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCopyLinkLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCopyLinkLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onWhatsappLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelWhatsappLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTwitterLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTwitterLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes made during binding set
            // new bits and start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFacebookLabelGet = null;
        java.lang.String viewModelWhatsappLabelGet = null;
        java.lang.String viewModelDialogTitle2Get = null;
        java.lang.String viewModelCopyLinkLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFacebookLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCopyLinkLabel = null;
        java.lang.String viewModelTwitterLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWhatsappLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDialogTitle2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTwitterLabel = null;
        DialogGeneralShareVModel viewModel = mViewModel;

        // 0x7f is all seven bits, so this outer test passes whenever anything is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x45 is facebookLabel 0x1, model 0x4 and initial 0x40.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.facebookLabel
                        viewModelFacebookLabel = viewModel.getFacebookLabel();
                    }
                    updateRegistration(0, viewModelFacebookLabel);


                    if (viewModelFacebookLabel != null) {
                        // read viewModel.facebookLabel.get()
                        viewModelFacebookLabelGet = viewModelFacebookLabel.get();
                    }
            }
            // The dialogTitle2 value comes from getDialogTitle(). Mask 0x46 is its bit 0x2, model
            // 0x4 and initial 0x40.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialogTitle2
                        viewModelDialogTitle2 = viewModel.getDialogTitle();
                    }
                    // When the model is null, slot 1 is registered with null; this drops the old
                    // listener and leaves the title text null.
                    updateRegistration(1, viewModelDialogTitle2);


                    if (viewModelDialogTitle2 != null) {
                        // read viewModel.dialogTitle2.get()
                        viewModelDialogTitle2Get = viewModelDialogTitle2.get();
                    }
            }
            // 0x4c is copyLinkLabel 0x8, model 0x4 and initial 0x40.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.copyLinkLabel
                        viewModelCopyLinkLabel = viewModel.getCopyLinkLabel();
                    }
                    updateRegistration(3, viewModelCopyLinkLabel);


                    if (viewModelCopyLinkLabel != null) {
                        // read viewModel.copyLinkLabel.get()
                        viewModelCopyLinkLabelGet = viewModelCopyLinkLabel.get();
                    }
            }
            // 0x54 is whatsappLabel 0x10, model 0x4 and initial 0x40.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.whatsappLabel
                        viewModelWhatsappLabel = viewModel.getWhatsappLabel();
                    }
                    updateRegistration(4, viewModelWhatsappLabel);


                    if (viewModelWhatsappLabel != null) {
                        // read viewModel.whatsappLabel.get()
                        viewModelWhatsappLabelGet = viewModelWhatsappLabel.get();
                    }
            }
            // 0x64 is twitterLabel 0x20, model 0x4 and initial 0x40. A change to only this label
            // sets 0x20, which passes only this test: 0x20 & 0x45 is 0, so the other labels are
            // not read.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.twitterLabel
                        viewModelTwitterLabel = viewModel.getTwitterLabel();
                    }
                    updateRegistration(5, viewModelTwitterLabel);


                    if (viewModelTwitterLabel != null) {
                        // read viewModel.twitterLabel.get()
                        viewModelTwitterLabelGet = viewModelTwitterLabel.get();
                    }
            }
        }
        // On the initial bind only: the four containers get ids 3, 5, 2 and 4, and the root gets
        // id 1, so a tap on the root itself goes to case 1. Fonts are fixed and are also set here.
        if ((dirtyFlags & 0x40L) != 0) {

            this.layoutWechat.setOnClickListener(clickListener3);
            this.layoutWeibo.setOnClickListener(clickListener5);
            this.layoutCopyLink.setOnClickListener(clickListener2);
            this.layoutSaveImage.setOnClickListener(clickListener4);
            this.rootLayout.setOnClickListener(clickListener1);
            font.FontBindingAdapter.setFont(this.shareLabel1, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.shareLabel2, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.shareLabel3, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
            font.FontBindingAdapter.setFont(this.shareLabel4, com.heytap.store.businessbase.font.OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        // Each setText uses the same mask as the read that fills its value: shareLabel1 to
        // shareLabel4 show twitterLabel, facebookLabel, whatsappLabel and copyLinkLabel, and
        // shareTitle shows dialogTitle2.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareLabel1, viewModelTwitterLabelGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareLabel2, viewModelFacebookLabelGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareLabel3, viewModelWhatsappLabelGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareLabel4, viewModelCopyLinkLabelGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareTitle, viewModelDialogTitle2Get);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel to a local, so the null check and the call see the same
        // object; with no model the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                DialogGeneralShareVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.dismissDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DialogGeneralShareVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.shareToTwitter();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                DialogGeneralShareVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.shareToFacebook();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                DialogGeneralShareVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.shareToWhatsApp();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                DialogGeneralShareVModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.copyLink();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.facebookLabel
        flag 1 (0x2L): viewModel.dialogTitle2
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.copyLinkLabel
        flag 4 (0x10L): viewModel.whatsappLabel
        flag 5 (0x20L): viewModel.twitterLabel
        flag 6 (0x40L): initial bind
    flag mapping end*/
}
