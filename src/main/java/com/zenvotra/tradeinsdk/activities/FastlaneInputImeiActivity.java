/*
 * Screen where the user types an IMEI, has it checked against the device model and saved, then
 * moves on to ReviewResultActivity. Tapping next skips straight to that screen when the shared
 * ApiClient reports fastlane skipped or an IMEI already submitted. Otherwise it runs two chained
 * calls: checkImeiModel, then saveImei only after the first succeeds. Either failure hides the
 * progress overlay and shows a non-cancelable error dialog. Every use of api depends on the base
 * class onCreate having assigned it first.
 */
package com.zenvotra.tradeinsdk.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvotra.tradeinsdk.R;
import com.zenvotra.tradeinsdk.core.ApiClient;
import com.zenvotra.tradeinsdk.dialog.ConfirmDialog;
import com.zenvotra.tradeinsdk.util.UiUtils;

import org.json.JSONObject;

public class FastlaneInputImeiActivity extends Laku6BaseActivity implements View.OnClickListener {

    private EditText imeiInput;

    // progress overlay view
    private View progressOverlay;

    /**
     * SINGLE_TOP reuses a ReviewResultActivity already at the top of the task, and finish removes
     * this screen so back does not return to IMEI entry.
     */
    private void openReviewResult() {
        Intent i = new Intent(FastlaneInputImeiActivity.this, ReviewResultActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
        finish();
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so only the listener's button
     * handlers decide how it closes; the positive label comes from a string resource while the
     * negative label is fixed.
     */
    private void showErrorDialog(ConfirmDialog.ConfirmDialogListener listener, String message) {
        ConfirmDialog confirmDialog = new ConfirmDialog(FastlaneInputImeiActivity.this);
        confirmDialog.setErrorStyle(true);
        confirmDialog.setTitle("Error");
        confirmDialog.setMessage(message);
        confirmDialog.setCancelable(false);
        confirmDialog.setButtonStyle("normal_positive");
        confirmDialog.setButtons(getResources().getString(R.string.zenvotra_trade_in_error_text_button_no_internet_connection), "Batal", listener);
        confirmDialog.show();
    }

    /**
     * Posting to the UI thread lets API callbacks call this whatever thread they run on;
     * showLoading does the same with VISIBLE.
     */
    private void hideLoading() {
        runOnUiThread(new Runnable() {
            public void run() {
                UiUtils.setVisibility(progressOverlay, View.INVISIBLE);
            }
        });
    }

    /**
     * An empty field returns before any request, with no message and no overlay. The save call is
     * nested inside the check callback, so the IMEI is saved only after the model check passes.
     * The submitted flag is set before navigating, so a later tap on next skips both calls.
     */
    private void submitImei() {
        String imei = imeiInput.getText().toString();
        if (imei.equals("")) {
            return;
        }

        showLoading();
        // Every finishing path of the two calls hides the overlay before navigating or showing an
        // error, so it does not stay up after a request ends.
        api.checkImeiModel(new ApiClient.ApiCallback() {
            @Override
            public void onFinished(JSONObject response) {
                api.saveImei(new ApiClient.ApiCallback() {
                    @Override
                    public void onFinished(JSONObject response) {
                        hideLoading();
                        api.setImeiSubmitted(true);
                        openReviewResult();
                    }

                    @Override
                    public void onError(JSONObject response) {
                        hideLoading();
                        showError("Terjadi kesalahan, silahkan coba lagi");
                    }
                }, imei);
            }

            @Override
            public void onError(JSONObject res) {
                hideLoading();
                showError("Model tidak cocok, silakan coba lagi");
            }
        }, imei);
    }

    private void initViews() {
        progressOverlay = findViewById(R.id.progress_overlay);

        // Any exception from reaching the action bar is swallowed so a missing or unsupported bar
        // does not stop the views from being set up.
        try {
            if (getSupportActionBar() != null)
                getSupportActionBar().hide();
        } catch (Exception e) {
        }

        ImageView btnBack = findViewById(R.id.top_custom_back_button);
        btnBack.setVisibility(View.GONE);
        btnBack.setOnClickListener(this);

        ProgressBar progressBar = findViewById(R.id.top_progress_bar);
        progressBar.setProgress(0);

        TextView tvTitle = findViewById(R.id.top_custom_title);
        tvTitle.setText(getString(R.string.zenvotra_trade_in_fastlane_input_imei_title));

        Button tvNext = findViewById(R.id.btn_next);
        tvNext.setOnClickListener(this);

        // The theme's primary color as "#RRGGBB" is inlined into the HTML so the dial code in the
        // instruction takes the partner color.
        String hex = getPrimaryColorHex();

        TextView imeiInstruction = findViewById(R.id.tv_imei_instruction);
        imeiInstruction.setText(Html.fromHtml(
                "Cek IMEI dengan <font color=\"" + hex + "\">*#06#</font>"
        ));

        imeiInput = findViewById(R.id.et_input_imei);
        // Losing focus closes the soft keyboard through hideKeyboard.
        imeiInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus)
                    hideKeyboard(v);
            }
        });
    }

    private void showError(String message) {
        // Positive click only dismisses; negative click does nothing.
        ConfirmDialog.ConfirmDialogListener listener = new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onPositiveClick(ConfirmDialog confirmDialog) {
                confirmDialog.dismiss();
            }

            @Override
            public void onNegativeClick(ConfirmDialog confirmDialog) {

            }
        };

        showErrorDialog(listener, message);
    }

    private void showLoading() {
        runOnUiThread(new Runnable() {
            public void run() {
                UiUtils.setVisibility(progressOverlay, View.VISIBLE);
            }
        });
    }

    /**
     * Uses the view's window token, so any attached view of this window works.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.btn_next) {
            // Once the IMEI is saved or fastlane is skipped, next just navigates, so repeated taps
            // never resend the IMEI.
            if (api.isFastlaneSkipped() || api.isImeiSubmitted()) {
                openReviewResult();
            } else {
                hideKeyboard(view);
                submitImei();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fastlane_input_imei);
        // super.onCreate must run before this line because it assigns api; the page is recorded
        // before the views are built.
        api.setCurrentPage("fastlane-input-imei-activity");
        initViews();
    }
}
