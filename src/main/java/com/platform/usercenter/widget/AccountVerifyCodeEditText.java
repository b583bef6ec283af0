/*
 * Verification-code input built from an inflated layout that holds a digit-only edit text, a clear
 * icon and a wait/resend button with a countdown. Each constructor runs init, which binds the
 * views, attaches two text watchers and the focus forwarder, then reads hint and label resources
 * from XML attributes. Text edits toggle the clear icon and reach textChangeListener, and focus
 * changes reach focusChangeListener. startCountDownWithSeconds disables the button and starts a
 * VerifyCountDownTimer whose ticks relabel the button and report to countDownListener. onFinish,
 * stopCountDown or cancelCountDownToBindCode then re-enable the button, restore its colors and
 * fire onCountDownFinish, and all of these paths share the counting flag.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.NearEditText;
import com.platform.usercenter.account.R;
import com.platform.usercenter.support.widget.SimpleTextWatcher;

/**
 * 验证码控件
 */

public class AccountVerifyCodeEditText extends RelativeLayout implements View.OnFocusChangeListener {
    /**
     * The input field, bound in initView; every other method dereferences it, so init must have
     * run first.
     */
    private NearEditText verifyCodeEdit;

    /**
     * Button whose label, enabled state and colors the countdown methods drive; its click handling
     * comes only from setWaitTimeBtnClickListener.
     */
    private NearButton waitTimeButton;

    /**
     * Shown only while the input holds text; tapping it empties the input through clearInput.
     */
    private ImageView clearImage;

    /**
     * String shown when a countdown ends or is stopped; it is
     * ac_ui_activity_register_button_resend unless the reget_text attribute overrides it.
     */
    private int regetTextResId;

    /**
     * Format resource for the running label; onTick passes the remaining whole seconds as its
     * single argument.
     */
    private int waitTextResId;

    private CountDownListener countDownListener;

    private TextChangeListener textChangeListener;

    /**
     * Replaced on each startCountDownWithSeconds call; a previous timer that is still running is
     * cancelled there.
     */
    private VerifyCountDownTimer countDownTimer;

    /**
     * Set true on start and on every non-zero tick, cleared by stopCountDown,
     * cancelCountDownToBindCode or onFinish.
     */
    private boolean counting;

    /**
     * Optional outside listener; it stays null until setInputViewOnFocusChangeListener is called,
     * and onFocusChange skips the call while it is null.
     */
    private View.OnFocusChangeListener focusChangeListener = null;

