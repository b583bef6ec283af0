/*
 * Holds the user on a waiting screen while their device test is reviewed, then routes them by
 * review status. onCreate fetches review data once and registers a listener on the shared
 * CodeSession that refetches whenever "reviewed" arrives; each response goes through
 * handleReviewResponse. The reviewed, ulang and waiting_user_confirmation statuses first call
 * updateReviewStatus, and only then submit the result, open the result page or open the ulang
 * page. waiting_for_photo jumps straight to photo upload. Any other status, on the first load
 * only, shows the submission time and starts a countdown that opens the limbo screen when it
 * reaches zero.
 */
package com.zenvotra.tradeinsdk.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvotra.tradeinsdk.R;
import com.zenvotra.tradeinsdk.core.ApiClient;
import com.zenvotra.tradeinsdk.core.CodeSession;
import com.zenvotra.tradeinsdk.a.ImageTask;
import com.zenvotra.tradeinsdk.util.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Manages the review waiting screen after client user finishes the test
 * Concept: loads review details from api and starts review status listener
 * responds to review status, if reviewed - send test result, if ulang - show ulang page, if user confirm - show result page
 */
public class WaitingReviewActivity extends Laku6BaseActivity {

    private TextView submissionTimeView;
    private View progressOverlay;
    private Chronometer waitingChronometer;
    private Boolean isTimerStarted = false;
    /**
     * Shared instance taken from CodeSession.getInstance in startReviewTracking; onDestroy stops
     * it together with the chronometer.
     */
    private CodeSession reviewStatusManager;
    private Activity activity;
    /**
     * True until the first pending response has been shown or a fetch has failed, and the overlay
     * is up while it is true. The retry in the fetch error dialog sets it back to true so the next
     * pending response fills the screen.
     */
    private Boolean isFirstLoad = true;
    // Jika review limbo maka tidak pindah tiap detik
    private Boolean isLimboNavigated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_waiting_review);

        // Header setup is guarded so a failure here is only printed. The overlay, time view and
        // chronometer below are looked up outside the guard.
        try {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
            ImageView ivBackButton = findViewById(R.id.top_custom_back_button);
            ivBackButton.setVisibility(View.GONE);
            TextView title = findViewById(R.id.top_custom_title);
            title.setText(getString(R.string.zenvotra_trade_in_waiting_review_title));

            ProgressBar progressBar = findViewById(R.id.top_progress_bar);
            progressBar.setProgress(0);

            String imageUrl = "https://assets.tradein.example/" + "zenvotra_trade_in_waiting_review_universal.png";
            new ImageTask((ImageView) findViewById(R.id.wr_img_view)).execute(imageUrl);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

        progressOverlay = findViewById(R.id.progress_overlay);

        submissionTimeView = findViewById(R.id.txt_waktu_pengajuan_value);
        waitingChronometer = findViewById(R.id.chrono_waktu_tunggu_value);
        waitingChronometer.setText("");
        // Tells the API which page is active before the first fetch starts.
        api.setCurrentPage("waiting-review-activity");

        if (isFirstLoad) {
            UiUtils.setVisibility(progressOverlay, View.VISIBLE);
        }

        startReviewTracking();
        activity = this;

        // GTM Track
        LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(this);
        Intent intent = new Intent("zenvotra-gtm")
                .putExtra("page", "cek fisik result trade in")
                .putExtra("action", "view cek fisik - analisa kondisi")
                .putExtra("value", "");
        broadcaster.sendBroadcast(intent);
    }
    /* ---------------------------------------------------------------------------------------------------- Activity Overrides */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stop the countdown and the review status listener
        stopCountdown();
        if (reviewStatusManager != null) {
            reviewStatusManager.stop();
        }
    }

    // Datetime format
    private String formatReviewTime(String submissionDate) {
        // Parses a yyyy-MM-dd HH:mm:ss string in the device's default time zone and rebuilds it as
        // day name, day, short month and hour:minute with the fixed WIB suffix. For example, an
        // input that parses to a Tuesday, day 5, month index 3, 9:07 gives "Selasa, 5 Apr, 09:07
        // WIB". If parsing fails, the empty string is returned and the view is blanked.
        String reviewDate = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date tanggalPengajuan = null;
        try {
            tanggalPengajuan = sdf.parse(submissionDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(tanggalPengajuan);
            int jam = calendar.get(Calendar.HOUR_OF_DAY);
            int menit = calendar.get(Calendar.MINUTE);
            int bulan = calendar.get(Calendar.MONTH);
            int hari = calendar.get(Calendar.DAY_OF_MONTH);
            int hariKeBerapa = calendar.get(Calendar.DAY_OF_WEEK);
            String nolJam = "";
            String stringMenit = "";
            // Hour and minute are zero-padded by hand, so 9 and 5 become "09" and "05".
            if(jam < 10){
                nolJam = "0" + jam;
            } else {
                nolJam = jam + "";
            }

            if(menit < 10) {
                stringMenit = "0" + menit;
            } else {
                stringMenit = menit + "";
            }

            // Calendar.MONTH is zero-based and DAY_OF_WEEK is 1 for Sunday, and the two lookup
            // helpers index them in those ranges.
            String stringBulan = getMonthName(bulan);
            String namaHari = getDayName(hariKeBerapa);

            reviewDate = namaHari + ", " + hari + " " + stringBulan + ", " + nolJam + ":" + stringMenit + " WIB";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return reviewDate;
    }

    /**
     * Run after, the get review data response is success
     */
    private void handleReviewResponse(JSONObject reviewObject) {
        // These defaults let the method go on if review_status or review_ulang_reasons is missing.
        // The status stays empty or isUlang stays false, and an empty status matches none of the
        // routing branches below.
        String reviewStatus = "";
        boolean isUlang = false;
        try {
            reviewStatus = reviewObject.getString("review_status");
            isUlang = UiUtils.isReviewUlangStatus(reviewObject.getJSONObject("review_ulang_reasons"), reviewStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // variabel untuk decide action based on review result
        final String finalReviewStatus = reviewStatus;
        final boolean finalIsUlang = isUlang;

        try {
            // Both data fields are read before any branch. A response without
            // data.review_start_time or data.review_time_left is therefore only logged and never
            // routes the user, even when its status is reviewed.
            String review_submission_time = reviewObject.getJSONObject("data").getString("review_start_time");
            int review_time_left = reviewObject.getJSONObject("data").getInt("review_time_left");
            boolean isReviewed = finalReviewStatus.equals("reviewed");
            boolean isWaitingUserConfirmation = finalReviewStatus.equals("waiting_user_confirmation");
            boolean isWaitingForPhoto = finalReviewStatus.equals("waiting_for_photo");
            // The three final statuses need updateReviewStatus to succeed before navigating. In
            // its callback, reviewed is checked before waiting_user_confirmation, which is checked
            // before ulang. On failure the dialog's retry refetches review data instead of
            // repeating the update.
            if (isReviewed || finalIsUlang || isWaitingUserConfirmation) {
                api.updateReviewStatus(new ApiClient.ApiCallback() {
                    @Override
                    public void onFinished(JSONObject response) {
                        try {
                            if (isReviewed) {
                                // Review completed, get test result data
                                submitTestResult(reviewObject);
                            } else if (isWaitingUserConfirmation) {
                                // Open result page
                                openReviewResult(reviewObject);
                            } else if (finalIsUlang) {
                                // Show review ulang page
                                openReviewUlangPage(reviewObject.getJSONObject("review_ulang_reasons"), finalReviewStatus);
                            }
                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(JSONObject error) {
                        UiUtils.showErrorDialog(activity, error, () -> fetchReviewData());
                        Log.d("WAITING_REVIEW_ACTIVITY", error.toString());
                    }
                });
            } else if (isWaitingForPhoto) {
                // Pindah ke halaman upload foto
                Intent waitingPhotoIntent = new Intent(this, PhotoUploadInstructionActivity.class);
                startActivity(waitingPhotoIntent);
                finish();
            } else {
                // A pending status after the first load changes nothing on screen. Later fetches
                // come only from the status listener or from dialog retries.
                if (isFirstLoad) {
                    // Jadikan false karena sudah menampilkan data pertama
                    isFirstLoad = false;
                    UiUtils.setVisibility(progressOverlay, View.GONE);
                    submissionTimeView.setText(formatReviewTime(review_submission_time));
                    if (!isTimerStarted) startCountdown(review_time_left);
                }
            }
        } catch (Exception e) {
            Log.d("WAITING_REVIEW_ACTIVITY", "doValidAction Error: " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Opens the review result page for the user's confirmation
     */
    private void openReviewResult(JSONObject reviewObject) {
        try {
            // Stopping the chronometer first halts its ticks, so the countdown cannot also open
            // the limbo screen.
            stopCountdown();
            Intent reviewResultIntent = new Intent(getBaseContext(), ReviewResultActivity.class);
            startActivity(reviewResultIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads reviewUlangReasons[reviewStatus].campaign_trade_in and passes its page_title, title,
     * message and button_text to GradeResultErrorActivity as extras. If any key is missing, the
     * exception is only printed and the user stays on this screen.
     */
    private void openReviewUlangPage(JSONObject reviewUlangReasons, String reviewStatus) {
        try {
            JSONObject conditionMessages = reviewUlangReasons.getJSONObject(reviewStatus);
            JSONObject campaignTradeInMessage = conditionMessages.getJSONObject("campaign_trade_in");
            Intent reviewResultIntent = new Intent(getBaseContext(), GradeResultErrorActivity.class);
            reviewResultIntent.putExtra("REVIEW_ULANG_PAGE_TITLE", campaignTradeInMessage.getString("page_title"));
            reviewResultIntent.putExtra("REVIEW_ULANG_TITLE", campaignTradeInMessage.getString("title"));
            reviewResultIntent.putExtra("REVIEW_ULANG_MESSAGE", campaignTradeInMessage.getString("message"));
            reviewResultIntent.putExtra("REVIEW_ULANG_BUTTON_TEXT", campaignTradeInMessage.getString("button_text"));
            startActivity(reviewResultIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchReviewData() {
        Log.d("WAITING_REVIEW_ACTIVITY", "getReviewData CALLED");
        api.getReviewData(new ApiClient.ApiCallback() {
            @Override
            public void onFinished(JSONObject response) {
                Log.d("WAITING_REVIEW_ACTIVITY", "getReviewData FINISHED");
                handleReviewResponse(response);
            }
            @Override
            public void onError(JSONObject error) {
                // Stop the progress bar if its still loading
                if (isFirstLoad) UiUtils.setVisibility(progressOverlay, View.GONE);
                // Clearing the flag keeps the overlay down after an error. The dialog's retry sets
                // it back to true so that a pending response on the next fetch shows the time and
                // starts the countdown.
                isFirstLoad = false;
                UiUtils.showErrorDialog(activity, error, () -> {
                    isFirstLoad = true;
                    fetchReviewData();
                });
                Log.d("WAITING_REVIEW_ACTIVITY", error.toString());
            }
        });
    }

    private void startReviewTracking() {
        // Dapatkan data review pertama, bisa langsung grade result if statusnya reviewed
        fetchReviewData();

        // Review status listener
        reviewStatusManager = CodeSession.getInstance(this);
        // Only the "reviewed" status triggers a refetch, and code changes are ignored. Other
        // transitions are seen only through the first fetch or through retries.
        reviewStatusManager.addListener(new CodeSession.ReviewStatusListener() {
            @Override
            public void onReviewStatus(String status) {

                if (status.equals("reviewed")) {
                    fetchReviewData();
                }
            }

            @Override
            public void onCodeChange(String newCode) {

            }
        });

        reviewStatusManager.start();
    }

    /**
     * Merges three sources. Grade, price and review_result_details come from the review response;
     * code and campaignId of the base entry and of each extends entry come from the test result;
     * model and device fields come from the stored user data JSON. The base entry takes its price
     * from the review response, while each extends entry keeps its own price. status is always 1
     * and the timestamp is in seconds.
     */
    private void submitTestResult(JSONObject reviewObject) {
        api.getTestResult(new ApiClient.ApiCallback() {
            @Override
            public void onFinished(JSONObject response) {
                String userData = api.getUserData();
                JSONObject testResult = new JSONObject();
                // If any field is missing, nothing is broadcast and an error dialog offers to
                // fetch the review data again.
                try {
                    JSONObject dataResponse = reviewObject.getJSONObject("data");
                    JSONObject testData = response.getJSONObject("data");
                    JSONObject base = testData.getJSONObject("base");
                    JSONArray testDataArray = testData.getJSONArray("extends");
                    JSONObject userDataJsonObject = new JSONObject(userData);
                    String grade = dataResponse.getString("grade");
                    int price = dataResponse.getInt("price");
                    JSONArray priceResults = new JSONArray();

                    JSONObject resultBaseData = new JSONObject();
                    resultBaseData.put("code", base.getString("code"));
                    resultBaseData.put("campaign_id", base.getString("campaignId"));
                    resultBaseData.put("price", price);
                    priceResults.put(resultBaseData);

                    // Loop dan tambah extended value
                    for (int i = 0; i < testDataArray.length(); i++) {
                        JSONObject resultExtendData = new JSONObject();
                        resultExtendData.put("code", testDataArray.getJSONObject(i).getString("code"));
                        resultExtendData.put("campaign_id", testDataArray.getJSONObject(i).getString("campaignId"));
                        resultExtendData.put("price", testDataArray.getJSONObject(i).getInt("price"));
                        priceResults.put(resultExtendData);
                    }

                    testResult.put("price_results", priceResults);
                    testResult.put("status", 1);
                    testResult.put("model_id", userDataJsonObject.getInt("model_id"));
                    testResult.put("model", userDataJsonObject.getString("model_name"));
                    testResult.put("brand", userDataJsonObject.getString("brand_name"));
                    testResult.put("storage", userDataJsonObject.getString("storage"));
                    testResult.put("ram", userDataJsonObject.getString("ram"));
                    testResult.put("imei", userDataJsonObject.getString("imei"));
                    testResult.put("grade", grade);
                    testResult.put("timestamp", System.currentTimeMillis() / 1000);
                    testResult.put("review_details", dataResponse.getJSONArray("review_result_details"));
                } catch (Exception e) {
                    Log.e("WAITING_REVIEW_ACTIVITY", "onFinished: " + e.getMessage());
                    e.printStackTrace();
                    UiUtils.showErrorDialog(activity, new JSONObject(), () -> fetchReviewData());
                    return;
                }
                // The host app receives the result through the "zenvotra-test-end" local broadcast.
                // This screen then finishes.
                Intent intent = new Intent("zenvotra-test-end");
                intent.putExtra("test-result", testResult.toString());
                // The chronometer is stopped before the broadcast so that no later tick can start
                // the limbo navigation.
                stopCountdown();
                LocalBroadcastManager.getInstance(WaitingReviewActivity.this).sendBroadcast(intent);
                finish();
            }
            @Override
            public void onError(JSONObject error) {
                UiUtils.showErrorDialog(activity, error, () -> fetchReviewData());
                Log.d("WAITING_REVIEW_ACTIVITY", error.toString());
            }
        });
    }

    /**
     * The tick listener measures elapsed time from the base set here. The countdown therefore runs
     * from time_left at the moment the chronometer starts, not from the submission time.
     */
    private void startCountdown(int time_left) {
        waitingChronometer.setOnChronometerTickListener(chronometer -> updateCountdown(time_left, chronometer));
        waitingChronometer.setBase(SystemClock.elapsedRealtime());
        waitingChronometer.start();
        isTimerStarted = true;
    }

    /**
     * The flag makes the navigation run once, even if another tick at or below zero arrives before
     * finish takes effect.
     */
    private void onCountdownFinished() {
        if (!isLimboNavigated) {
            isLimboNavigated = true;
            stopCountdown();
            Intent intent = new Intent(this, WaitingLimboActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void stopCountdown() {
        waitingChronometer.stop();
    }

    /**
     * time_left is treated as milliseconds, and the remaining time is time_left minus the time
     * elapsed since the base. For example, 90061000 with nothing elapsed gives h=25, m=1, s=1 and
     * shows "25 jam : 01 menit : 01 : detik". Once the remaining time is zero or below, the limbo
     * navigation runs.
     */
    private void updateCountdown(int time_left, Chronometer c) {
        // Reassigns the field to the ticking chronometer, which is the same view that
        // startCountdown set up.
        waitingChronometer = c;
        long time = time_left;
        long currentChronoMillis = time - (SystemClock.elapsedRealtime() - waitingChronometer.getBase());
        int h   = (int) (currentChronoMillis / 3600000);
        int m = (int) (currentChronoMillis - (h * 3600000)) / 60000;
        int s = (int) (currentChronoMillis - (h * 3600000) - m * 60000) / 1000 ;

        String timerStringHour = h < 10 ? "0"+h: h+"";
        String timerStringMinute = m < 10 ? "0"+m: m+"";
        String timerStringSecond = s < 10 ? "0"+s: s+"";

        String timerLeftValueText = timerStringHour + " jam : " + timerStringMinute + " menit : " + timerStringSecond + " : detik";
        waitingChronometer.setText(timerLeftValueText);

        if (currentChronoMillis <= 0) {
            onCountdownFinished();
        }
    }

    private String getMonthName(int month) {
        String[] monthNames = {
                "Jan",
                "Feb",
                "Mar",
                "Apr",
                "Mei",
                "Jun",
                "Jul",
                "Ags",
                "Sept",
                "Okt",
                "Nov",
                "Dec"
        };
        // month must be 0 to 11, as Calendar.MONTH gives, with one array entry per month.
        return monthNames[month];
    }

    private String getDayName(int day) {
        String dayName = "";
        // Values outside 1 to 7 fall through and return an empty name.
        switch (day) {
            case 1: dayName = "Minggu"; break;
            case 2: dayName = "Senin"; break;
            case 3: dayName = "Selasa"; break;
            case 4: dayName = "Rabu"; break;
            case 5: dayName = "Kamis"; break;
            case 6: dayName = "Jumat"; break;
            case 7: dayName = "Sabtu"; break;
        }
        return dayName;
    }
}
