// Stand-in for the absent trade-in SDK (com.zenvotra.tradeinsdk): not in the tree, not served by Maven; only the members its screens call.
package com.zenvotra.tradeinsdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The SDK's message dialog: optional image, title and message, and one or two buttons. The button mode
 * ("normal_positive", "normal_negative", "positive_negative", each optionally with "|image") says which buttons
 * (and whether the image) show. The screens name its setters in several ways; each pair below does the same.
 */
public class ConfirmDialog extends Dialog {

    public interface ConfirmDialogListener {
        void onPositiveClick(ConfirmDialog dialog);

        void onNegativeClick(ConfirmDialog dialog);
    }

    private final TextView title;
    private final TextView message;
    private final ImageView image;
    private final Button positive;
    private final Button negative;
    private String mode = "positive_negative";

    public ConfirmDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        image = new ImageView(context);
        image.setVisibility(View.GONE);
        title = new TextView(context);
        title.setTextSize(18);
        title.setVisibility(View.GONE);
        message = new TextView(context);
        positive = new Button(context);
        negative = new Button(context);
        root.addView(image);
        root.addView(title);
        root.addView(message);
        root.addView(positive);
        root.addView(negative);
        setContentView(root);
    }

    @Override
    public void setTitle(CharSequence text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
    }

    public void setTitleVisible(boolean visible) {
        title.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setShowTitle(boolean visible) {
        setTitleVisible(visible);
    }

    public void setHeaderVisible(boolean visible) {
        setTitleVisible(visible);
    }

    public void setTitleCentered(boolean centered) {
        title.setGravity(centered ? Gravity.CENTER_HORIZONTAL : Gravity.START);
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    public void setMessageColor(int color) {
        message.setTextColor(color);
    }

    public void setMessageCentered(boolean centered) {
        message.setGravity(centered ? Gravity.CENTER_HORIZONTAL : Gravity.START);
    }

    public void setImage(Drawable drawable) {
        image.setImageDrawable(drawable);
    }

    public void setDialogType(String type) {
        mode = type == null ? "" : type;
    }

    public void setButtonMode(String type) {
        setDialogType(type);
    }

    public void setButtonStyle(String type) {
        setDialogType(type);
    }

    public void setLayoutType(String type) {
        setDialogType(type);
    }

    public void setStyle(String type) {
        setDialogType(type);
    }

    public void setPurpose(String type) {
        setDialogType(type);
    }

    /** One button only: the positive one. */
    public void setSingleButton(boolean single) {
        if (single) setDialogType("normal_positive");
    }

    /** An error dialog: a red title. */
    public void setErrorStyle(boolean error) {
        if (error) title.setTextColor(0xFFD32F2F);
    }

    public void setButtons(String positiveText, String negativeText, ConfirmDialogListener listener) {
        positive.setText(positiveText);
        negative.setText(negativeText);
        positive.setOnClickListener(v -> listener.onPositiveClick(this));
        negative.setOnClickListener(v -> listener.onNegativeClick(this));
    }

    @Override
    public void show() {
        boolean both = mode.startsWith("positive_negative");
        positive.setVisibility(both || mode.startsWith("normal_positive") ? View.VISIBLE : View.GONE);
        negative.setVisibility(both || mode.startsWith("normal_negative") ? View.VISIBLE : View.GONE);
        image.setVisibility(mode.contains("|image") && image.getDrawable() != null ? View.VISIBLE : View.GONE);
        super.show();
    }
}
