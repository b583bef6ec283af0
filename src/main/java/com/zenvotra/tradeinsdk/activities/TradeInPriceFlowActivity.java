/*
 * Shows the trade-in price choice screen. onCreate tracks the screen, sets up the views and asks
 * the API whether fastlane is enabled. When it is, the single-price card is revealed and the price
 * range fills both cards; otherwise the user goes straight to the photo upload instructions and
 * this activity finishes. Tapping the single-price card starts a review and then routes to IMEI
 * input or to the review result. The multi-price card leads to photo upload, and the back button
 * sends a tracking broadcast, clears the session and finishes. View changes made from API
 * callbacks are wrapped in runOnUiThread.
 */
package com.zenvotra.tradeinsdk.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvotra.tradeinsdk.R;
import com.zenvotra.tradeinsdk.core.ApiClient;
import com.zenvotra.tradeinsdk.util.UiUtils;

import org.json.JSONObject;

public class TradeInPriceFlowActivity extends Laku6BaseActivity implements View.OnClickListener {

    private TextView singlePriceText, multiPriceText;
    private CardView singlePriceCard;
    private View progressOverlay;

    private final String logTag = TradeInPriceFlowActivity.class.getName();
    /**
     * Kept as a field so that the anonymous API callbacks can pass the activity to
     * UiUtils.showApiError.
     */
    private final Context context = this;

