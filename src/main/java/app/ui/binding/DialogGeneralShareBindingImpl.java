/*
 * Binds a DialogGeneralShareVModel to the share dialog's views. Six observable fields of the view
 * model feed texts, content descriptions and a bottom padding, and six click callbacks forward
 * taps to view-model actions. invalidateAll, setViewModel and the onField handlers record changes
 * as bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose bits are set. Field changes are observed only after
 * executeBindings has registered the fields, so a view model must be set and bound before its
 * field updates reach the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import callback.OnClickListener;

import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.impl.BR;

import font.FontBindingAdapter;

public class DialogGeneralShareBindingImpl extends ShareBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView descriptionText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView footerText;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit layout: 0x1 to 0x20 mark observable slots 0 to 5 as changed, 0x40 marks a new view
     * model, and 0x80 marks a full invalidation. Starting at -1L (all bits set) makes
     * hasPendingBindings true before the first bind.
     */
    private long dirtyFlags = -1L;

    public DialogGeneralShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 12 tagged views into an array indexed by binding
        // position. INCLUDES and VIEWS_WITH_IDS are both null, so no included layouts or id-only
        // views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private DialogGeneralShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots that executeBindings registers. The views at
        // indexes 3, 10, 4, 8, 6 and 2 go to ShareBinding's constructor, and the rest are kept in
        // this class's fields.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clearing each view's tag removes the binding marker that mapBindings used to locate it,
        // which leaves the tag free for app code.
        this.dismissIcon.setTag(null);
        this.shareButton.setTag(null);
        this.sendButton.setTag(null);
        this.saveButton.setTag(null);
        this.copyButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.titleText.setTag(null);
        this.subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.subtitleText.setTag(null);
        this.descriptionText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.descriptionText.setTag(null);
        this.footerText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.footerText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Forces the first executeBindings to attach listeners, set fonts and read every field.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x80 is part of every field mask (0xc1 through 0xe0) and alone
            // gates listeners and fonts, so this one bit rebinds everything and other bits would
            // add nothing.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Routes a change notification by the slot in which executeBindings registered the field: slot
     * 0 is getFacebookText, 1 getNavigationBarHeight, 2 getDialogTitle, 3 getCopyLinkText, 4
     * getWhatsappText and 5 getCloseText. Unknown slots return false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onPaddingChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onActionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onFooterChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 5 (getCloseText). Only a BR._all notification, which ObservableField sends on set,
     * marks 0x20, and returning true lets the base class schedule a rebind. Any other property id
     * is ignored.
     */
    private boolean onFooterChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (getCopyLinkText) sets 0x8, which leads executeBindings to rewrite titleText.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 (getFacebookText) sets 0x1, which leads executeBindings to rewrite subtitleText.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (getNavigationBarHeight) sets 0x2, which re-applies the bottom padding of
     * contentLayout.
     */
    private boolean onPaddingChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNavigationBarHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (getDialogTitle) sets 0x4, which updates both the text and the content description of
     * actionText.
     */
    private boolean onActionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDialogTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (getWhatsappText) sets 0x10, which updates descriptionText.
     */
    private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelWhatsappText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.alt; any other id returns false and stores nothing. A value of the wrong
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.alt == variableId) {
            setViewModel((com.heytap.store.impl.viewmodels.DialogGeneralShareVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.heytap.store.impl.viewmodels.DialogGeneralShareVModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is part of every field mask, so the next bind re-reads and re-registers all six
            // fields of the new view model, or unregisters them when it is null. Listeners and
            // fonts, gated by 0x80 alone, are not reapplied.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.alt);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a field change that lands during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelNavigationBarHeightGet = 0;
        java.lang.String viewModelDialogTitleGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelWhatsappTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNavigationBarHeight = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDialogTitle = null;
        com.heytap.store.impl.viewmodels.DialogGeneralShareVModel viewModel = this.viewModel;
        java.lang.String viewModelCloseTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWhatsappText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCopyLinkText = null;
        java.lang.String viewModelCopyLinkTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCloseText = null;

        // 0xff covers all eight bits, and each inner block then tests its own bit plus 0x40 and
        // 0x80. Example: if only getCopyLinkText changed, the flags are 0x8, so only the 0xc8
        // blocks run and titleText alone is rewritten.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelTitle = viewModel.getFacebookText();
                    }
                // updateRegistration observes the field in slot 0 so that its later changes reach
                // onFieldChange. Passing null when there is no view model drops the old
                // observation.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.navigationBarHeight
                        viewModelNavigationBarHeight = viewModel.getNavigationBarHeight();
                    }
                updateRegistration(1, viewModelNavigationBarHeight);


                // safeUnbox turns a missing Integer into 0, so a null height gives zero bottom
                // padding.
                if (viewModelNavigationBarHeight != null) {
                    // read viewModel.navigationBarHeight.get()
                    viewModelNavigationBarHeightGet = ViewDataBinding.safeUnbox(viewModelNavigationBarHeight.get());
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dialogTitle
                        viewModelDialogTitle = viewModel.getDialogTitle();
                    }
                updateRegistration(2, viewModelDialogTitle);


                if (viewModelDialogTitle != null) {
                    // read viewModel.dialogTitle.get()
                    viewModelDialogTitleGet = viewModelDialogTitle.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.copyLinkText
                        viewModelCopyLinkText = viewModel.getCopyLinkText();
                    }
                updateRegistration(3, viewModelCopyLinkText);


                if (viewModelCopyLinkText != null) {
                    // read viewModel.copyLinkText.get()
                    viewModelCopyLinkTextGet = viewModelCopyLinkText.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.whatsappText
                        viewModelWhatsappText = viewModel.getWhatsappText();
                    }
                updateRegistration(4, viewModelWhatsappText);


                if (viewModelWhatsappText != null) {
                    // read viewModel.whatsappText.get()
                    viewModelWhatsappTextGet = viewModelWhatsappText.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeText
                        viewModelCloseText = viewModel.getCloseText();
                    }
                updateRegistration(5, viewModelCloseText);


                if (viewModelCloseText != null) {
                    // read viewModel.closeText.get()
                    viewModelCloseTextGet = viewModelCloseText.get();
                }
            }
        }
        // Listeners and fonts do not depend on the view model, so they are set only on a full
        // invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x80L) != 0) {

            this.dismissIcon.setOnClickListener(mCallback2);
            this.shareButton.setOnClickListener(mCallback6);
            this.sendButton.setOnClickListener(mCallback3);
            this.saveButton.setOnClickListener(mCallback5);
            this.copyButton.setOnClickListener(mCallback4);
            this.rootLayout.setOnClickListener(mCallback1);
            FontBindingAdapter.setFont(this.titleText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.subtitleText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.descriptionText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.footerText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.actionText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        // getCloseText supplies only the dismiss icon's content description, and
        // setContentDescription is guarded by API level 4.
        if (((dirtyFlags & 0xe0L) != 0) && (ViewDataBinding.getBuildSdkInt() >= 4)) {
            // api target 4

            this.dismissIcon.setContentDescription(viewModelCloseTextGet);
        }
        // The view updates below run only for set bits and use the values read above under the
        // same masks. When the view model is null, each update receives 0 or null.
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindingAdapter.setPaddingBottom(this.contentLayout, viewModelNavigationBarHeightGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // titleText shows getCopyLinkText and subtitleText shows getFacebookText. footerText
            // gets only a font and no bound text.
            TextViewBindingAdapter.setText(this.titleText, viewModelCopyLinkTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, viewModelWhatsappTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // actionText uses getDialogTitle for both its text and its content description.
            TextViewBindingAdapter.setText(this.actionText, viewModelDialogTitleGet);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                // api target 4

                this.actionText.setContentDescription(viewModelDialogTitleGet);
            }
        }
    }

    /**
     * Dispatches by callback id: 1 (rootLayout) and 2 (dismissIcon) call actionClose, 3
     * (sendButton) calls shareToTwitter, 4 (copyButton) calls copyLink, 5 (saveButton) calls
     * shareToWhatsapp and 6 (shareButton) calls shareToFacebook.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.heytap.store.impl.viewmodels.DialogGeneralShareVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // Reading the field once into a local means the null check and the call use the
                // same view model even if setViewModel runs meanwhile. With no view model, the tap
                // does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.actionClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.heytap.store.impl.viewmodels.DialogGeneralShareVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.actionClose();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.heytap.store.impl.viewmodels.DialogGeneralShareVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.shareToTwitter();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.heytap.store.impl.viewmodels.DialogGeneralShareVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.copyLink();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.heytap.store.impl.viewmodels.DialogGeneralShareVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.shareToWhatsapp();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.heytap.store.impl.viewmodels.DialogGeneralShareVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.shareToFacebook();
                }
                break;
            }
            default:
                break;
        }
    }
}
