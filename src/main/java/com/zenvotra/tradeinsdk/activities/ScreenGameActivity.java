/*
 * Runs a full-screen touch test on a grid of numbered cells. onCreate sizes the grid from the
 * display's pixel size and density so the cells cover the whole screen, then shows an instruction
 * dialog whose start button arms a two-second delay timer. When that delay ends, a five-second
 * countdown starts. Every touch cancels both timers, marks the cell under the finger as touched
 * and hides it, then re-arms the delay, so the countdown only runs while the user is not touching.
 * The activity finishes with "passed" once all checked cells are touched, or with "fail" when the
 * countdown expires or back is pressed.
 */
package com.zenvotra.tradeinsdk.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvotra.tradeinsdk.R;
import com.zenvotra.tradeinsdk.adapter.ScreenGameAdapter;
import com.zenvotra.tradeinsdk.dialog.ConfirmDialog;

public class ScreenGameActivity extends Laku6BaseActivity {

    /**
     * Delay used when scheduling the action bar hide from onCreate and onResume; onPostCreate uses
     * 100 ms instead.
     */
    private static final int UI_ANIMATION_DELAY = 300;
    /**
     * Created during activity construction on the UI thread, so every runnable posted here runs on
     * the UI thread; onDestroy clears all of them.
     */
    private final Handler handler = new Handler();
    /**
     * Applies immersive-sticky fullscreen flags to the grid view, hiding the status and navigation
     * bars; hideActionBar posts it 500 ms after hiding the bar.
     */
    private final Runnable hideSystemUiRunnable = new Runnable() {
        @Override
        @SuppressLint("InlinedApi")
        public void run() {
            recyclerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    };
    /**
     * hideActionBar removes any pending post of this runnable, so a queued show cannot undo a
     * hide.
     */
    private final Runnable showActionBarRunnable = new Runnable() {
        @Override
        public void run() {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }
    };
    /**
     * A fixed instance, so that scheduleHideActionBar can cancel an earlier pending hide by
     * identity with removeCallbacks.
     */
    private final Runnable hideActionBarRunnable = new Runnable() {
        @Override
        public void run() {
            hideActionBar();
        }
    };
    /**
     * Starts false, is read by hideActionBarIfNeeded and is cleared by hideActionBar.
     */
    private boolean autoHideEnabled;
    /**
     * The rvNumbers grid held as a plain View; onCreate casts it back to RecyclerView, and the
     * system UI flags are applied to it.
     */
    private View recyclerView;
    private ScreenGameAdapter adapter;
    /**
     * Also set as the progress bar's maximum, so the bar's progress equals the milliseconds left.
     */
    private final int timerDurationMillis = 5000; // 5 seconds
    private final int timerTickInterval = 10; // 10 ms
    private TextView timerText;
    private ProgressBar timerProgress;
    private CardView timerCard;
    /**
     * Set by isAllTouched once every checked cell is touched; after that, dispatchTouchEvent
     * swallows all touches.
     */
    private boolean gameFinished = false;
    /**
     * Null whenever no countdown is running; the null checks in stopGameTimer and cancelDelayTimer
     * rely on this.
     */
    private CountDownTimer gameTimer = null;
    private CountDownTimer delayTimer = null;

    /**
     * Stops the game timer
     */
    private void stopGameTimer() {
        // The null check makes repeated calls harmless; the timer card is hidden only when a
        // countdown was actually running.
        if (gameTimer != null) {
            gameTimer.cancel();
            gameTimer = null;
            timerCard.setVisibility(View.GONE);
        }
    }

    /**
     * Schedules a call to hideActionBar() in delayMillis milliseconds, canceling any
     * previously scheduled calls.
     */
    private void scheduleHideActionBar(int delayMillis) {
        // Removing before posting keeps at most one hide pending, so the calls from onCreate,
        // onPostCreate and onResume restart the delay instead of stacking.
        handler.removeCallbacks(hideActionBarRunnable);
        handler.postDelayed(hideActionBarRunnable, delayMillis);
    }

    /**
     * Hides the action bar
     */
    private void hideActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Clears the auto-hide flag and drops any pending show, then applies the fullscreen flags
        // 500 ms later.
        autoHideEnabled = false;
        handler.removeCallbacks(showActionBarRunnable);
        handler.postDelayed(hideSystemUiRunnable, 500);
    }

    /**
     * Checks if all the numbers are touched
     */
    private boolean isAllTouched() {
        // Checks as many adapter positions as the grid has attached child views and compares each
        // cell's tag with the "Touched" tag that dispatchTouchEvent sets. For example, with 40
        // children and 39 tagged it returns false; with all 40 tagged it also sets gameFinished.
        RecyclerView rvNumbers = findViewById(R.id.rvNumbers);
        int count = rvNumbers.getChildCount();
        int touchedCount = 0;

        for (int i = 0; i < count; ++i) {
            ScreenGameAdapter.ViewHolder view = (ScreenGameAdapter.ViewHolder) ((RecyclerView) findViewById(R.id.rvNumbers)).findViewHolderForAdapterPosition(i);
            if (view.infoText.getTag().equals("Touched")) {
                touchedCount++;
            }
        }

        if (touchedCount == count) {
            // All buttons have been touched
            gameFinished = true;
            return true;
        }

        // Not all buttons are touched yet
        return false;
    }

