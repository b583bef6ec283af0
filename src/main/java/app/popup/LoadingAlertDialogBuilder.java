package app.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.heytap.mall.R;

/**
 * The account SDK's alert-dialog builder: a plain AlertDialog builder whose dialog window can be
 * placed at a given gravity (bottom sheets, centred dialogs).
 */
public class LoadingAlertDialogBuilder extends AlertDialog.Builder {
    private int mWindowGravity = Gravity.NO_GRAVITY;

    public LoadingAlertDialogBuilder(Context context) {
        super(context);
    }

    public LoadingAlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        TypedArray a = getContext().obtainStyledAttributes(new int[]{R.attr.alertDialogWindowGravity});
        mWindowGravity = a.getInt(0, Gravity.NO_GRAVITY);   // a theme may place its dialogs (AlertDialogWebView: bottom)
        a.recycle();
    }

    public LoadingAlertDialogBuilder setWindowGravity(int gravity) {
        mWindowGravity = gravity;
        return this;
    }

    @Override
    public LoadingAlertDialogBuilder setMessage(CharSequence message) {
        super.setMessage(message);
        return this;
    }

    @Override
    public LoadingAlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(textId, listener);
        return this;
    }

    @Override
    public AlertDialog create() {
        AlertDialog dialog = super.create();
        if (mWindowGravity != Gravity.NO_GRAVITY) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(mWindowGravity);
            }
        }
        return dialog;
    }
}
