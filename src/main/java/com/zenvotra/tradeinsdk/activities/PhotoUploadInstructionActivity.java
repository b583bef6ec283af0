/*
 * Walks the user through sharing a photo-upload link to a second phone, shown as five numbered
 * steps in a RecyclerView. Tapping share asks the CodeSession for a code and allows 10 seconds for
 * it. When the code arrives in time, a token request returns either the upload URL, which goes to
 * the system share chooser, or a review status that sends the user to WaitingReviewActivity. The
 * flags codeReceived and timedOut are shared between the session listener, the timeout runnable
 * and the share tap, and together they decide whether a token fetch may start. Returning from the
 * chooser always moves on to PhotoUploadCodeActivity.
 */
package com.zenvotra.tradeinsdk.activities;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvotra.tradeinsdk.R;
import com.zenvotra.tradeinsdk.core.ApiClient;
import com.zenvotra.tradeinsdk.core.AppPrefs;
import com.zenvotra.tradeinsdk.a.ImageTask;
import com.zenvotra.tradeinsdk.core.CodeSession;
import com.zenvotra.tradeinsdk.adapter.InstructionAdapter;
import com.zenvotra.tradeinsdk.dialog.ConfirmDialog;
import com.zenvotra.tradeinsdk.util.UiUtils;
import com.zenvotra.tradeinsdk.model.InstructionItem;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class PhotoUploadInstructionActivity extends Laku6BaseActivity implements View.OnClickListener {
    private Activity activity;

    private Chronometer chronometer;
    /**
     * Holds a placeholder until fetchBctToken replaces it with the server's upload URL, just
     * before shareUrl reads it.
     */
    private String url = "default_url";
    private View progressOverlay;

    private CodeSession codeSession;
    /**
     * Set once the first non-empty code arrives and never cleared here, so later share taps skip
     * the code request and fetch the token directly.
     */
    private Boolean codeReceived = false;

    private Handler handler;
    private Runnable timeoutRunnable;
    /**
     * Set by onTimeout and cleared on each share tap; while it is true, a late code is recorded
     * but does not start a token fetch.
     */
    private Boolean timedOut = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_upload_instruction);
        AppPrefs.setCurrentPage("photo-upload-code-activity");
        activity = this;

        setupInstructionList();

        setupViews();

        // One runnable instance is kept so removeCallbacks in the listener and in onDestroy
        // cancels the same object that scheduleTimeout posted.
        timeoutRunnable = this::onTimeout;
        handler = new Handler();
        codeSession = CodeSession.getInstance(this);
        // A code at 4 s cancels the pending 10 s timeout and fetches the token. A code at 12 s
        // only sets codeReceived, so the user must tap share again, which then goes straight to
        // fetchBctToken. Empty or repeated codes are ignored.
        codeSession.setListener(new CodeSession.ReviewStatusListener() {
            @Override
            public void onCodeChange(String code) {
                if (!code.equals("") && !codeReceived) {
                    handler.removeCallbacks(timeoutRunnable);

                    codeReceived = true;
                    if (!timedOut) fetchBctToken();
                }
            }

            @Override
            public void onReviewStatus(String reviewStatus) {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        chronometer.stop();
        // Without this, the timeout could still fire after destruction and try to show a dialog on
        // a dead activity.
        handler.removeCallbacks(timeoutRunnable);
    }

    /**
     * Setup list of instruction by recyclerview
     */
    private void setupInstructionList() {
        RecyclerView rvInstructionList = (RecyclerView) findViewById(R.id.recycler_view_instructions_step);

        List<InstructionItem> listItem = new ArrayList<>();

        String[] instructions = {
            "1",
            "2",
            "3",
            "4",
            "5"
        };

        String[] instructionTexts = {
            "Siapkan HP kedua untuk foto HP-mu.",
            "Bagikan link ke HP kedua.",
                "Buka link melalui browser di HP kedua. ",
            "Foto HP tampak depan yang menampilkan Kode Unik. Lanjut dengan foto tampak belakang.",
            "Selesai! Tunggu hasil tes yang dikirim ke HP-mu."
        };

        // The fixed bound of 5 relies on both arrays having five entries; adding a step means
        // changing both arrays and this bound.
        for(int i = 0; i < 5; i++) {
            listItem.add(new InstructionItem(instructions[i], instructionTexts[i]));
        }

        InstructionAdapter instructionItemAdapter = new InstructionAdapter(this, listItem);
        rvInstructionList.setAdapter(instructionItemAdapter);
        rvInstructionList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Setup main views in this activity
     */
    private void setupViews() {

        // has to hide support action bar
        try {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.hide();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // assign image to image view
        ImageTask imageLoadTask = new ImageTask(findViewById(R.id.img_photo_upload));
        // ImageTask fills the image view from this remote PNG while the rest of the setup
        // continues.
        imageLoadTask.execute("https://assets.example/" +
                "trade_in_photo_upload_universal.png");

        chronometer = findViewById(R.id.chrono_on_instruction);

        progressOverlay = findViewById(R.id.progress_overlay);

        Button btnShareLink =  findViewById(R.id.btn_share_link);
        btnShareLink.setOnClickListener(this);

        ImageView backButton = findViewById(R.id.top_custom_back_button);
        backButton.setOnClickListener(this);
        backButton.setVisibility(View.VISIBLE);

        TextView topTextView = findViewById(R.id.top_custom_title);
        topTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        topTextView.setText(getString(R.string.zenvotra_trade_in_photo_upload_qr_title));

        ProgressBar progressBar = findViewById(R.id.top_progress_bar);
        progressBar.setProgress(0);
        topTextView.setTextColor(Color.parseColor("#000000"));

    }

    /**
     * Keeps one photo-upload start time for a 120000 ms (two minute) window; a stored 0 means none
     * was saved. With start 1,000,000 and now 1,050,000 the remainder is 70,000, so the time is
     * kept; at now 1,130,000 the remainder is -10,000 and now is stored instead.
     */
    private void saveTimestampIfExpired() {
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        long currentTime = timestamp.getTime();
        long startTime = AppPrefs.getPhotoUploadStartTime();

        boolean needToSaveStartTime = false;

        if (startTime == 0) {
            needToSaveStartTime = true;
        } else {
            long remainingTime = 120000 - (currentTime - startTime);
            if (remainingTime <= 0)
                needToSaveStartTime = true;
        }

        if (needToSaveStartTime) {
            AppPrefs.setPhotoUploadStartTime(currentTime);
        }
    }

    private void onShareClick() {
        // Cleared so a new attempt after an earlier timeout can still lead to a token fetch.
        timedOut = false;

        if (!codeReceived) {
            showLoading();

            codeSession.requestCode();
            // Posted after the request; if no code arrives within 10 s, onTimeout shows the
            // connection dialog.
            scheduleTimeout();
        } else {
            fetchBctToken();
        }

    }

    private void onTimeout() {
        timedOut = true;
        showConnectionDialog();
    }

    /**
     * Shows a single OK button and cannot be cancelled, so the user must acknowledge it; the
     * loading overlay is hidden first because the timeout fires while it is still showing.
     */
    private void showConnectionDialog() {
        // Pesan Deskripsi Error ;
        final ConfirmDialog confirmDialog = new ConfirmDialog(activity);

        confirmDialog.setTitleVisible(true);
        confirmDialog.setTitle("Cek Koneksi Kamu");
        confirmDialog.setMessage("Pastikan Kamu terkoneksi ke Internet dan tap Bagikan Link lagi");
        confirmDialog.setMessageColor(Color.GRAY);
        confirmDialog.setSingleButton(true);
        confirmDialog.setCancelable(false);

        String purpose = "normal_positive";
        confirmDialog.setPurpose(purpose);

        confirmDialog.setButtons("OK, mengerti", "", new ConfirmDialog.ConfirmDialogListener(){
            @Override
            public void onPositiveClick(ConfirmDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onNegativeClick(ConfirmDialog dialog) {
            }
        });

        hideLoading();

        confirmDialog.show();
    }

    private void scheduleTimeout() {
        handler.postDelayed(timeoutRunnable, 10000);
    }

    /**
     * Tracks the app chosen in the share chooser
     */
    public static class SocialShareBroadcastReceiver extends BroadcastReceiver {
        /**
         * Runs through the chooser's IntentSender once the user picks a target and forwards that
         * component's string as the tracking value.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            // send tracking broadcast
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("zenvotra-gtm")
                    .putExtra("page", "cek fisik")
                    .putExtra("action", "click social share")
                    .putExtra("value", intent.getExtras().get(Intent.EXTRA_CHOSEN_COMPONENT).toString()));
        }
    }

    /**
     * share url
     */
    public void shareUrl() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        // Picks the task flag by SDK level; FLAG_ACTIVITY_NEW_DOCUMENT is only used from API 21
        // up.
        if (Build.VERSION.SDK_INT < 21) {
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "URL Trade In");
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);

        // Above API 21 the chooser reports the chosen app to SocialShareBroadcastReceiver;
        // otherwise the chooser opens without that report and a fixed tracking value is sent at
        // once.
        if (Build.VERSION.SDK_INT > 21) {
            int piFlags = PendingIntent.FLAG_UPDATE_CURRENT;
            // The chooser fills in EXTRA_CHOSEN_COMPONENT, so the pending intent must be mutable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) piFlags |= PendingIntent.FLAG_MUTABLE;
            // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on every
            // share.
            PendingIntent pi = PendingIntent.getBroadcast(this, 0, new Intent(this, SocialShareBroadcastReceiver.class), piFlags);
            // Request code 101 is what onActivityResult matches to leave this screen.
            startActivityForResult(Intent.createChooser(
                    shareIntent,
                    getResources().getString(R.string.zenvotra_trade_in_photo_upload_qr_share_url_text),
                    pi.getIntentSender()
            ), 101);
        } else {
            startActivityForResult(Intent.createChooser(shareIntent, getResources().getString(R.string.zenvotra_trade_in_photo_upload_qr_share_url_text)), 101);
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("zenvotra-gtm")
                    .putExtra("page", "cek fisik")
                    .putExtra("action", "click social share")
                    .putExtra("value", "OSVersion<22,NoData"));
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not checked, so even a cancelled chooser moves on to
        // PhotoUploadCodeActivity and closes this activity.
        if (requestCode == 101) {
            Intent intent = new Intent(this, PhotoUploadCodeActivity.class);
            startActivity(intent);
            finish();
        }

    }

    private void openWaitingReview() {
        // Stores the share time as a local-time "yyyy-MM-dd HH:mm:ss" string before switching to
        // the waiting screen.
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date myDate = new Date();
        String lastShareTime = timeStampFormat.format(myDate);
        AppPrefs.setLastShareTime(lastShareTime);

        Intent intent = new Intent(this, WaitingReviewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Shows the overlay and requests the token through AppPrefs. On error it shows an error dialog
     * whose action calls this method again, with no retry limit here. On success it shares the URL
     * only while review_status is waiting_for_photo.
     */
    private void fetchBctToken() {
        Log.d("PHOTO_INSTRUCTION", "getBctToken CALLED");

        showLoading();

        AppPrefs.getBctToken(new ApiClient.ApiCallback() {
            @Override
            public void onError(JSONObject error) {
                hideLoading();
                UiUtils.showErrorDialog(activity, error, new UiUtils.ActionCallback() {
                    @Override
                    public void onAction() {
                        fetchBctToken();
                    }
                });

                Log.d("PHOTO_INSTRUCTION", error.toString());
            }

            @Override
            public void onFinished(JSONObject json) {
                try {
                    // The URL key is read before the status check, so a response without it throws
                    // and skips navigation even when the status would have opened the waiting
                    // screen.
                    String photoUploadUrl = json.getString("campaign_trade_in_photo_upload_url");
                    if (!json.getString("review_status").equals("waiting_for_photo")) {
                        openWaitingReview();
                        hideLoading();
                        return;
                    }

                    // Runs before sharing so the two-minute window starts, or restarts once
                    // expired, when the link is handed out.
                    saveTimestampIfExpired();
                    url = photoUploadUrl;

                    shareUrl();
                } catch (Exception e) {
                    // A JSON error is only printed; the overlay is still hidden below and nothing
                    // is shared.
                    e.printStackTrace();
                }

                hideLoading();
            }
        });
    }

    private void showLoading() {
        // Posted to the UI thread so the overlay can be toggled from the API callbacks and the
        // timeout path alike.
        runOnUiThread(new Runnable() {
            public void run() {
                UiUtils.setViewVisibility(progressOverlay, View.VISIBLE);
            }
        });
    }

    private void hideLoading() {
        runOnUiThread(new Runnable() {
            public void run() {
                UiUtils.setViewVisibility(progressOverlay, View.INVISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both checks run for every click; each id matches at most one branch.
        if (v.getId() == R.id.top_custom_back_button) {
            handleBackPress();
        }

        if (v.getId() == R.id.btn_share_link) {
            onShareClick();
        }
    }

    /**
     * Sends a click-back tracking event, marks the flow cancelled, stops the code session so no
     * further codes arrive, then closes the screen.
     */
    private void handleBackPress() {
        // send tracking broadcast
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("zenvotra-gtm")
                .putExtra("page", "cek fisik")
                .putExtra("action", "click back")
                .putExtra("value", ""));
        AppPrefs.markCancelled();
        codeSession.stop();

        AppPrefs.markCancelled();

        finish();
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the same cancel path; super.onBackPressed is not
        // called, and finish() closes the activity.
        handleBackPress();
    }
}
