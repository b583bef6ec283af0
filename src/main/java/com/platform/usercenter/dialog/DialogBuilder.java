package com.platform.usercenter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

/** Builds one half-screen dialog of the given style from a layout: the dialog, its content view and its window size. */
public class DialogBuilder {

    private final DialogType type;
    private Dialog dialog;
    private View view;

    DialogBuilder(DialogType type) {
        this.type = type;
    }

    public DialogType getType() {
        return type;
    }

    /** A title-less dialog showing the layout; a bottom sheet sits on the bottom edge. */
    public Dialog getDialog(Context context, @LayoutRes int layoutId) {
        view = LayoutInflater.from(context).inflate(layoutId, null);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(type == DialogType.BOTTOM ? Gravity.BOTTOM : Gravity.CENTER);
        }
        return dialog;
    }

    /** The inflated layout of the last getDialog. */
    public View getView() {
        return view;
    }

    public void setBackground(@IdRes int viewId, @DrawableRes int drawableId) {
        View target = view == null ? null : view.findViewById(viewId);
        if (target != null) {
            target.setBackgroundResource(drawableId);
        }
    }

    /** The window's width and height from dimension resources; 0 keeps the content's own size. */
    public void setWindow(@DimenRes int widthRes, @DimenRes int heightRes) {
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = widthRes == 0 ? WindowManager.LayoutParams.WRAP_CONTENT
                : dialog.getContext().getResources().getDimensionPixelSize(widthRes);
        params.height = heightRes == 0 ? WindowManager.LayoutParams.WRAP_CONTENT
                : dialog.getContext().getResources().getDimensionPixelSize(heightRes);
        window.setAttributes(params);
    }
}
