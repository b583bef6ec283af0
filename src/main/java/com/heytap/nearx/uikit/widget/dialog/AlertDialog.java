package com.heytap.nearx.uikit.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.core.content.ContextCompat;

/** NearX's alert dialog: the AppCompat alert dialog in the kit's theme. */
public class AlertDialog extends androidx.appcompat.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Sets the weight of the shown dialog's buttons (DialogInterface.BUTTON_* ids, 0 for none):
     * normalButton and alsoNormalButton in normal weight, boldButton in bold.
     */
    public void setButtonIsBold(int normalButton, int boldButton, int alsoNormalButton) {
        setButtonWeight(normalButton, false);
        setButtonWeight(alsoNormalButton, false);
        setButtonWeight(boldButton, true);
    }

    private void setButtonWeight(int which, boolean bold) {
        Button button = which == 0 ? null : getButton(which);
        if (button != null) {
            button.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /**
     * Builds NearX alert dialogs (title, message, a custom view, positive, negative and neutral buttons,
     * cancelable, window gravity, and the delete style that draws the positive button in the warning colour).
     */
    public static class Builder extends androidx.appcompat.app.AlertDialog.Builder {
        private CharSequence title;
        private CharSequence message;
        private View view;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private CharSequence neutralText;
        private DialogInterface.OnClickListener neutralListener;
        private boolean cancelable = true;
        private int deleteOption;
        private int windowGravity;

        public Builder(Context context) {
            super(context);
        }

        @Override
        public Builder setTitle(int titleId) {
            return setTitle(getContext().getText(titleId));
        }

        @Override
        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        @Override
        public Builder setMessage(int messageId) {
            return setMessage(getContext().getText(messageId));
        }

        @Override
        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        @Override
        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        @Override
        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(getContext().getText(textId), listener);
        }

        @Override
        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        @Override
        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(getContext().getText(textId), listener);
        }

        @Override
        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        @Override
        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            return setNeutralButton(getContext().getText(textId), listener);
        }

        @Override
        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            neutralText = text;
            neutralListener = listener;
            return this;
        }

        /** Where the dialog's window sits on the screen (a Gravity value, e.g. BOTTOM). */
        public Builder setWindowGravity(int gravity) {
            windowGravity = gravity;
            return this;
        }

        @Override
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** A non-zero option gives the delete style: the positive (delete) button in the warning colour. */
        public Builder setDeleteDialogOption(int option) {
            deleteOption = option;
            return this;
        }

        @Override
        public AlertDialog create() {
            final AlertDialog dialog = new AlertDialog(getContext());
            dialog.setTitle(title);
            if (message != null) {
                dialog.setMessage(message);
            }
            if (view != null) {
                dialog.setView(view);
            }
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            if (neutralText != null) {
                dialog.setButton(BUTTON_NEUTRAL, neutralText, neutralListener);
            }
            dialog.setCancelable(cancelable);
            if (windowGravity != 0) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setGravity(windowGravity);
                }
            }
            if (deleteOption != 0) {
                dialog.setOnShowListener(shown -> {
                    Button delete = dialog.getButton(BUTTON_POSITIVE);
                    if (delete != null) {
                        delete.setTextColor(ContextCompat.getColor(dialog.getContext(), com.google.android.material.R.color.design_default_color_error));
                    }
                });
            }
            return dialog;
        }
    }
}
