/*
 * Text view that acts as a verification-code resend button. Starting a count down disables it,
 * greys its text and shows a per-second waiting string. When the count ends, it re-enables with
 * the resend text and the primary color. An inner CountDownTimer drives these updates and reports
 * each tick and the finish to an optional listener, and only one timer is live at a time because
 * starting again cancels the previous one.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.platform.usercenter.account.R;

/**
 * 验证码倒计时控件
 */
public class VerifyCodeCounterView extends AppCompatTextView {
    /**
     * Null until the first start, so stopCountDown does nothing before any count down has begun.
     */
    private CodeCountDownTimer countDownTimer;
    /**
     * String resources for the waiting and resend texts; the waiting string takes the remaining
     * seconds as its format argument.
     */
    private int waitTextResId;
    private int regetTextResId;
    private boolean counting;
    private CountDownStatusListener countDownStatusListener;

    public VerifyCodeCounterView(@NonNull final Context context) {
        super(context);
        initAttributes(null);
    }

    public VerifyCodeCounterView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public VerifyCodeCounterView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    private void initAttributes(final AttributeSet attributeSet) {
        // Without attributes, as with the one-argument constructor, the default strings are used;
        // with attributes, each missing one falls back to the same default.
        if (attributeSet == null) {
            waitTextResId = R.string.activity_register_button_timer;
            regetTextResId = R.string.activity_register_button_resend;
            return;
        }
        final TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.WaitTimeButton);
        waitTextResId = typedArray.getResourceId(R.styleable.WaitTimeButton_wait_text, R.string.activity_register_button_timer);
        regetTextResId = typedArray.getResourceId(R.styleable.WaitTimeButton_reget_text, R.string.activity_register_button_resend);
        typedArray.recycle();
    }

    public void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Restores the idle look also set by onFinish, so a manual stop ends in the same state
            // as a natural finish.
            setText(regetTextResId);
            setEnabled(true);
            if (countDownStatusListener != null) {
                countDownStatusListener.onCountDownFinish();
            }
            setTextColor(ContextCompat.getColor(getContext(), R.color.nx_color_primary_color));
        }
    }

    public void startCountDown() {
        startCountDownFor(60);
    }

    public void startCountDownFor(int second) {
        setEnabled(false);
        setTextColor(ContextCompat.getColor(getContext(), R.color.account_color_170_4D_000000));
        // Any earlier timer is cancelled before the new one replaces it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Seconds become milliseconds with one-second ticks; startCountDown gives 60 * 1000 =
        // 60000 ms.
        countDownTimer = new CodeCountDownTimer(second * 1000, 1000L);
        countDownTimer.start();
    }

    public void setCountDownStatusListener(CountDownStatusListener countDownStatusListener) {
        this.countDownStatusListener = countDownStatusListener;
    }

    private class CodeCountDownTimer extends CountDownTimer {

        private CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Like stopCountDown, natural finish also calls the listener's onCountDownFinish.
         */
        @Override
        public void onFinish() {
            setText(regetTextResId);
            setEnabled(true);
            if (countDownStatusListener != null) {
                countDownStatusListener.onCountDownFinish();
            }
            setTextColor(ContextCompat.getColor(getContext(), R.color.nx_color_primary_color));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates; for example, 59400 ms gives 59 and 800 ms gives 0.
            final int remainSecond = (int) (millisUntilFinished / 1000);
            if (remainSecond != 0) {
                setText(getResources().getString(waitTextResId, remainSecond));
                if (countDownStatusListener != null) {
                    countDownStatusListener.onCounting(millisUntilFinished);
                }
                counting = true;
            } else {
                // Once less than one second remains, the count is ended here through stopCountDown
                // instead of showing zero.
                stopCountDown();
            }
        }
    }

    public interface CountDownStatusListener {
        void onCounting(long milliSecond);

        void onCountDownFinish();
    }
}
