/*
 * Runs a vibration count test: it picks one to three pulses at random, plays them, and asks the
 * user to tap the answer that matches the count. A correct answer hides the testing layout, shows
 * a success panel after 200 ms and finishes with "passed" one second later. A wrong answer or the
 * fail link finishes with "fail", and the retry button plays a new random count. Confirming exit
 * from back finishes with "fail" and a stop_testing flag. Every outcome is returned as RESULT_OK
 * with a "result" extra.
 */
package com.zenvotra.tradeinsdk.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvotra.tradeinsdk.R;
import com.zenvotra.tradeinsdk.dialog.ConfirmDialog;

public class VibrateTestActivity extends Laku6BaseActivity implements View.OnClickListener {

    private int vibrationCount = 0;
    private boolean isVibrating = false;
    private LinearLayout successInfoLayout, vibrateTestingLayout;

    /**
     * Repeats an off/on timing pattern, replacing the leading zero of each later copy with a 500
     * ms pause. For example, {0,500} repeated 3 times gives {0,500,500,500,500,500}, which is
     * three 500 ms pulses with 500 ms gaps.
     */
    private long[] repeat(long[] base, int times) {
        long[] result = new long[base.length * times];
        System.arraycopy(base, 0, result, 0, base.length);
        long intervalTime = 500L;

        for (int i = 1; i < times; ++i) {
            result[i * base.length] = intervalTime;
            System.arraycopy(base, 1, result, i * base.length + 1, base.length - 1);
        }

        return result;
    }

    /**
     * The minimum is inclusive and the maximum exclusive, so randomInt(1, 4) yields 1, 2 or 3.
     */
    private int randomInt(int min, int max) {
        return (int) (Math.random() * (max - min) + min);
    }

    private void checkAnswer(int answer) {
        // Compared against the most recent count, so after a retry only the new pattern's count is
        // correct.
        if (answer == this.vibrationCount) {
            // Correct answer
            vibrateTestingLayout.setVisibility(View.INVISIBLE);

            // The success panel appears 200 ms after the tap, and the activity finishes 1000 ms
            // after that.
            Handler vibrateHandler = new Handler(Looper.getMainLooper());
            vibrateHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    successInfoLayout.setVisibility(View.VISIBLE);
                    finishWithResultDelayed(true, 1000);
                }
            }, 200);
        } else {
            // Wrong answer
            finishWithResult(false);
        }
    }

    /**
     * Like finishWithResult(false), but it also sets stop_testing to true in the returned intent.
     */
    private void failAndStopTesting() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("result", "fail");
        returnIntent.putExtra("stop_testing", true);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private void vibrate(int repetition) {
        // Uses a repeat index of -1, which plays the waveform once without looping; any exception
        // from the vibrator is printed and swallowed.
        long[] timings = {0, 500L};

        Vibrator vibrator = ((Vibrator) getSystemService(VIBRATOR_SERVICE));

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(
                        VibrationEffect.createWaveform(this.repeat(timings, repetition), -1));
            } else {
                vibrator.vibrate(this.repeat(timings, repetition), -1);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        isVibrating = false;
    }

    private void finishWithResult(boolean result) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("result", result ? "passed" : "fail");
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * A delay of 0 finishes immediately; any other delay posts the finish to the main looper.
     */
    private void finishWithResultDelayed(final boolean result, int delay) {
        if (delay == 0) {
            finishWithResult(result);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishWithResult(result);
                }
            }, delay);
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * The dialog cannot be cancelled. Exit sends the tracking broadcast and then fails with
     * stop_testing, while the other button dismisses the dialog and leaves the test running.
     */
    private void confirmExit() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitleCentered(true);
        dialog.setTitle("Yakin keluar Tes Fungsi?");
        dialog.setMessage("Sayang lho sudah sampai sini. Jika keluar, kamu harus ikuti proses dari awal.");
        dialog.setCancelable(false);
        dialog.setLayoutType("positive_negative");
        dialog.setButtons("Keluar", "Nggak Deh", new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onPositiveClick(ConfirmDialog dialog) {
                dialog.dismiss();
                Intent gtmIntent = new Intent("zenvotra-gtm")
                        .putExtra("page", "cek fungsi trade in")
                        .putExtra("action", "click back")
                        .putExtra("value", "");
                LocalBroadcastManager.getInstance(getApplicationContext())
                        .sendBroadcast(gtmIntent);

                failAndStopTesting();
            }

            @Override
            public void onNegativeClick(ConfirmDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vibrate_test);

        initViews();

        startVibrationTest();
    }

    private void startVibrationTest() {
        // A new random count is drawn on every call, so each retry changes the expected answer.
        if (!isVibrating) {
            isVibrating = true;
            vibrationCount = randomInt(1, 4);

            vibrate(vibrationCount);
        }
    }

    private void initViews() {
        Intent intent = getIntent();
        // The retry flag and the current progress come from the launching intent under
        // TestingActivity's keys; a retry hides the progress bar and the subtitle.
        boolean retry = intent.getBooleanExtra(TestingActivity.RetryType, false);
        final int currentProgress = intent
                .getIntExtra(TestingActivity.ProgressCurrentTest, 0);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        TextView titleText = findViewById(R.id.top_custom_title);
        titleText.setText(getString(R.string.zenvotra_trade_in_automated_test_title));

        final ProgressBar progressBar = findViewById(R.id.top_progress_bar);

        // setProgress with animation needs API 24; the 200 ms post lets the animation run once the
        // screen is visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressBar.setProgress(currentProgress, true);
                }
            }, 200);
        } else {
            progressBar.setProgress(currentProgress);
        }

        progressBar.setVisibility(retry ? View.INVISIBLE : View.VISIBLE);

        TextView textSubTitle = findViewById(R.id.vt_subtitle);
        if (retry) {
            textSubTitle.setVisibility(View.GONE);
        }

        TextView failText = findViewById(R.id.vt_fail_text);
        failText.setOnClickListener(this);

        successInfoLayout = findViewById(R.id.info_test_success);
        vibrateTestingLayout = findViewById(R.id.vt_vibrate_testing);

        ImageView backButton = findViewById(R.id.top_custom_back_button);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        // The fail link ends the test as "fail" without a confirmation dialog, unlike the back
        // button.
        if (viewId == R.id.vt_fail_text) {
            finishWithResult(false);
        }

        if (viewId == R.id.top_custom_back_button) {

            confirmExit();
        }

    }

    /**
     * Maps the three answer buttons to counts 1 to 3; the retry button replays a new random
     * pattern instead of answering.
     */
    public void onAnswer(View view) {
        if (view.getId() == R.id.answer_1) {
            checkAnswer(1);
        }
        if (view.getId() == R.id.answer_2) {
            checkAnswer(2);
        }
        if (view.getId() == R.id.answer_3) {
            checkAnswer(3);
        }

        if (view.getId() == R.id.retry) {
            startVibrationTest();
        }
    }
}
