/*
 * Shows the result of a trade-in device photo review and, once the user goes on, sends a JSON
 * price result to the host app as a local broadcast. onCreate builds the views and calls
 * fetchReviewDataWithReason, and handleReviewData routes on review_status: "reviewed" fetches test
 * results and sends them, "waiting_for_photo" opens the photo upload instructions, and any other
 * status shows the details once and starts a CodeSession listener that refetches when it reports
 * "reviewed". The Next button either submits the IMEI (model check, then registration) or goes
 * straight to the result-message check. That check can show a confirmation dialog before
 * fetchReviewDetails and sendTestResult build the broadcast. The callbacks share reviewPending,
 * reviewData and resultData.
 */
package com.zenvotra.tradeinsdk.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zenvotra.tradeinsdk.R;
import com.zenvotra.tradeinsdk.core.ApiClient;
import com.zenvotra.tradeinsdk.core.CodeSession;
import com.zenvotra.tradeinsdk.dialog.ConfirmDialog;
import com.zenvotra.tradeinsdk.c.ConfirmDialog2;
import com.zenvotra.tradeinsdk.util.UiUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReviewResultActivity extends Laku6BaseActivity implements View.OnClickListener {

    /**
     * Loading overlay shown while requests run. It is toggled through UiUtils.setVisibility,
     * either directly or through showLoading/hideLoading, which post the change to the UI thread.
     */
    private View progressOverlay;
    /**
     * Message read from the "data" field of getResultMessage. An empty string means no
     * confirmation dialog is needed.
     */
    private String resultData = "";
    private TextView txtPrice, txtCostPrice, txtPromo, txtTotalPrice;
    private LinearLayout noPromoContainer, promoContainer;
    private TextView txtModelName;
    private TextView txtDisplay;
    private TextView txtScreen;
    private TextView txtBodyBack;
    private TextView txtFunctionalTest;
    private EditText imeiInput;
    /**
     * Last review response passed to showDetailInfo. fetchReviewDetails sends this object rather
     * than its own response, so it stays null until showDetailInfo has run.
     */
    private JSONObject reviewData;
    /**
     * True until the first review response has been shown. handleReviewData shows the details and
     * starts the status listener only while it is true. Request errors clear it, and their retry
     * actions set it again.
     */
    private Boolean reviewPending = true;
    /**
     * Created in listenReviewStatus and released in onDestroy. It stays null if the details were
     * never shown.
     */
    private CodeSession reviewStatusWatcher;
    private ProgressBar frontImageProgress;
    private ProgressBar backImageProgress;

    /**
     * Hides the soft keyboard for the window that holds the given view. It is used on focus loss
     * and before the IMEI request, so dialogs are not covered.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onBackPressed() {
        // The system back press and the custom top back button both go through exitReview, so both
        // send the same broadcast and reset the session.
        exitReview();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnNext) {
            // IMEI entry is skipped when the check already passed, when it was already submitted,
            // or on Android below Q (API 29). setImeiSubmitted(true) in submitImei makes a later
            // Next click take this branch.
            if (api.isImeiCheckPassed() ||
                    api.isImeiSubmitted() ||
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            ) {
                // IMEI tidak perlu diinput, langsung cek hasil review
                checkResultMessage();
            } else {
                // The keyboard is hidden before the request so the loading overlay and any error
                // dialog are not hidden behind it.
                hideKeyboard(v);
                submitImei();
            }
        } else if (v.getId() == R.id.btnRereview) {
            // The overlay is shown here and hidden in both callbacks of submitRereview.
            UiUtils.setVisibility(progressOverlay, View.VISIBLE);
            submitRereview();

        } else if (v.getId() == R.id.top_custom_back_button) {
            exitReview();
        }
    }

    /**
     * Sends a local broadcast with action "zenvotra-gtm" that describes the back click, then
     * resets the api session and closes the screen.
     */
    private void exitReview() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(
                new Intent("zenvotra-gtm")
                        .putExtra("page", "cek fisik")
                        .putExtra("action", "click back")
                        .putExtra("value", "")
        );
        // The session is reset before finish(), so the closed flow does not leave its state in
        // api.
        api.resetSession();
        finish();
    }

    private void initViews() {
        progressOverlay = findViewById(R.id.progress_overlay);

        // Hiding the action bar is attempted inside try; any exception is only printed, and setup
        // goes on.
        try {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.hide();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        Button btnRereview = findViewById(R.id.btnRereview);
        btnRereview.setOnClickListener(this);
        Button nextButton = findViewById(R.id.btnNext);
        nextButton.setOnClickListener(this);

        ImageView btnBack = findViewById(R.id.top_custom_back_button);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);

        // The shared top progress bar is set to 0 on this screen.
        ProgressBar pbKiri = findViewById(R.id.top_progress_bar);
        pbKiri.setProgress(0);

        TextView title2 = findViewById(R.id.top_custom_title);
        String title = getString(R.string.zenvotra_trade_in_review_result_title);
        title2.setText(title);

        // The primary colour hex is put into an HTML font tag, so the dial code in the instruction
        // text shows in that colour.
        final String hexColor = getPrimaryColorHex();

        TextView instruction = findViewById(R.id.tv_imei_instruction);
        Spanned code = Html.fromHtml("Cek IMEI dengan <font color=\"" + hexColor + "\">" + "*#06#" + "</font>");
        instruction.setText(code);

        LinearLayout inputImeiContainer = findViewById(R.id.input_imei_container);
        // The input row is hidden when the check passed or on pre-Q devices. Unlike onClick, this
        // check does not look at the submitted flag.
        if (api.isImeiCheckPassed() ||
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        ) {
            inputImeiContainer.setVisibility(View.GONE);
        }

        noPromoContainer = findViewById(R.id.noPromoContainer);
        txtPrice = findViewById(R.id.txtPrice);
        promoContainer = findViewById(R.id.promoContainer);
        txtCostPrice = findViewById(R.id.txtCostPrice);
        txtPromo = findViewById(R.id.txtPromo);
        txtTotalPrice = findViewById(R.id.txtTotalPrice);
        txtModelName = findViewById(R.id.txtModelDisplayName);
        txtDisplay = findViewById(R.id.txtDisplay);
        txtScreen = findViewById(R.id.txtScreen);
        txtBodyBack = findViewById(R.id.txtBodyBack);
        txtFunctionalTest = findViewById(R.id.txtFunctionalTest);

        frontImageProgress = findViewById(R.id.frontImageIndicator);
        backImageProgress = findViewById(R.id.backImageIndicator);

        imeiInput = findViewById(R.id.et_input_imei);
        // When the IMEI field loses focus, the keyboard is hidden.
        imeiInput.setOnFocusChangeListener(this::onImeiFocusChanged);
    }

    private void onImeiFocusChanged(View view, boolean focused) {
        if (!focused) {
            hideKeyboard(view);
        }
    }

    /**
     * Runs checkModel with the typed IMEI and, only if it succeeds, registerImei. On success it
     * marks the IMEI as submitted and goes on to checkResultMessage. Empty input returns without
     * any message. Each failure hides the loading overlay and shows its own error text.
     */
    private void submitImei() {
        String imeiValue = imeiInput.getText().toString();
        if (imeiValue.equals("")) {
            return;
        }

        // showLoading and hideLoading go through runOnUiThread, so they can be called from these
        // callbacks whatever thread they run on.
        showLoading();
        api.checkModel(new ApiClient.ApiCallback() {
            @Override
            public void onFinished(JSONObject response) {
                api.registerImei(new ApiClient.ApiCallback() {
                    @Override
                    public void onFinished(JSONObject response) {
                        hideLoading();
                        api.setImeiSubmitted(true);
                        checkResultMessage();
                    }

                    @Override
                    public void onError(JSONObject errorResponse) {
                        hideLoading();
                        showErrorAlert("Terjadi kesalahan, silahkan coba lagi");
                    }
                }, imeiValue);
            }

            @Override
            public void onError(JSONObject errorResponse) {
                hideLoading();
                showErrorAlert("Model tidak cocok, silakan coba lagi");
            }
        }, imeiValue);
    }

    /**
     * Asks for a new review with the flag true. On success it hides the overlay and moves to the
     * photo upload instructions. On error the retry action passed to UiUtils.handleApiError simply
     * calls this method again.
     */
    private void submitRereview() {
        api.requestRereview(new ApiClient.ApiCallback() {
            @Override
            public void onFinished(JSONObject response) {
                UiUtils.setVisibility(progressOverlay, View.GONE);
                openPhotoUpload();
            }

            @Override
            public void onError(JSONObject errorResponse) {
                UiUtils.setVisibility(progressOverlay, View.GONE);
                Runnable retryAction = () -> submitRereview();
                UiUtils.handleApiError(ReviewResultActivity.this, errorResponse, retryAction);
                Log.d("REVIEW_RESULT_ACTIVITY", errorResponse.toString());
            }

        }, true);
    }

    /**
     * finish() takes this screen off the back stack, so going back from the upload instructions
     * does not return here.
     */
    private void openPhotoUpload() {
        startActivity(new Intent(this, PhotoUploadInstructionActivity.class));
        finish();
    }

    /**
     * Reads the "data" string of the result-message response. If it is empty, the review details
     * are fetched right away. Otherwise the continue dialog shows the message first. A response
     * without "data" throws inside try and is ignored, so nothing happens in that case.
     */
    private void checkResultMessage() {
        api.getResultMessage(new ApiClient.ApiCallback() {
            @Override
            public void onFinished(JSONObject response) {
                try {
                    resultData = response.getString("data");
                    // The branch runs on the UI thread because both paths change views or show a
                    // dialog.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (resultData.equals("")) {
                                fetchReviewDetails();
                            } else {
                                showContinueDialog();
                            }
                        }
                    });
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(JSONObject errorResponse) {
                Runnable retryAction = () -> checkResultMessage();
                UiUtils.handleApiError(ReviewResultActivity.this, errorResponse, retryAction);
                Log.d("REVIEW_RESULT_ACTIVITY", errorResponse.toString());
            }
        });
    }

    /**
     * Shows the overlay and calls fetchReviewResult. On success it passes reviewData, stored by
     * showDetailInfo, to sendTestResult, which hides the overlay when its own request ends. On
     * error it hides the overlay and offers a retry of this method.
     */
    private void fetchReviewDetails() {
        UiUtils.setVisibility(progressOverlay, View.VISIBLE);
        api.fetchReviewResult(new ApiClient.ApiCallback() {
            @Override
            public void onFinished(JSONObject response) {
                sendTestResult(reviewData);
            }

            @Override
            public void onError(JSONObject errorResponse) {
                UiUtils.setVisibility(progressOverlay, View.GONE);
                Runnable retryAction = () -> fetchReviewDetails();
                UiUtils.handleApiError(ReviewResultActivity.this, errorResponse, retryAction);
                Log.d("REVIEW_RESULT_ACTIVITY", errorResponse.toString());
            }
        }, true);
    }

    /**
     * Builds the "zenvotra-test-end" payload from the review data and the submitted test data,
     * broadcasts it and closes the screen. If any field is missing, nothing is broadcast and an
     * error dialog offers to fetch the test result again.
     */
    private void sendTestResult(JSONObject reviewJson) {
        // The test data response carries data.base and data.extends, which become the
        // price_results list.
        api.submitTestResult(new ApiClient.ApiCallback() {
            @Override
            public void onFinished(JSONObject testDataJsonResponse) {
                // The overlay is hidden before parsing, so it is gone whether or not the broadcast
                // is sent.
                UiUtils.setVisibility(progressOverlay, View.GONE);

                // Device info comes as a JSON string and is parsed below. It must hold model_id,
                // model_name, brand_name, storage, ram, imei and test_expired_at.
                String deviceInfo = api.getDeviceInfo();

                JSONObject result = new JSONObject();
                try {
                    JSONObject dataReview = reviewJson.getJSONObject("data");
                    JSONObject dataTest = testDataJsonResponse.getJSONObject("data");
                    JSONObject base = dataTest.getJSONObject("base");
                    JSONArray ext = dataTest.getJSONArray("extends");

                    JSONObject deviceData = new JSONObject(deviceInfo);
                    // The base entry takes its price from the review, not from base; only code and
                    // campaignId come from base. Example: review price 1500000 and one extends
                    // entry priced 200000 give two price_results entries, priced 1500000 and then
                    // 200000.
                    int costPrice = dataReview.getInt("price");
                    String grade = dataReview.getString("grade");

                    JSONArray prices = new JSONArray();
                    JSONObject basePriceObj = new JSONObject();
                    basePriceObj.put("code", base.getString("code"));
                    basePriceObj.put("campaign_id", base.getString("campaignId"));
                    basePriceObj.put("price", costPrice);
                    prices.put(basePriceObj);

                    // Each extends entry is copied in order after the base entry, with campaignId
                    // renamed to campaign_id. An empty array leaves only the base entry.
                    for (int i = 0; i < ext.length(); i++) {
                        JSONObject extPriceObj = new JSONObject();
                        extPriceObj.put("code", ext.getJSONObject(i).getString("code"));
                        extPriceObj.put("campaign_id", ext.getJSONObject(i).getString("campaignId"));
                        extPriceObj.put("price", ext.getJSONObject(i).getInt("price"));
                        prices.put(extPriceObj);
                    }

                    result.put("price_results", prices);

                    // The status is always 1 in the built payload.
                    result.put("status", 1);
                    result.put("model_id", deviceData.getInt("model_id"));
                    result.put("model", deviceData.getString("model_name"));
                    result.put("brand", deviceData.getString("brand_name"));
                    result.put("storage", deviceData.getString("storage"));
                    result.put("ram", deviceData.getString("ram"));
                    result.put("imei", deviceData.getString("imei"));
                    result.put("grade", grade);
                    // Whole seconds: the milliseconds are divided by 1000 as a long, so 123456789
                    // ms becomes 123456.
                    result.put("timestamp", System.currentTimeMillis() / 1000L);
                    result.put("review_details", dataReview.getJSONArray("review_result_details"));
                    result.put("test_expired_at", deviceData.getString("test_expired_at"));
                } catch (Exception e) {
                    Log.e("REVIEW_RESULT_ACTIVITY", "onFinished: " + e.getMessage());
                    e.printStackTrace();
                    // UiUtils.handleApiError gets an empty JSONObject here. Its retry calls
                    // sendTestResult again with the same review JSON, which repeats
                    // submitTestResult.
                    UiUtils.handleApiError(ReviewResultActivity.this, new JSONObject(), () -> sendTestResult(reviewJson));
                    return;
                }

                // The payload is broadcast as a JSON string under "test-result", and then the
                // screen closes.
                Intent intent = new Intent("zenvotra-test-end");
                intent.putExtra("test-result", result.toString());
                LocalBroadcastManager.getInstance(ReviewResultActivity.this)
                        .sendBroadcast(intent);
                finish();
            }

            @Override
            public void onError(JSONObject error) {
                UiUtils.setVisibility(progressOverlay, View.GONE);

                // Only the error's "message" field is shown. If the field is missing, the
                // exception is printed, no dialog appears, and the overlay is already hidden.
                try {
                    String errorMsg = error.getString("message");
                    showErrorDialog(errorMsg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stores the response in reviewData first, so it is kept even if parsing fails. Every label
     * starts as "-". A failure inside try leaves the labels not yet assigned at "-", and those set
     * before the failure keep their values.
     */
    private void showDetailInfo(JSONObject reviewJson) {

        this.reviewData = reviewJson;

        String deviceInfo = api.getDeviceInfo();

        String modelName = "-";
        String display = "-";
        String screen = "-";
        String bodyBack = "-";
        String price = "-";
        String functionalTest = "-";

        try {
            // The display option_text is mapped through this fixed table keyed "Level 1" to "Level
            // 5". Any other value throws and stops the rest of the parsing.
            JSONObject displayClass = new JSONObject("{\"Level 1\":\"Mulus\",\"Level 2\":\"Berbayang tipis atau deadpixel halus\",\"Level 3\":\"Berbayang tipis atau deadpixel\",\"Level 4\":\"Berbayang atau deadpixel\",\"Level 5\":\"Berbayang atau deadpixel parah\"}");

            JSONObject dataReview = reviewData.getJSONObject("data");
            JSONObject deviceData = new JSONObject(deviceInfo);
            JSONObject reviewResult = new JSONObject();

            JSONArray questions = dataReview.getJSONArray("reasons");
            JSONArray images = dataReview.getJSONArray("images");

            // Only the first two image URLs are used: index 0 goes to the front view and index 1
            // to the back view, and further entries are ignored. Each indicator is hidden only
            // when its image loads. Returning false lets Glide go on with its normal handling.
            for (int i = 0; i < images.length(); i++) {
                String imageUrl = images.getString(i);
                if (i == 0) {
                    Glide.with(this)
                            .load(imageUrl)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    frontImageProgress.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into((ImageView) findViewById(R.id.frontImageView));
                } else if (i == 1) {
                    Glide.with(this)
                            .load(imageUrl)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    backImageProgress.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into((ImageView) findViewById(R.id.backImageView));
                }

            }

            // Each reason is stored under its question_type. If a type appears twice, the later
            // option_text replaces the earlier one.
            for (int i = 0; i < questions.length(); i++) {

                String questionType = questions.getJSONObject(i).getString("question_type");
                String answers = questions.getJSONObject(i).getString("option_text");

                if (questionType.equals("display")) {
                    answers = displayClass.getString(answers);
                }

                reviewResult.put(questionType, answers);
            }

            price = UiUtils.formatPrice(dataReview.getInt("price"));

            modelName = deviceData.getString("model_name")
                    + " " + deviceData.getString("brand_name")
                    + " " + deviceData.getString("storage");

            // All four keys must be present. If, for example, "screen" is missing, functionalTest
            // and display are already set, screen and bodyBack stay "-", and the price breakdown
            // below is skipped.
            functionalTest = reviewResult.getString("functional_test");

            display = reviewResult.getString("display");

            screen = reviewResult.getString("screen");

            bodyBack = reviewResult.getString("body_back");

            int totalSubsidy = dataReview.getInt("total_subsidy");

            // harga promo = price adjustment + total subsidy
            int promoPrice = dataReview.getInt("price_adjustment") + totalSubsidy;

            txtCostPrice.setText(
                    UiUtils.formatPrice(
                            dataReview.getInt("cost_price")
                    )
            );

            // Only one of the two containers is made visible, depending on whether the promo sum
            // is non-zero. Example: adjustment -50000 and subsidy 50000 give 0, so the no-promo
            // container is shown.
            if (promoPrice != 0) {
                txtPromo.setText(
                        UiUtils.formatPrice(
                                promoPrice
                        )
                );
                promoContainer.setVisibility(View.VISIBLE);
            } else {
                noPromoContainer.setVisibility(View.VISIBLE);
            }

            // Example: cost_price 1000000 and promo 50000 (adjustment -50000 plus subsidy 100000)
            // give a total of 1050000.
            int totalPrice = dataReview.getInt("cost_price") + promoPrice;
            txtTotalPrice.setText(
                    UiUtils.formatPrice(
                            totalPrice
                    )
            );


        } catch (Exception e) {
            Log.d("REVIEW_RESULT_ACTIVITY", "setDetailInfo Error " + e.getMessage() + " " + e.toString());
        }

        // These setters run after the catch, so partly parsed data is still shown, with "-" for
        // anything not reached.
        txtPrice.setText(price);
        txtModelName.setText(modelName);
        txtDisplay.setText(display);
        txtScreen.setText(screen);
        txtBodyBack.setText(bodyBack);
        txtFunctionalTest.setText(functionalTest);
    }

    /**
     * Shows a dialog that cannot be cancelled. "Ok" dismisses it, and the "Batal" handler does
     * nothing here. Exceptions while building it are only printed.
     */
    private void showErrorDialog(String message) {
        try {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setHeaderVisible(true);
            dialog.setTitle("Tidak Dapat Melanjutkan");
            dialog.setMessage(message);
            dialog.setCancelable(false);
            dialog.setStyle("normal_positive");
            dialog.setButtons("Ok", "Batal", new ConfirmDialog.ConfirmDialogListener() {

                @Override
                public void onPositiveClick(ConfirmDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onNegativeClick(ConfirmDialog dialog) {

                }

            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Error dialog with the fixed title "Error". Its positive button text comes from the
     * no-internet string resource, and the caller's listener decides what both buttons do.
     */
    private void showDialogWithListener(ConfirmDialog.ConfirmDialogListener listener, String msg) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setHeaderVisible(true);
        dialog.setTitle("Error");
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        dialog.setStyle("normal_positive");
        String titleButton = getResources().getString(R.string.zenvotra_trade_in_error_text_button_no_internet_connection);
        dialog.setButtons(titleButton, "Batal", listener);
        dialog.show();
    }

    /**
     * Shows a dialog that cannot be cancelled, with the result message. "Lanjut" dismisses it and
     * fetches the review details, which lead to the broadcast. "Kembali" only dismisses it and
     * leaves the user on this screen.
     */
    private void showContinueDialog() {
        ConfirmDialog2 dialog = new ConfirmDialog2(this);
        dialog.setHeaderVisible(true);
        dialog.setCancelable(false);
        dialog.setStyle("positive_negative");
        dialog.setButtons("Lanjut", "Kembali", new ConfirmDialog2.ConfirmDialogListener() {

            @Override
            public void onPositiveClick(ConfirmDialog2 dialog) {
                dialog.dismiss();
                UiUtils.setVisibility(progressOverlay, View.VISIBLE);
                fetchReviewDetails();
            }

            @Override
            public void onNegativeClick(ConfirmDialog2 dialog) {
                dialog.dismiss();
            }

        });
        dialog.show();

        // The message is set after show(), using the text stored by checkResultMessage.
        if (resultData != null) {
            dialog.setMessage(resultData);
        }
    }

    /**
     * Shows showDialogWithListener with a listener whose positive button only dismisses.
     */
    private void showErrorAlert(String errorMsg) {
        showDialogWithListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onPositiveClick(ConfirmDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onNegativeClick(ConfirmDialog dialog) {

            }
        }, errorMsg);
    }

    /**
     * INVISIBLE keeps the overlay's layout space, while the other hide paths use GONE.
     */
    private void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UiUtils.setVisibility(progressOverlay, View.INVISIBLE);
            }
        });
    }

    private void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UiUtils.setVisibility(progressOverlay, View.VISIBLE);
            }
        });
    }

    /**
     * Views must be found before the overlay is used. reviewPending starts true, so the overlay
     * shows until the first review response is handled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_result);

        initViews();

        api.setScreenName("review-result-activity");

        if (reviewPending) {
            UiUtils.setVisibility(progressOverlay, View.VISIBLE);
        }

        fetchReviewDataWithReason();
    }

    /**
     * The response must carry review_status. Without it the exception is printed and nothing else
     * changes, so the overlay keeps its current state.
     */
    private void handleReviewData(JSONObject response) {
        try {
            String reviewStatus = response.getString("review_status");
            boolean photoWillBeReviewedAutomatically = reviewStatus.equals("reviewed");
            boolean waitingForPhoto = reviewStatus.equals("waiting_for_photo");

            if (photoWillBeReviewedAutomatically) {
                UiUtils.setVisibility(progressOverlay, View.VISIBLE);
                // The fetchTestResult response is not read: sendTestResult gets the review
                // response itself. On error the retry calls fetchReviewData, not the with-reason
                // variant.
                api.fetchTestResult(new ApiClient.ApiCallback() {
                    @Override
                    public void onFinished(JSONObject testResultResponse) {
                        sendTestResult(response);
                    }

                    @Override
                    public void onError(JSONObject errorResponse) {
                        Runnable retryAction = () -> fetchReviewData();
                        UiUtils.handleApiError(ReviewResultActivity.this, errorResponse, retryAction);
                        Log.d("REVIEW_RESULT_ACTIVITY", errorResponse.toString());
                    }
                });
            } else if (waitingForPhoto) {
                startActivity(new Intent(this, PhotoUploadInstructionActivity.class));
                finish();
            } else if (reviewPending) {
                showDetailInfo(response);
                reviewPending = false;
                UiUtils.setVisibility(progressOverlay, View.GONE);
                // The status listener starts only after the first details are shown. It is what
                // later triggers fetchReviewData on a "reviewed" status.
                listenReviewStatus();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The watcher is released before super.onDestroy so its listener stops calling into this
        // finished activity.
        if (reviewStatusWatcher != null) {
            reviewStatusWatcher.release();
        }

        super.onDestroy();
    }

    /**
     * Same flow as fetchReviewDataWithReason but through getReviewData. It is used by the status
     * listener and by the test-result retry.
     */
    private void fetchReviewData() {
        Log.d("REVIEW_RESULT_ACTIVITY", "getReviewData CALLED");
        api.getReviewData(new ApiClient.ApiCallback() {
            @Override
            public void onFinished(JSONObject response) {
                Log.d("REVIEW_RESULT_ACTIVITY", "getReviewData FINISHED");
                handleReviewData(response);
            }

            @Override
            public void onError(JSONObject errorResponse) {
                // The overlay is hidden only during the initial load, and pending is cleared. The
                // retry sets reviewPending true again, so a non-final status goes back through
                // showDetailInfo and listenReviewStatus.
                if (reviewPending) {
                    UiUtils.setVisibility(progressOverlay, View.GONE);
                }
                reviewPending = false;

                Runnable retryAction = () -> {
                    reviewPending = true;
                    fetchReviewData();
                };
                UiUtils.handleApiError(ReviewResultActivity.this, errorResponse, retryAction);
                Log.d("REVIEW_RESULT_ACTIVITY", errorResponse.toString());
            }
        });
    }

    /**
     * Initial load from onCreate. Its error handling matches fetchReviewData, and its retry calls
     * this method again.
     */
    private void fetchReviewDataWithReason() {
        Log.d("REVIEW_RESULT_ACTIVITY", "getReviewDataWithReason CALLED");
        api.getReviewDataWithReason(new ApiClient.ApiCallback() {
            @Override
            public void onFinished(JSONObject response) {
                Log.d("REVIEW_RESULT_ACTIVITY", "getReviewDataWithReason FINISHED");
                handleReviewData(response);
            }

            @Override
            public void onError(JSONObject errorResponse) {
                if (reviewPending) {
                    UiUtils.setVisibility(progressOverlay, View.GONE);
                }
                reviewPending = false;

                Runnable retryAction = () -> {
                    reviewPending = true;
                    fetchReviewDataWithReason();
                };
                UiUtils.handleApiError(ReviewResultActivity.this, errorResponse, retryAction);
                Log.d("REVIEW_RESULT_ACTIVITY", errorResponse.toString());
            }
        });
    }

    /**
     * Gets a CodeSession for this activity and reacts only to the status "reviewed", by refetching
     * review data. That response then takes the test-result path in handleReviewData. Code changes
     * are ignored.
     */
    private void listenReviewStatus() {
        reviewStatusWatcher = CodeSession.obtain(this);
        reviewStatusWatcher.setListener(new CodeSession.ReviewStatusListener() {
            @Override
            public void onReviewStatus(String status) {
                if (status.equals("reviewed")) {
                    fetchReviewData();
                }
            }

            @Override
            public void onCodeChange(String code) {

            }
        });
        reviewStatusWatcher.start();
    }

}
