/*
 * Binds the message notification dialog layout to a MessageDialogEntity and to the
 * CustomMessageDialog that hosts it. The entity's button text and subtitle fill the action button
 * and the message text. The dialog is read only when a click arrives: the image at slot 1 closes
 * it, and the action button calls startPermissionAndReport. No observable fields are registered,
 * so rebinds come only from the two setters and invalidateAll. Each of these sets a bit in
 * mDirtyFlags, which executeBindings reads and clears under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.heytap.store.base.R;
import com.heytap.store.businessbase.font.OppoFont;
import com.heytap.store.businessbase.view.messageNotifacation.CustomMessageDialog;
import com.heytap.store.businessbase.view.messageNotifacation.MessageDialogEntity;

import br.BR2;
import callback.DialogClickListener;
import font.FontBindingAdapter;

public class DialogMessageNotifationBinding extends CustomMessageDialogBinding implements DialogClickListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The iv_message view has no binding expression, so it is mapped to slot 4 and becomes the
        // superclass's iconView.
        sViewsWithIds.put(R.id.iv_message, 4);
    }

    @Nullable
    private final View.OnClickListener mcallback1;
    @Nullable
    private final View.OnClickListener mcallback2;
    @NonNull
    private final AppCompatImageView iconView2;
    /**
     * Bit 1 means the message content was replaced, 2 the dialog was replaced, and 4 a full
     * rebind. The initial -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DialogMessageNotifationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogMessageNotifationBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Zero local fields: nothing here is observable, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (MaterialButton) bindings[3],
                 (FrameLayout) bindings[0]
                ,
                 (AppCompatImageView) bindings[4]
                , (TextView) bindings[2]
        );
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        // The image view at slot 1 is kept here so executeBindings can attach the close listener
        // to it.
        this.iconView2 = (AppCompatImageView) bindings[1];
        this.iconView2.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        mcallback1 = new DialogClickListener(this, 1);
        // Ids 1 and 2 select the close and startPermissionAndReport branches of
        // _internalCallbackOnClick.
        mcallback2 = new DialogClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 matches both the 0x4 and 0x5 masks, so the first pass applies fonts,
            // listeners and text.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR2.messageContent == variableId) {
            setMessageContent((MessageDialogEntity) variable);
        } else if (BR2.dialog == variableId) {
            setDialog((CustomMessageDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable CustomMessageDialog Dialog) {
        this.dialog = Dialog;
        synchronized (this) {
            // Flag 2 is in neither mask 0x4 nor 0x5, so a new dialog redraws nothing. Clicks read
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
        String messageContentClose = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MessageDialogEntity messageContent = this.messageContent;

        // Mask 0x5 = 1|4, so the text is re-read when the entity is replaced or on a full rebind.
        // With a null entity both strings stay null, and both views are given null text.
        if ((dirtyFlags & 0x5L) != 0) {

            if (messageContent != null) {
                jstrings = messageContent.getBtnText();
                messageContentClose = messageContent.getSubTitle();
            }
        }
        // Fonts and listeners never change, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            FontBindingAdapter.setFont(this.actionButton, OppoFont.SANS_TEXT_REGULAR_NORMAL);
            this.actionButton.setOnClickListener(mcallback2);
            this.iconView2.setOnClickListener(mcallback1);
            FontBindingAdapter.setFont(this.messageText, OppoFont.SANS_TEXT_REGULAR_NORMAL);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, jstrings);
            // The message text shows the entity's subtitle, not its title.
            TextViewBindingAdapter.setText(this.messageText, messageContentClose);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final CustomMessageDialog dialog = this.dialog;
        boolean variable = (dialog != null);
        // A null dialog turns both clicks into no-ops, and unknown ids are ignored.
        switch (sourceId) {
            case 1: {
                if (variable) {
                    dialog.close();
                }
                break;
            }
            case 2: {
                if (variable) {
                    dialog.startPermissionAndReport();
                }
                break;
            }
        }
    }

}