    /**
     * Posts through runOnUiThread, so API callbacks can call it on whatever thread they run on.
     */
    private void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UiUtils.setViewVisibility(progressOverlay, View.INVISIBLE);
            }
        });
    }

    private void checkFastlane() {
        // The loading overlay stays up through fetchPriceRange when fastlane is enabled, and that
        // method hides it.
        showLoading();

        api.getFastlaneStatus(new ApiClient.ApiCallback() {
            @Override
            public void onFinished(JSONObject json) {
                try {
                    // A missing "data" object or "isFastlaneEnabled" flag throws; the catch hides
                    // the overlay and leaves the screen unchanged.
                    JSONObject data = json.getJSONObject("data");
                    boolean fastlaneEnabled = data.getBoolean("isFastlaneEnabled");

                    if (fastlaneEnabled) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                singlePriceCard.setVisibility(View.VISIBLE);
                            }
                        });

                        fetchPriceRange();

                    } else {
                        hideLoading();

                        // Go to upload photos
                        Intent intent = new Intent(TradeInPriceFlowActivity.this,
                                PhotoUploadInstructionActivity.class);
                        // Finishing here means back from photo upload does not return to this
                        // screen.
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception ignored) {
                    hideLoading();
                    ignored.printStackTrace();
                }
            }

            @Override
            public void onError(JSONObject json) {
                hideLoading();
                // The error dialog's action reruns the whole fastlane check.
                UiUtils.showApiError(context, json, new UiUtils.ActionCallback() {
                    @Override
                    public void onAction() {
                        checkFastlane();
                    }
                });
            }
        });
    }

    /**
     * Puts the minimum price, marked with an asterisk, on the single-price card and "up to" the
     * maximum price on the multi-price card; the asterisk refers to the footer note.
     */
    private void fetchPriceRange() {
        api.getPriceRange(new ApiClient.ApiCallback() {
            @Override
            public void onFinished(JSONObject json) {
                try {
                    JSONObject data = json.getJSONObject("data");
                    int minPrice = data.getInt("min_price");
                    int maxPrice = data.getInt("max_price");

                    final StringBuilder minPriceStr = new StringBuilder();
                    minPriceStr.append(UiUtils.formatRupiah(minPrice) + "*");

                    final StringBuilder maxPriceStr = new StringBuilder();
                    maxPriceStr.append("up to ");
                    maxPriceStr.append(UiUtils.formatRupiah(maxPrice) + "*");

                    // This runs only when both prices parsed; on any parse failure the texts keep
                    // their layout values.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            singlePriceText.setText(minPriceStr);
                            multiPriceText.setText(maxPriceStr);
                        }
                    });
                } catch (Exception ignored) {
                }

                // Reached whether or not parsing succeeded, so the overlay never stays up after a
                // response.
                hideLoading();
            }

            @Override
            public void onError(JSONObject json) {
                hideLoading();
                UiUtils.showApiError(context, json, new UiUtils.ActionCallback() {
                    @Override
                    public void onAction() {
                        // Retrying refetches only the price range, not the fastlane status.
                        fetchPriceRange();
                    }
                });
                Log.d(logTag, json.toString());
            }
        });
    }

    private void handleBack() {
        // A local broadcast on the "zenvotra-gtm" action carrying page, action and value extras;
        // it reaches only receivers registered in this process.
        Intent intent = new Intent("zenvotra-gtm")
                .putExtra("page", "cek fisik")
                .putExtra("action", "click back")
                .putExtra("value", "");

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        api.clearSession();

        finish();
    }

    private void initViews() {
        progressOverlay = findViewById(R.id.progress_overlay);

        // Any exception from hiding the action bar is ignored, so view setup still continues.
        try {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        } catch (Exception ignored) {
        }

        singlePriceText = findViewById(R.id.tv_single_price);
        multiPriceText = findViewById(R.id.tv_multi_price);

        ImageView backButton = findViewById(R.id.top_custom_back_button);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);

        ProgressBar progressBar = findViewById(R.id.top_progress_bar);
        progressBar.setProgress(0);

        TextView titleText = findViewById(R.id.top_custom_title);
        titleText.setText(getString(R.string.zenvotra_trade_in_price_flow_title));

        // checkFastlane makes this card visible only when fastlane is enabled.
        singlePriceCard = findViewById(R.id.cv_single_price);
        singlePriceCard.setOnClickListener(this);

        CardView multiPriceCard = findViewById(R.id.cv_multi_price);
        multiPriceCard.setOnClickListener(this);

        TextView footerNote = findViewById(R.id.footer_note);
        // Html.fromHtml renders the bold and italic tags in the footer text.
        footerNote.setText(Html.fromHtml(
                "<b>*</b>Harga yang didapatkan sesuai dengan <b>hasil <i>Functional Test</i></b> yang telah dilakukan"));
    }

    private void proceedToReview() {
        showLoading();

        api.startReview(new ApiClient.ApiCallback() {
            @Override
            public void onFinished(JSONObject json) {
                hideLoading();

                // On API 29 and newer, when api.canReadImei() is false, the user types the IMEI;
                // in every other case the review result is shown. Either way this screen finishes.
                if (Build.VERSION.SDK_INT >= 29 && !api.canReadImei()) {
                    // Ask user to input IMEI
                    Intent intent = new Intent(TradeInPriceFlowActivity.this,
                            FastlaneInputImeiActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(TradeInPriceFlowActivity.this,
                            ReviewResultActivity.class);
                    startActivity(intent);
                }

                finish();
            }

            @Override
            public void onError(JSONObject json) {
                hideLoading();
                // The error action is empty, so after dismissing the error the user can tap the
                // card again to retry.
                UiUtils.showApiError(context, json, new UiUtils.ActionCallback() {
                    @Override
                    public void onAction() {
                        // No action
                    }
                });
                Log.d(logTag, json.toString());
            }
        });
    }

    private void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UiUtils.setViewVisibility(progressOverlay, View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int clickedId = view.getId();

        // Clicks are routed by view id; ids not listed here are ignored.
        if (clickedId == R.id.top_custom_back_button) {
            handleBack();
        } else if (clickedId == R.id.cv_single_price) {
            proceedToReview();
        } else if (clickedId == R.id.cv_multi_price) {
            // Go to upload photos
            Intent intent = new Intent(TradeInPriceFlowActivity.this,
                    PhotoUploadInstructionActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_in_price_flow);

        api.trackScreen("tradein-price-flow-activity");
        // Views are bound before checkFastlane, because its callbacks use the overlay and the
        // price cards.
        initViews();
        checkFastlane();
    }
}