    public AccountVerifyCodeEditText(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Builds a second watcher that toggles the clear icon after each edit, alongside
     * verifyCodeWatcher, which does the same through updateClearVisibility.
     */
    private TextWatcher getTextChanged() {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    clearImage.setVisibility(VISIBLE);
                } else {
                    clearImage.setVisibility(GONE);
                }
            }
        };
    }

    public AccountVerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_account_login_verify_code_edit, this);

        verifyCodeEdit = findViewById(R.id.account_login_verify_code_input_edit);
        waitTimeButton = findViewById(R.id.account_login_verify_code_wait_time_btn);
        clearImage = findViewById(R.id.account_login_verify_code_clear_iv);
    }

    /**
     * Views must be bound before listeners and attributes are applied, because both steps use the
     * fields that initView fills.
     */
    private void init(Context context, AttributeSet attrs) {
        initView(context);
        initListeners(context);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // With the one-argument constructor attrs is null, so each lookup below falls back to its
        // default value.
        TypedArray inputViewAttrs = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        String inputHint = inputViewAttrs.getString(R.styleable.InputView_input_hint);
        if (!TextUtils.isEmpty(inputHint)) {
            verifyCodeEdit.setTopHint(inputHint);
        }
        inputViewAttrs.recycle();

        TypedArray waitTimeAttrs = context.obtainStyledAttributes(attrs, R.styleable.WaitTimeButton);
        // For example, a layout without wait_text or reget_text gets the register timer and resend
        // strings.
        waitTextResId = waitTimeAttrs.getResourceId(R.styleable.WaitTimeButton_wait_text, R.string.ac_ui_activity_register_button_timer);
        regetTextResId = waitTimeAttrs.getResourceId(R.styleable.WaitTimeButton_reget_text, R.string.ac_ui_activity_register_button_resend);
        waitTimeAttrs.getInteger(R.styleable.WaitTimeButton_wait_time, 60);
        waitTimeAttrs.recycle();

    }

    private void initListeners(Context context) {
        // Restricts input to digits; setInputType can replace this later.
        verifyCodeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        verifyCodeEdit.addTextChangedListener(verifyCodeWatcher);
        verifyCodeEdit.addTextChangedListener(getTextChanged());

        verifyCodeEdit.setOnFocusChangeListener(this);

        // Clearing the text runs both watchers, which hide the icon and report the now empty text
        // to textChangeListener.
        clearImage.setOnClickListener(this::clearInput);

        // Sets the drawable and disabled colors once; the end of a countdown later replaces the
        // drawable color with a translucent version.
        waitTimeButton.setButtonDrawableColor(ContextCompat.getColor(waitTimeButton.getContext(), R.color.nx_color_primary_color));
        waitTimeButton.setButtonDisableColor(ContextCompat.getColor(waitTimeButton.getContext(),
                R.color.account_color_15_F5F5F5));
    }

    private void clearInput(View v) {
        verifyCodeEdit.setText("");
    }

    private TextWatcher verifyCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Updates the icon first, then passes the final Editable to textChangeListener when
            // one is set.
            updateClearVisibility();

            if (textChangeListener != null) {
                textChangeListener.onTextChanged(s);
            }
        }
    };

    private void updateClearVisibility() {
        if (!TextUtils.isEmpty(verifyCodeEdit.getText())) {
            clearImage.setVisibility(VISIBLE);
        } else {
            clearImage.setVisibility(GONE);
        }
    }

    /**
     * Returns the text, or an empty string when there is none, never null.
     */
    public String getInputEditText() {
        Editable verifyCode = verifyCodeEdit.getText();
        if (!TextUtils.isEmpty(verifyCode)) {
            return verifyCode.toString();
        }
        return "";
    }

    public NearEditText getVerifyCodeEdit() {
        return verifyCodeEdit;
    }

    public NearButton getWaitTimeButton() {
        return waitTimeButton;
    }

    /**
     * True from startCountDownWithSeconds until the countdown finishes or is stopped.
     */
    public boolean isCounting() {
        return this.counting;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    /**
     * Inner timer that writes straight to this view's button and flags on each tick and at finish.
     */
    private class VerifyCountDownTimer extends CountDownTimer {

        private VerifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Natural finish resets text and colors, notifies countDownListener and clears
            // counting.
            waitTimeButton.setText(regetTextResId);
            waitTimeButton.setEnabled(true);
            counting = false;
            if (countDownListener != null) {
                countDownListener.onCountDownFinish();
            }
            int ac_ui_button_default_color_p = ContextCompat.getColor(waitTimeButton.getContext(), R.color.nx_color_primary_color);
            // Uses the primary color at alpha 0x33 (51 of 255) for the drawable.
            waitTimeButton.setButtonDrawableColor(Color.argb(0x33, Color.red(ac_ui_button_default_color_p), Color.green(ac_ui_button_default_color_p), Color.blue(ac_ui_button_default_color_p)));
            waitTimeButton.setTextColor(ContextCompat.getColor(waitTimeButton.getContext(), R.color.nx_color_primary_color));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: 2500 ms remaining shows 2, while anything under 1000 ms
            // gives 0.
            int seconds = (int) (millisUntilFinished / 1000);
            if (seconds != 0) {
                waitTimeButton.setText(getResources().getString(waitTextResId, seconds));
                if (countDownListener != null) {
                    countDownListener.onCounting(millisUntilFinished);
                }
                counting = true;
            } else {
                // On the zero-second tick the reset goes through stopCountDown, which cancels the
                // timer, so the button shows the resend text without waiting for onFinish.
                stopCountDown();
            }
        }
    }

    /**
     * Does nothing until a countdown has been started once; after that, each call, even once the
     * timer has already finished, resets the button and fires onCountDownFinish again.
     */
    public void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            waitTimeButton.setText(regetTextResId);
            waitTimeButton.setEnabled(true);
            if (countDownListener != null) {
                countDownListener.onCountDownFinish();
            }
            waitTimeButton.setTextColor(ContextCompat.getColor(waitTimeButton.getContext(), R.color.nx_color_primary_color));
            int ac_ui_button_default_color_p = ContextCompat.getColor(waitTimeButton.getContext(), R.color.nx_color_primary_color);
            waitTimeButton.setButtonDrawableColor(Color.argb(0x33, Color.red(ac_ui_button_default_color_p), Color.green(ac_ui_button_default_color_p), Color.blue(ac_ui_button_default_color_p)));
            counting = false;
        }
    }

    /**
     * Makes the input focusable in both touch and non-touch modes before asking for focus, unlike
     * focusInputEdit, which only requests it.
     */
    public void requestInputFocus() {
        verifyCodeEdit.setFocusable(true);
        verifyCodeEdit.setFocusableInTouchMode(true);
        verifyCodeEdit.requestFocus();
    }

    public void focusInputEdit() {
        verifyCodeEdit.requestFocus();
    }

    /**
     * Performs the same reset as stopCountDown but labels the button with
     * ac_ui_activity_get_bind_code_title instead of regetTextResId.
     */
    public void cancelCountDownToBindCode() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            waitTimeButton.setText(getResources().getString(R.string.ac_ui_activity_get_bind_code_title));
            waitTimeButton.setEnabled(true);
            if (countDownListener != null) {
                countDownListener.onCountDownFinish();
            }
            waitTimeButton.setTextColor(ContextCompat.getColor(waitTimeButton.getContext(), R.color.nx_color_primary_color));
            int ac_ui_button_default_color_p = ContextCompat.getColor(waitTimeButton.getContext(), R.color.nx_color_primary_color);
            waitTimeButton.setButtonDrawableColor(Color.argb(0x33, Color.red(ac_ui_button_default_color_p), Color.green(ac_ui_button_default_color_p), Color.blue(ac_ui_button_default_color_p)));
            counting = false;
        }
    }

    public void setCountDownStatusListener(CountDownListener listener) {
        this.countDownListener = listener;
    }

    public void setInputEditHint(int resId) {
        verifyCodeEdit.setHint(resId);
    }

    public void setInputEditHint(String text) {
        verifyCodeEdit.setHint(text);
    }

    /**
     * Passes through both watchers, so the clear icon and textChangeListener react as they would
     * to typed input.
     */
    public void setInputEditText(String text) {
        verifyCodeEdit.setText(text);
    }

    /**
     * Null or empty hints are ignored, and the current top hint stays.
     */
    public void setInputHint(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            verifyCodeEdit.setTopHint(hint);
        }
    }

    public void setInputTextChangeListener(TextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public void setInputType(int type) {
        verifyCodeEdit.setInputType(type);
    }

    public void setInputViewOnFocusChangeListener(View.OnFocusChangeListener listener) {
        this.focusChangeListener = listener;
    }

    public void setWaitTimeBtnClickListener(View.OnClickListener listener) {
        waitTimeButton.setOnClickListener(listener);
    }

    public void setWaitTimeButtonEnabled(boolean enable) {
        waitTimeButton.setEnabled(enable);
    }

    /**
     * 开始倒计时，使用默认时间60s
     */
    public void startCountDown() {
        startCountDownWithSeconds(60);
    }

    /**
     * 开始倒计时
     *
     * @param seconds 倒计时持续秒数
     */
    public void startCountDownWithSeconds(int seconds) {
        // Disables and greys the button before the timer starts, so it cannot be tapped again
        // while counting.
        waitTimeButton.setEnabled(false);
        waitTimeButton.setTextColor(ContextCompat.getColor(waitTimeButton.getContext(), R.color.account_color_170_4D_000000));

        // Set before the first tick so that isCounting already returns true right after this call.
        counting = true;

        // Cancelling the previous timer keeps two timers from writing to the same button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every 1000 ms; for example, 60 seconds gives a 60000 ms timer.
        countDownTimer = new VerifyCountDownTimer(seconds * 1000, 1000);
        countDownTimer.start();
    }

    public interface CountDownListener {
        /**
         * 倒计时结束回调
         */
        void onCountDownFinish();

        /**
         * 倒计时中回调
         *
         * @param millisUntilFinished 剩余时长，毫秒
         */
        void onCounting(long millisUntilFinished);
    }

    public interface TextChangeListener {
        /**
         * 输入文本改变
         *
         * @param s 改变后的文本内容
         */
        void onTextChanged(Editable s);
    }

}
