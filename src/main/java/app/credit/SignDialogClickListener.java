/*
 * Dialog click listener for the sign page. It dismisses the dialog on any button click, then
 * passes the dialog and the button index to AutoTrackHelper.trackDialog.
 */
package app.credit;

import android.content.DialogInterface;

import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;
import com.platform.usercenter.credits.ui.CreditSignMainActivity;

public class SignDialogClickListener implements DialogInterface.OnClickListener {
    public SignDialogClickListener(CreditSignMainActivity creditSignMainActivity) {
    }

    @Override
    @Instrumented
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AutoTrackHelper.trackDialog(dialog, which);
    }
}
