package com.heytap.nearx.uikit.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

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
     * Builds NearX alert dialogs (title, message, a custom view, positive, negative and neutral buttons, a list of
     * items, cancelable, dismiss listener, window gravity, and the delete style that draws the positive button in the
     * warning colour).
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
        private CharSequence[] items;
        private DialogInterface.OnClickListener itemsListener;
        private DialogInterface.OnDismissListener dismissListener;
        private boolean cancelable = true;
        private boolean dismissIfClick = true;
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

        /** The items are shown as a list; a click reports the item's index and closes the dialog. */
        @Override
        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            itemsListener = listener;
            return this;
        }

        @Override
        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        /** With false, a click on a button calls its listener but leaves the dialog open. */
        public Builder setDialogDismissIfClick(boolean dismiss) {
            dismissIfClick = dismiss;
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
            if (items != null) {
                ListView list = new ListView(getContext());
                list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
                list.setOnItemClickListener((parent, view, position, id) -> {
                    if (itemsListener != null) {
                        itemsListener.onClick(dialog, position);
                    }
                    dialog.dismiss();
                });
                dialog.setView(list);
            }
            dialog.setCancelable(cancelable);
            dialog.setOnDismissListener(dismissListener);
            if (windowGravity != 0) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setGravity(windowGravity);
                }
            }
            dialog.setOnShowListener(shown -> {
                if (deleteOption != 0) {
                    Button delete = dialog.getButton(BUTTON_POSITIVE);
                    if (delete != null) {
                        delete.setTextColor(ContextCompat.getColor(dialog.getContext(), com.google.android.material.R.color.design_default_color_error));
                    }
                }
                if (!dismissIfClick) {
                    keepOpenOnClick(dialog, BUTTON_POSITIVE, positiveListener);
                    keepOpenOnClick(dialog, BUTTON_NEGATIVE, negativeListener);
                    keepOpenOnClick(dialog, BUTTON_NEUTRAL, neutralListener);
                }
            });
            return dialog;
        }

        private static void keepOpenOnClick(AlertDialog dialog, int which, DialogInterface.OnClickListener listener) {
            Button button = dialog.getButton(which);
            if (button != null) {
                button.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                });
            }
        }
    }
}
