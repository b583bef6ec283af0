// Stand-in for the absent trade-in SDK (com.zenvotra.tradeinsdk): not in the tree, not served by Maven; only the members its screens call.
package com.zenvotra.tradeinsdk.util;

import android.content.Context;
import android.view.View;

import com.zenvotra.tradeinsdk.R;
import com.zenvotra.tradeinsdk.dialog.ConfirmDialog;

import org.json.JSONObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/** View helpers, rupiah prices and the error dialog with a retry button that the screens share. */
public final class UiUtils {

    public interface ActionCallback {
        void onAction();
    }

    private UiUtils() {
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    public static void setViewVisibility(View view, int visibility) {
        setVisibility(view, visibility);
    }

    /** "Rp1.250.000": rupiah with dots between thousands. */
    public static String formatRupiah(int amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator('.');
        return "Rp" + new DecimalFormat("#,##0", symbols).format(amount);
    }

    public static String formatPrice(int amount) {
        return formatRupiah(amount);
    }

    /** A status asks for another review ("review ulang") when the reasons hold a message for it. */
    public static boolean isReviewUlangStatus(JSONObject reasons, String status) {
        return reasons != null && status != null && reasons.has(status);
    }

    /** Shows the server's message (or a general one) with a retry button that runs {@code retry}. */
    public static void showErrorDialog(Context context, JSONObject error, ActionCallback retry) {
        String message = error == null ? "" : error.optString("message", "");
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setTitle("Error");
        dialog.setMessage(message.isEmpty() ? "Terjadi kesalahan, silahkan coba lagi" : message);
        dialog.setCancelable(false);
        dialog.setDialogType("normal_positive");
        dialog.setButtons(context.getString(R.string.zenvotra_trade_in_error_text_button_no_internet_connection), "",
                new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onPositiveClick(ConfirmDialog d) {
                        d.dismiss();
                        retry.onAction();
                    }

                    @Override
                    public void onNegativeClick(ConfirmDialog d) {
                        d.dismiss();
                    }
                });
        dialog.show();
    }

    public static void showApiError(Context context, JSONObject error, ActionCallback retry) {
        showErrorDialog(context, error, retry);
    }

    public static void handleApiError(Context context, JSONObject error, Runnable retry) {
        showErrorDialog(context, error, retry::run);
    }
}
