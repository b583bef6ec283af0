/*
 * Dialog cancel listener that finishes the given CreditSignMainActivity, so cancelling the dialog
 * also closes the sign page.
 */
package app.credit;

import android.content.DialogInterface;

import com.platform.usercenter.credits.ui.CreditSignMainActivity;

public class SignCancelListener implements DialogInterface.OnCancelListener {
    public final CreditSignMainActivity activity;

    public SignCancelListener(CreditSignMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