    /**
     * Cancels both timers before finishing, so no countdown callback fires afterwards. The outcome
     * is always returned with RESULT_OK, and the caller reads it from the "result" extra as
     * "passed" or "fail".
     */
    private void finishGame(boolean result) {
        stopGameTimer();
        cancelDelayTimer();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("result", result ? "passed" : "fail");
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Updates the timer's progress
     */
    private void updateTimer(final int millisLeft) {
        // Seconds are rounded up, so 4990 ms shows as 5 and 1 ms as 1. The text only stays
        // well formed while the value is one digit, which holds because the countdown never
        // exceeds 5000 ms.
        int secondRemaining = (int) Math.ceil(millisLeft / 1000.0);
        String timeString = "00:00:0" + secondRemaining;

        timerText.setText(timeString);
        // With the maximum at 5000, 2500 ms left fills half the bar.
        timerProgress.setProgress(millisLeft);
    }

    /**
     * Pressing back ends the test as a failure, without asking for confirmation.
     */
    @Override
    public void onBackPressed() {
        finishGame(false);
    }

    /**
     * The dialog cannot be cancelled. Its positive button arms only the two-second delay, not the
     * countdown itself; the negative callback has an empty body.
     */
    private void showInstructionDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTitleCentered(true);
        dialog.setTitle(getResources().getString(R.string.zenvotra_trade_in_automated_test_dialog_screen_game_title));
        dialog.setMessage(getResources().getString(R.string.zenvotra_trade_in_automated_test_dialog_screen_game_text));
        dialog.setCancelable(false);
        dialog.setLayoutType("normal_positive|image");
        dialog.setImage(ContextCompat.getDrawable(this, R.drawable.screen_game));
        dialog.setButtons("Mulai", "Batal", new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onPositiveClick(ConfirmDialog dialog) {
                startDelayTimer();
                dialog.dismiss();
            }

            @Override
            public void onNegativeClick(ConfirmDialog dialog) {

            }
        });
        dialog.show();
    }

    /**
     * Start the game timer
     */
    private void startGameTimer() {
        // Each 10 ms tick refreshes the text and the bar. On expiry, the display is forced to zero
        // and the test fails.
        gameTimer = new CountDownTimer(timerDurationMillis, timerTickInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateTimer((int) millisUntilFinished);
            }

            @Override
            public void onFinish() {
                updateTimer(0);

                finishGame(false);
            }
        }.start();
        timerCard.setVisibility(View.VISIBLE);
    }

    /**
     * Hide the action bar if auto-hide is enabled
     */
    private void hideActionBarIfNeeded() {
        if (autoHideEnabled) {
            hideActionBar();
        }
    }

    /**
     * Intercepts every touch event for the whole window and returns true, so child views never
     * receive touches. A finger dragged across the grid marks each cell it crosses, because every
     * move event is handled like a down event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // IMMERSIVE_STICKY needs API 19; below that, the bar is hidden again on every touch.
        if (Build.VERSION.SDK_INT < 19) hideActionBar();

        // Once the game is finished, touches are consumed without changing any state.
        if (gameFinished) {
            return true;
        }

        // Cancelling here and re-arming below means the countdown only begins two seconds after
        // the most recent touch event.
        cancelDelayTimer();
        stopGameTimer();

        RecyclerView recyclerView = findViewById(R.id.rvNumbers);
        // Returns null when the touch falls between cells or outside the grid; the timers are
        // still restarted in that case.
        View childView = recyclerView.findChildViewUnder(event.getX(), event.getY());

        if (childView != null) {
            // The tag is what isAllTouched counts; turning the cell white and invisible shows the
            // user which cells are done.
            childView.findViewById(R.id.info_text).setBackgroundColor(Color.WHITE);
            childView.findViewById(R.id.info_text).setTag("Touched");
            childView.findViewById(R.id.info_text).setVisibility(View.INVISIBLE);
        }

        // The delay is re-armed before the completion check; if the game is complete, finishGame
        // cancels it again.
        startDelayTimer();
        if (isAllTouched()) {
            Log.i("TAG", "DONE!!!!");
            finishGame(true);
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that, from API 28, the window lays out into short-edge
        // display cutouts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_game);

        recyclerView = findViewById(R.id.rvNumbers);
        timerText = findViewById(R.id.txt_timer);
        timerCard = findViewById(R.id.custom_screengame_timer);
        timerCard.setVisibility(View.GONE);
        timerProgress = findViewById(R.id.progress_bar_timer);
        timerProgress.setMax(timerDurationMillis);

        // Hide UI first
        scheduleHideActionBar(UI_ANIMATION_DELAY);

        hideActionBarIfNeeded();

        // These metrics are used only for xdpi, which converts the physical sizes in inches into
        // pixels.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        Display display = ((WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point realSize = new Point();
        int navigationBarHeight = 0;

        // getRealSize includes the system bars. The older path uses getSize, which excludes them,
        // and adds the platform's navigation_bar_height dimension when that resource exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Log.i("TAG", "Get Real");
            display.getRealSize(realSize);
        } else {
            int hasNavi = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (hasNavi > 0) {
                Log.i("TAG", "Get Have Navi!");
                navigationBarHeight = getResources().getDimensionPixelSize(hasNavi);
            }
            display.getSize(realSize);
        }
        int heightPixels;
        int widthPixels;

        // Normalises the size to portrait, so the longer side is always the height; for example,
        // 2400x1080 becomes h=2400, w=1080.
        if (realSize.y <= realSize.x) {
            heightPixels = realSize.x;
            widthPixels = realSize.y;
        } else {
            heightPixels = realSize.y;
            widthPixels = realSize.x;
        }

        heightPixels += navigationBarHeight;

        // The title strip is 0.3 inch and each cell targets 0.26 inch; at xdpi 400 these are 120
        // px and 104 px.
        int titleHeightPixel = (int) (dm.xdpi * 0.3F);
        float iconWidth = (float) 0.26;
        int iconWidthPixel = (int) (dm.xdpi * iconWidth);

        // Whole columns that fit, then stretched to fill the width exactly: 1080/104 = 10 columns,
        // each 1080/10 = 108 px wide.
        int numberOfColumns = widthPixels / iconWidthPixel;
        int iconWidthActual = widthPixels / numberOfColumns;

        int totalHeight = heightPixels - titleHeightPixel;

        Log.i("TAG", "The screen size is: h = " + totalHeight + " w = " + widthPixels);

        // Example: 2400 - 120 = 2280 px, 2280/104 = 21 rows, each 2280/21 = 108 px tall, leaving
        // 2280 - 21*108 = 12 px spare.
        int estimatedRows = totalHeight / iconWidthPixel;
        int iconHeightActual = totalHeight / estimatedRows;

        // One row more than fits is generated, so the grid reaches past the bottom edge; in the
        // example this gives 10*22 = 220 cells.
        int addRow = 1;
        int numberOfRows = estimatedRows + addRow;

        int extraSpace = totalHeight - (estimatedRows * iconHeightActual);

        Log.i("SCREEN_GAME", "firstIconHeightPx is " + titleHeightPixel);
        Log.i("SCREEN_GAME", "recommendedPixel is " + iconWidthPixel);
        Log.i("SCREEN_GAME", "iconWidth in inches is " + iconWidth);
        Log.i("SCREEN_GAME", "iconWidthPx is " + iconWidthActual);
        Log.i("SCREEN_GAME", "iconHeightPx is " + iconHeightActual);
        Log.i("SCREEN_GAME", "numberOfColumns is " + numberOfColumns);
        Log.i("SCREEN_GAME", "numberOfRows is " + (estimatedRows));
        Log.i("SCREEN_GAME", "extraSpace is " + extraSpace);

        int numberOfButtons = numberOfColumns * (numberOfRows);

        Log.i("SCREEN_GAME", "numberOfIcons is " + numberOfButtons);

        // Generate the list of numbers from 0 to numberOfButtons - 1
        String[] numbers = new String[numberOfButtons];
        // Cell labels are the strings "0" to numberOfButtons-1.
        for (int i = 0; i < numberOfButtons; i++) {
            numbers[i] = i + "";
        }

        RecyclerView rvNumbers = (RecyclerView) recyclerView;
        int spanCount = numberOfColumns;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        rvNumbers.setLayoutManager(gridLayoutManager);
        adapter = new ScreenGameAdapter(this, numbers, numberOfColumns, titleHeightPixel, iconWidthActual, iconHeightActual);
        rvNumbers.setAdapter(adapter);

        // Half of the leftover vertical pixels becomes top padding on mainFrame, which is 6 px in
        // the example.
        findViewById(R.id.mainFrame).setPadding(0, extraSpace / 2, 0, 0);

        // The dialog is shown last, and the game timers start only through its positive button.
        showInstructionDialog();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Hide the action bar shortly after the activity has been created.
        scheduleHideActionBar(100);
    }

    @Override
    protected void onResume() {
        // The bar is hidden again whenever the activity returns to the foreground.
        super.onResume();

        scheduleHideActionBar(UI_ANIMATION_DELAY);
    }

    @Override
    protected void onDestroy() {
        // Stops both timers and removes every posted runnable, so no callback touches views after
        // destruction.
        stopGameTimer();
        cancelDelayTimer();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Safe to call when no delay is pending, because a null timer is skipped.
     */
    void cancelDelayTimer() {
        if (delayTimer != null) {
            delayTimer.cancel();
            delayTimer = null;
        }
    }

    void startDelayTimer() {
        // Start the game timer 2 seconds later
        delayTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                startGameTimer();
            }
        };

        delayTimer.start();
    }
}
