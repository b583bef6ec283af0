/*
 * Binds the SAAS message notification dialog layout to a MessageDialogEntity and to the
 * SAASCustomMessageDialog showing it. The entity's button text, title and subtitle fill the
 * confirm button and two text views. Its URL is loaded into iconView through
 * ImageBindingAdapter.bindSquareUrl. The dialog is read only when a click arrives: the image at
 * slot 2 closes it, and the confirm button calls onConfirmClick. With no observable fields,
 * rebinds come from the two setters and invalidateAll, which set bits in mDirtyFlags that
 * executeBindings reads and clears under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.heytap.store.base.R;
import com.heytap.store.base.core.widget.databinding.ImageBindingAdapter;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.businessbase.view.messageNotifacation.MessageDialogEntity;
import com.heytap.store.businessbase.view.messageNotifacation.SAASCustomMessageDialog;

import br.BR2;
import callback.DialogClickListener;
import font.FontBindingAdapter;

public class DialogSaasMessageNotifationBinding extends SaasCustomMessageDialogBinding implements DialogClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The cb_btn check box has no binding expression, so it is mapped to slot 6 and passed to
        // the superclass as checkBox. Nothing in this class binds it.
        sViewsWithIds.put(R.id.cb_btn, 6);
    }

    @Nullable
    private final View.OnClickListener mcallback1;
    @Nullable
    private final View.OnClickListener mcallback2;
    @NonNull
    private final AppCompatImageView iconView3;
    /**
     * Bit 1 means the message content was replaced, 2 the dialog was replaced, and 4 a full
     * rebind. The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DialogSaasMessageNotifationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogSaasMessageNotifationBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Slot 0 is the root, 1 the image, 2 the close image, 3 the content text, 4 the title
        // text, 5 the confirm button and 6 the check box. There are zero local fields because
        // nothing is observable.
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (AppCompatCheckBox) bindings[6],
                (FrameLayout) bindings[0]
                ,
                 (AppCompatImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.confirmButton.setTag(null);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        // Held privately so that executeBindings can attach the close listener to it.
        this.iconView3 = (AppCompatImageView) bindings[2];
        this.iconView3.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        mcallback1 = new DialogClickListener(this, 1);
        // Ids 1 and 2 select the close and onConfirmClick branches of _internalCallbackOnClick.
        mcallback2 = new DialogClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 matches both masks 0x4 and 0x5, so the first pass applies fonts,
            // listeners, texts and the image.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No ObservableField is ever registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR2.messageContent == variableId) {
            setMessageContent((MessageDialogEntity) variable);
        } else if (BR2.dialog == variableId) {
            setDialog((SAASCustomMessageDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable SAASCustomMessageDialog Dialog) {
        this.dialog = Dialog;
        synchronized (this) {
            // Flag 2 lies outside masks 0x4 and 0x5, so a new dialog redraws nothing. Clicks read
            // this.dialog at the moment they happen.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR2.dialog);
        super.requestRebind();
    }

    @Override
    public void setMessageContent(@Nullable MessageDialogEntity MessageContent) {
        this.messageContent = MessageContent;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR2.messageContent);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String jstrings = null;
        String messageContentDialogPriviceContent = null;
        String messageContentTitle = null;
        String messageContentClose = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MessageDialogEntity messageContent = this.messageContent;

        // Mask 0x5 = 1|4, so entity values are re-read when the entity is replaced or on a full
        // rebind. A null entity leaves all four strings null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (messageContent != null) {
                jstrings = messageContent.getBtnText();
                messageContentDialogPriviceContent = messageContent.getUrl();
                messageContentTitle = messageContent.getTitle();
                messageContentClose = messageContent.getSubTitle();
            }
        }
        // Fonts and listeners are constant, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            FontBindingAdapter.setFont(this.confirmButton, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            this.confirmButton.setOnClickListener(mcallback2);
            this.iconView3.setOnClickListener(mcallback1);
            FontBindingAdapter.setFont(this.titleText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            FontBindingAdapter.setFont(this.contentText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.confirmButton, jstrings);
            // The entity's URL goes to iconView. The same drawable resource is passed for both
            // drawable arguments, and the last two arguments are null.
            ImageBindingAdapter.bindSquareUrl(this.iconView, messageContentDialogPriviceContent
                    , AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.home_push_dialog_top)
                    , AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.home_push_dialog_top)
                    , null, null);
            // The title text shows the title, while the content text below shows the subtitle.
            TextViewBindingAdapter.setText(this.titleText, messageContentTitle);
            TextViewBindingAdapter.setText(this.contentText, messageContentClose);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final SAASCustomMessageDialog dialog = this.dialog;
        boolean variable = (dialog != null);
        // Both branches do nothing while no dialog is set, and unknown ids are ignored.
        switch (sourceId) {
            case 1: {
                if (variable) {
                    dialog.close();
                }
                break;
            }
            case 2: {
                if (variable) {
                    dialog.onConfirmClick();
                }
                break;
            }
        }
    }

}
