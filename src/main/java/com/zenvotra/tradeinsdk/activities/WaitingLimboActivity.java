/*
 * Shows the screen reached when the review countdown runs out, and lets the user either leave or
 * continue. The continue button shows the progress overlay and asks the API to continue from this
 * state. On success the user goes to the photo upload instructions and this screen closes; on
 * failure an error dialog offers a retry of the same call. The toolbar back icon and the system
 * back key share one exit path that broadcasts an analytics event, clears the API session and
 * finishes.
 */
package com.zenvotra.tradeinsdk.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvotra.tradeinsdk.R;
import com.zenvotra.tradeinsdk.core.ApiClient;
import com.zenvotra.tradeinsdk.a.ImageTask;
import com.zenvotra.tradeinsdk.util.UiUtils;

import org.json.JSONObject;

public class WaitingLimboActivity extends Laku6BaseActivity implements View.OnClickListener {

    private View progressOverlay;
    private Button continueButton;
    /**
     * Set to this activity at the end of onCreate; the exit path and the error dialog read it, and
     * both run only after a click.
     */
    private Activity activity;

    /**
     * The broadcast goes out before clearSession and finish, so the host's "zenvotra-gtm" receiver
     * hears about the back click before the session is dropped.
     */
    private void goBack() {
        LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(activity);
        Intent intentBack = new Intent("zenvotra-gtm")
                .putExtra("page", "cek fisik")
                .putExtra("action", "click back")
                .putExtra("value", "");
        broadcaster.sendBroadcast(intentBack);
        api.clearSession();
        finish();
    }

    private void openPhotoUpload() {
        Intent intent = new Intent(this, PhotoUploadInstructionActivity.class);
        startActivity(intent);
        finish();
    }

    private void checkReviewStatus() {
        api.continueFromLimbo(new ApiClient.ApiCallback() {
            @Override
            public void onFinished(JSONObject response) {
                // The overlay is hidden in both outcomes, and the retry from the error dialog
                // calls again without showing it.
                UiUtils.setVisibility(progressOverlay, View.GONE);
                openPhotoUpload();
            }
            @Override
            public void onError(JSONObject error) {
                UiUtils.setVisibility(progressOverlay, View.GONE);
                UiUtils.showErrorDialog(activity, error, new UiUtils.ActionCallback() {
                    @Override
                    public void onAction() {
                        checkReviewStatus();
                    }
                });
                Log.d("WAITING_LIMBO_ACTIVITY", error.toString());
            }
        }, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_limbo);

        progressOverlay = findViewById(R.id.progress_overlay);

        try {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        } catch (Exception ignore) {}

        ImageView ivBackButton = findViewById(R.id.top_custom_back_button);
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setOnClickListener(this);

        TextView title = findViewById(R.id.top_custom_title);
        title.setText(getString(R.string.zenvotra_trade_in_waiting_review_limbo_title));

        ProgressBar progressBar = findViewById(R.id.top_progress_bar);
        progressBar.setProgress(0);

        String imageUrl = "https://assets.tradein.example/" + "zenvotra_trade_in_review_limbo_universal.png";
        new ImageTask((ImageView) findViewById(R.id.errorImageView)).execute(imageUrl);

        continueButton = findViewById(R.id.btnBottom);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.setVisibility(progressOverlay, View.VISIBLE);
                checkReviewStatus();
            }
        });

        activity = this;
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar back icon is registered with this listener; the continue button has its
        // own anonymous listener.
        if(v.getId() == R.id.top_custom_back_button) {
            goBack();
        }
    }
}
