/*
 * Shows a trade-in photo-upload code screen with a two-minute countdown whose start time is
 * persisted through the inherited api object, so reopening the screen resumes the remaining time.
 * onCreate builds the views, starts the countdown and listens to the CodeSession singleton for new
 * codes and review-status changes. A "waiting_user_confirmation" status or a tap on the timeout
 * dialog's button fetches upload info; a status other than "waiting_for_photo" moves on to
 * WaitingReviewActivity, otherwise the URL is stored and the countdown resumed or restarted. Only
 * a dialog-triggered fetch then opens a share chooser for the URL, while the window is kept
 * immersive, secure and dimmed.
 */
package com.zenvotra.tradeinsdk.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvotra.tradeinsdk.R;
import com.zenvotra.tradeinsdk.core.ApiClient;
import com.zenvotra.tradeinsdk.core.CodeSession;
import com.zenvotra.tradeinsdk.dialog.ConfirmDialog;
import com.zenvotra.tradeinsdk.util.UiUtils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * Immersive, screenshot-blocked activity that also acts as the light-sensor listener registered in
 * onResume and unregistered in onPause.
 */
public class PhotoUploadCodeActivity
    extends Laku6BaseActivity
    implements SensorEventListener
{
    /**
     * Obtained in onCreate and released in onDestroy or before navigating to the waiting-review
     * screen.
     */
    private CodeSession codeSession;
    private TextView uniqueCodeText;
    private Chronometer countdownChronometer;
    /**
     * Set to this in onCreate and used as the context for error dialogs and the pre-22 share
     * broadcast, so shareUrl relies on onCreate having run.
     */
    private Activity hostActivity;
    /**
     * Keeps tick callbacks and onResume from stacking timeout dialogs; cleared again only by the
     * dialog's positive button.
     */
    private Boolean timeoutDialogShown = false;
    private View progressOverlay;
    /**
     * True while the progress overlay is shown; fetch callbacks check it so they hide the overlay
     * only when a loading fetch showed it.
     */
    private Boolean loading = false;
    /**
     * Replaced by the server URL on a successful fetch; shareUrl sends whatever value is current.
     */
    private String uploadUrl = "default_url";
    private SensorManager sensorManager;
    private Sensor lightSensor;
    /**
     * adjustBrightness acts only when this is true; otherwise the window keeps the level set by
     * dimBrightness.
     */
    private final Boolean autoBrightnessEnabled = false;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so the delayed runnable may touch views.
     */
    private final Handler handler = new Handler();
    /**
     * Hides the action bar and enters sticky immersive mode; on API 16 to 18 it instead sets the
     * decor view to GONE.
     */
    private final Runnable hideSystemUiRunnable = new Runnable() {
        @Override
        @SuppressLint("InlinedApi")
        public void run() {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
            // Below API 16 or from API 19 up the flag path runs; API 16 through 18 take the else
            // branch.
            if (Build.VERSION.SDK_INT < 16 || Build.VERSION.SDK_INT >= 19) {
                getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                );
            } else {
                getWindow().getDecorView().setVisibility(View.GONE);
            }
        }
    };

    /**
     * Re-hides the system bars 500 ms after they may have reappeared; repeated posts just apply
     * the same flags again.
     */
    private void scheduleHideSystemUi() {
        handler.postDelayed(hideSystemUiRunnable, 500L);
    }

    /**
     * From API 28 the translucent-status flag is cleared and content may extend into the
     * short-edge display cutout; it runs before super.onCreate so the window is set up first.
     */
    private void allowDisplayCutout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags &=
                ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(params);

            getWindow().getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    // LIFECYCLE METHODS
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this precedes setContentView
        // and the base onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        allowDisplayCutout();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_upload_code);
        codeSession = CodeSession.getInstance(this);
        initViews();
        // startCountdown needs the chronometer, so initViews has to run first.
        startCountdown();

        // Session callbacks may arrive off the UI thread, hence the text update is posted with
        // runOnUiThread.
        codeSession.setReviewStatusListener(new CodeSession.ReviewStatusListener() {
            @Override
            public void onCodeChange(String code) {
                runOnUiThread(() -> updateCodeText(code));
            }

            @Override
            public void onReviewStatus(String status) {
                if (status.equals("waiting_user_confirmation")) {
                    // Passing false fetches without the overlay and without opening the share
                    // chooser.
                    fetchPhotoUploadUrl(false);
                }
            }

            private void updateCodeText(String code) {
                if (uniqueCodeText != null) {
                    uniqueCodeText.setText(code);
                }
            }
        });

        dimBrightness();
        hostActivity = this;
        // Local broadcasts stay inside this app process; this one reports the page view with page,
        // action and value extras.
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            new Intent("zenvotra-gtm")
                .putExtra("page", "cek fisik")
                .putExtra("action", "view cek fisik")
                .putExtra("value", "")
        );
        // FLAG_SECURE blocks screenshots and blanks the window in the recents view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                             WindowManager.LayoutParams.FLAG_SECURE);
        // onResume registers the sensor listener, so sensorManager must be set here; onCreate
        // always runs before onResume.
        initLightSensor();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
        // Releasing the session after the timer stops keeps callbacks from reaching a destroyed
        // activity.
        codeSession.release();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing stops light events and chronometer ticks; onResume restarts both.
        sensorManager.unregisterListener(this);
        countdownChronometer.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        scheduleHideSystemUi();
        sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        // The countdown is recomputed from the stored start time, so time spent paused still
        // counts down.
        updateCountdown();
    }

    @Override
    public void onBackPressed() {
        // The base call finishes the activity; the instruction screen is then opened and the
        // stored upload state cleared.
        super.onBackPressed();
        Intent intent = new Intent(this, PhotoUploadInstructionActivity.class);
        startActivity(intent);
        api.clearUploadState();
        finish();
    }

    // DISPLAY VIEW UTILITIES
    private void initViews() {
        try {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        progressOverlay = findViewById(R.id.progress_overlay);

        uniqueCodeText = findViewById(R.id.txt_unique_code);
        // Stays blank until the first onCodeChange delivers a code.
        uniqueCodeText.setText("");

        countdownChronometer =
            findViewById(R.id.chrono_photo_upload_bottom_code_change_timer);

        TextView tvVersion = findViewById(R.id.txt_current_version);
        tvVersion.setText(buildVersionLabel());

        TextView tvInfo1 = findViewById(R.id.txt_photo_upload_top_title);
        TextView tvInfo3 = findViewById(R.id.txt_instruction_below);
        TextView tvInfo4 = findViewById(R.id.txt_photo_upload_bottom_code_change_text);

        tvVersion.setTypeface(Typeface.SERIF, Typeface.NORMAL);
        tvInfo1.setTypeface(Typeface.SERIF, Typeface.NORMAL);
        tvInfo3.setTypeface(Typeface.SERIF, Typeface.NORMAL);
        tvInfo4.setTypeface(Typeface.SERIF, Typeface.NORMAL);
        countdownChronometer.setTypeface(Typeface.SERIF, Typeface.BOLD);
        uniqueCodeText.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
    }

    /**
     * 2 × 60 × 1000 = 120000 ms.
     */
    private final static long COUNTDOWN_TIME = 2 * 60 * 1000; // 2 min

    /**
     * The base is set to now, so each tick computes countdown minus time elapsed since this call;
     * each call replaces the previous tick listener.
     */
    private void startTimer(long countdown) {
        countdownChronometer.setOnChronometerTickListener(
            (chronometer -> updateTimerText(countdown, chronometer))
        );
        countdownChronometer.setBase(SystemClock.elapsedRealtime());
        countdownChronometer.start();
    }

    private void stopTimer() {
        countdownChronometer.stop();
    }

    private void hideProgressOverlay() {
        UiUtils.setViewVisibility(progressOverlay, View.INVISIBLE);
    }

    /**
     * The flag is set on the calling thread while the overlay change is posted to the UI thread.
     */
    private void hideLoading() {
        loading = false;
        runOnUiThread(() -> hideProgressOverlay());
    }

    private void showProgressOverlay() {
        UiUtils.setViewVisibility(progressOverlay, View.VISIBLE);
    }

    private void showLoading() {
        loading = true;
        runOnUiThread(() -> showProgressOverlay());
    }

    /**
     * Request code of the share chooser; when it returns, the system bars are hidden again.
     */
    private static final int REQUEST_CODE = 101;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            scheduleHideSystemUi();
        }
    }

    /**
     * Static so the system can create it without an activity instance; the chooser fires it with
     * the picked app's component in EXTRA_CHOSEN_COMPONENT, which is reported as the event value.
     */
    public static class SocialShareBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                new Intent("zenvotra-gtm")
                    .putExtra("page", "cek fisik")
                    .putExtra("action", "click social share")
                    .putExtra("value", intent.getExtras().get(Intent.EXTRA_CHOSEN_COMPONENT).toString())
            );
        }
    }

    // COUNTDOWN UTILITIES

    private void startCountdown() {
        Timestamp nowTs = new Timestamp(System.currentTimeMillis());
        long now = nowTs.getTime();
        long startTime = api.getLastUploadTime();
        long remainingTime = COUNTDOWN_TIME - (now - startTime);

        if (startTime == 0 || remainingTime <= 0) {
            api.saveUploadStartTime(now);
            startTimer(COUNTDOWN_TIME);
        } else {
            startTimer(remainingTime);
        }
    }

    /**
     * The expiry test matches startCountdown's reset condition, so the else branch normally
     * resumes the remaining time rather than saving a new start.
     */
    private void updateCountdown() {
        if (isCountdownExpired()) {
            countdownChronometer.setText("00:00");
            showTimeoutDialog();
        } else {
            startCountdown();
        }
    }

    /**
     * The parameter shadows the field: true means a user-triggered fetch that shows the overlay
     * and shares the URL on success.
     */
    private void fetchPhotoUploadUrl(boolean loading) {
        if (loading) {
            showLoading();
        }
        api.getPhotoUploadInfo(new ApiClient.ApiCallback() {
            @Override
            public void onError(JSONObject error) {
                if (PhotoUploadCodeActivity.this.loading) {
                    hideLoading();
                }
                // The retry repeats the fetch with the same flag, so a failed share attempt
                // retries as a share attempt.
                UiUtils.showErrorDialog(hostActivity, error, () -> retryFetch(loading));
                Log.d("PHOTO_UPLOAD_CODE", error.toString());
            }

            @Override
            public void onFinished(JSONObject result) {
                try {
                    String sessionUrl =
                        result.getString("campaign_trade_in_photo_upload_url");
                    String status = result.getString("review_status");

                    // Any other status means the photo stage is over, so the screen moves on and
                    // leaves the URL unchanged.
                    if (!status.equals("waiting_for_photo")) {
                        navigateToWaitingReview();
                        return;
                    }

                    uploadUrl = sessionUrl;

                    // After a timeout the saved start is expired, so this records a new start and
                    // restarts the full two minutes.
                    startCountdown();
                    if (loading) {
                        shareUrl();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (PhotoUploadCodeActivity.this.loading) {
                    hideLoading();
                }
            }

            private void retryFetch(boolean loading) {
                fetchPhotoUploadUrl(loading);
            }
        });
    }

    /**
     * Yields "0-2-1" plus a space and the current time formatted yyyyMMddhhmm, where hh is the
     * 12-hour hour.
     */
    private String buildVersionLabel() {
        String buildTime = DateFormat.format("yyyyMMddhhmm", new Date().getTime()).toString();
        return ("0.2.1".replace(".", "-") + " " + buildTime);
    }

    /**
     * Uses the same arithmetic as startCountdown; a start time of 0 counts as expired.
     */
    private Boolean isCountdownExpired() {
        Timestamp nowTs = new Timestamp(System.currentTimeMillis());
        long now = nowTs.getTime();
        long startTime = api.getLastUploadTime();
        long timePassed = now - startTime;
        long remainingTime = COUNTDOWN_TIME - timePassed;
        return startTime == 0 || remainingTime <= 0;
    }

    /**
     * Stops callbacks before leaving, stores the submission time as local "yyyy-MM-dd HH:mm:ss",
     * reuses a waiting-review instance already on top and finishes this screen.
     */
    private void navigateToWaitingReview() {
        stopTimer();
        codeSession.release();
        SimpleDateFormat sdf =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = sdf.format(new Date());
        api.saveSubmissionTime(time);
        Intent intent = new Intent(this, WaitingReviewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Hours are subtracted out but not shown. For time = 75500: minutes 1, seconds 15, text
     * "01:15". At time = -500 integer division truncates toward zero, giving "00:00" before the
     * timer stops and the dialog opens.
     */
    private void updateTimerText(long countdownTime, Chronometer chronometer) {
        // The callback's chronometer is the same view, so this reassignment keeps the field
        // unchanged.
        countdownChronometer = chronometer;
        long time = countdownTime - (SystemClock.elapsedRealtime() - countdownChronometer.getBase());
        int hours = (int) (time / (1000 * 60 * 60));
        int minutes = (int) (time - (hours * (1000 * 60 * 60))) / (60 * 1000);
        int second = (int) (time - (hours * (1000 * 60 * 60)) - (minutes * 60 * 1000)) / 1000;
        String minText = minutes < 10 ? "0" + minutes : minutes + "";
        String secText = second < 10 ? "0" + second : "" + second;
        countdownChronometer.setText(minText + ":" + secText);
        if (time <= 0) {
            countdownChronometer.stop();
            showTimeoutDialog();
        }
    }

    /**
     * Sets this window's brightness to half, overriding the system level only while the window is
     * shown.
     */
    private void dimBrightness() {
        try {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.screenBrightness = 0.5f;
            runOnUiThread(() -> getWindow().setAttributes(lp));
        } catch (Exception ex) {
            Log.d("PHOTO_UPLOAD_CODE", "Can't set brightness with error:" + ex.getMessage());
        }
    }

    /**
     * Non-cancelable with a single labelled button; the positive click clears the guard and
     * fetches with loading true, which shares a fresh link and restarts the countdown.
     */
    private void showTimeoutDialog() {
        if (!timeoutDialogShown) {
            timeoutDialogShown = true;
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setHeaderVisible(true);
            dialog.setTitle("Waktu Foto Habis");
            dialog.setMessage("Sesi telah berakhir. Bagikan link lagi untuk melanjutkan cek fisik.");
            dialog.setCancelable(false);
            dialog.setButtonStyle("normal_positive");
            dialog.setButtons("Bagikan Link",
                              "",
                              new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onPositiveClick(ConfirmDialog dialog) {
                    timeoutDialogShown = false;
                    dialog.dismiss();
                    fetchPhotoUploadUrl(true);
                }

                @Override
                public void onNegativeClick(ConfirmDialog dialog) {
                }
            });
            dialog.show();
        }
    }

    /**
     * Any touch may reveal the system bars, so hiding is scheduled again.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        scheduleHideSystemUi();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        scheduleHideSystemUi();
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        adjustBrightness(sensorEvent);
    }

    /**
     * Lux at or above 100 gives full brightness; below that lux/100 is bucketed, e.g. 30 lux gives
     * 0.30 and maps to 0.4, and 2 lux gives 0.02 and maps to 0.0.
     */
    private void adjustBrightness(SensorEvent sensorEvent) {
        if ((sensorEvent.sensor.getType() == Sensor.TYPE_LIGHT) && autoBrightnessEnabled) {
            float luxValue = sensorEvent.values[0];
            try {
                WindowManager.LayoutParams lp = this.getWindow().getAttributes();
                float brightness;
                if (luxValue >= 100) {
                    brightness = 1f;
                } else {
                    double brightnessF = luxValue / 100f;
                    if (brightnessF <= 0.025) {
                        brightness = 0.0f;
                    } else if (brightnessF <= 0.05) {
                        brightness = 0.05f;
                    } else if (brightnessF <= 0.1) {
                        brightness = 0.1f;
                    } else if (brightnessF <= 0.15) {
                        brightness = 0.15f;
                    } else if (brightnessF <= 0.25) {
                        brightness = 0.3f;
                    } else if ((brightnessF <= 0.35) || (brightnessF <= 0.45)) {
                        brightness = 0.4f;
                    } else if (brightnessF <= 0.55) {
                        brightness = 0.5f;
                    } else if (brightnessF <= 0.65) {
                        brightness = 0.6f;
                    } else if (brightnessF <= 0.7) {
                        brightness = 0.7f;
                    } else if (brightnessF <= 0.8) {
                        brightness = 0.8f;
                    } else if (brightnessF <= 0.9) {
                        brightness = 0.9f;
                    } else {
                        brightness = 1.0f;
                    }
                }
                lp.screenBrightness = brightness;
                // Window attributes are applied on the UI thread because sensor callbacks may
                // arrive on another thread.
                runOnUiThread(() -> this.getWindow().setAttributes(lp));
            } catch (Exception ex) {
                Log.e("PHOTO_UPLOAD_CODE", "Can't set brightness with error:" + ex.getMessage());
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * Sends uploadUrl as plain text through a chooser; from API 22 a pending intent reports the
     * chosen app to SocialShareBroadcastReceiver, while older versions broadcast a fixed value
     * because no choice is reported.
     */
    @SuppressWarnings("deprecation")
    public void shareUrl() {
        scheduleHideSystemUi();
        String linkUrl = uploadUrl;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "URL Trade In");
        shareIntent.putExtra(Intent.EXTRA_TEXT, linkUrl);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // FLAG_UPDATE_CURRENT with request code 0 reuses one pending intent across shares,
            // refreshing its extras each time.
            int piFlags = PendingIntent.FLAG_UPDATE_CURRENT;
            // The chooser fills in EXTRA_CHOSEN_COMPONENT, so the pending intent must be mutable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) piFlags |= PendingIntent.FLAG_MUTABLE;
            PendingIntent pi =
                PendingIntent.getBroadcast(
                    this,
                    0,
                    new Intent(this, SocialShareBroadcastReceiver.class),
                    piFlags
                );
            startActivityForResult(
                Intent.createChooser(
                    shareIntent,
                    getResources().getString(R.string.zenvotra_trade_in_photo_upload_qr_share_url_text),
                    pi.getIntentSender()
                ),
                REQUEST_CODE
            );
        } else {
            startActivityForResult(
                Intent.createChooser(
                    shareIntent,
                    getResources().getString(R.string.zenvotra_trade_in_photo_upload_qr_share_url_text)
                ),
                REQUEST_CODE
            );
            LocalBroadcastManager.getInstance(hostActivity).sendBroadcast(
                new Intent("zenvotra-gtm")
                    .putExtra("page", "cek fisik")
                    .putExtra("action", "click social share")
                    .putExtra("value", "OSVersion<22,NoData")
            );
        }
    }

    /**
     * lightSensor stays null when the sensor service or a light sensor is unavailable.
     */
    private void initLightSensor() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager != null) {
            lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        }
    }
}
