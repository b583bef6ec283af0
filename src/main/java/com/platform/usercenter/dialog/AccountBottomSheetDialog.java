package com.platform.usercenter.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.heytap.nearx.uikit.widget.panel.NearBottomSheetDialog;

/** The account screens' bottom sheet: the nearx panel dialog, in the theme the screen gives. */
public class AccountBottomSheetDialog extends NearBottomSheetDialog {

    public AccountBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }
}
