/*
 * Text view used as a button. Once startCountDown is called it shows the seconds left, switches to
 * another text colour and ignores clicks until the timer ends. It then restores the get-voice-code
 * text, the theme colour and clickability. The inner timer drives all of this on each tick and at
 * finish, updates isCounting and forwards both events to an optional listener.
 */
package com.platform.usercenter.ac.support.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.platform.usercenter.account.support.R;
import com.platform.usercenter.core.common.ThemeColorUtil;

public class GetVoiceCodeTextView extends AppCompatTextView {

    private VoiceCodeCountDownTimer countDownTimer;
    /**
     * Set true by each tick and false at finish; cancelling leaves it as the last tick set it.
     */
    private boolean isCounting;
    private CountDownListener countDownListener;

    public GetVoiceCodeTextView(Context context) {
        this(context, null);
    }

    public GetVoiceCodeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GetVoiceCodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stops further ticks and the finish call; text, clickability and isCounting keep their last
     * values.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public boolean isCounting() {
        return isCounting;
    }

    public void startCountDown(int second) {
        // Seconds become milliseconds with int math; a value over 2147483 seconds overflows. The
        // old timer is cancelled first, so only one timer runs at a time.
        cancelCountDown();
        countDownTimer = new VoiceCodeCountDownTimer(second * 1000, 1000L);
        countDownTimer.start();
    }

    public void setCountDownStatusListener(CountDownListener listener) {
        this.countDownListener = listener;
    }

    private class VoiceCodeCountDownTimer extends CountDownTimer {

        VoiceCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Runs only when the timer ends on its own; cancel prevents it.
            GetVoiceCodeTextView.this.setText(R.string.uc_voice_code_get_the_voice_verification_code);
            GetVoiceCodeTextView.this.setClickable(true);
            GetVoiceCodeTextView.this.setTextColor(ContextCompat.getColor(getContext(), ThemeColorUtil.getThemeColor()));
            isCounting = false;

            if (countDownListener != null) {
                countDownListener.onCountDownFinish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds are truncated: 59999 ms remaining shows 59.
            GetVoiceCodeTextView.this.setText(GetVoiceCodeTextView.this.getResources().getString(
                    R.string.ac_activity_register_button_timer, millisUntilFinished / 1000L + ""));
            GetVoiceCodeTextView.this.setClickable(false);
            GetVoiceCodeTextView.this.setTextColor(GetVoiceCodeTextView.this.getResources().getColor(R.color.color_30_000000));
            isCounting = true;

            if (countDownListener != null) {
                // The listener gets raw milliseconds, not the whole seconds shown.
                countDownListener.onCounting(millisUntilFinished);
            }
        }
    }

    public interface CountDownListener {
        void onCountDownFinish();

        void onCounting(long millisUntilFinished);
    }

}
