/*
 * Shows the captcha web view inside a dialog layout, sized from the DialogSize intent extra.
 * Success, failure and cancel are reported through the parent activity's send methods. In
 * initView, the layout is set first, then initData converts the size to pixels, and then the
 * captcha view is built with the converted height. The size is also saved to and restored from
 * instance state.
 */
package com.platform.usercenter.sdk.captcha;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;

/**
 * @see UCCaptchaVerifyActivity
 */
@Deprecated
public class UCCaptchaDialogActivity extends UCCaptchaVerifyActivity implements UCVerifyCaptcha.UCCaptchaVerifyLisenter {

    private static final String KEY_SAVEINSTANCE_DIALOGSIZE = "SAVEINSTANCE_DIALOGSIZE";

    private CaptchaPageResponse.DialogSize mDialogSize;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // mDialogSize is stored here after initData has converted it to pixels.
            outState.putParcelable(KEY_SAVEINSTANCE_DIALOGSIZE, mDialogSize);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            mDialogSize = savedInstanceState.getParcelable(KEY_SAVEINSTANCE_DIALOGSIZE);
        }
    }


    @Override
    protected void initView(String html, int diaType) {

        setContentView(R.layout.widget_uc_captcha_dialog_layout);
        // Must run before the captcha view is built below, because that line reads
        // mDialogSize.dialogHeight.
        initData();
        findViewById(R.id.tv_dialog_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                sendCancelResult();
                AutoTrackHelper.trackViewOnClick(v);
            }
        });
        RelativeLayout mWebContainer = (RelativeLayout) findViewById(R.id.web_container);

        // Passing this as the listener routes verify results to onVerifySuccess and onVerifyFail.
        mWebContainer.addView(UCVerifyCaptcha.getVerifyCaptcha().getCaptchaView(this, html, mDialogSize.dialogHeight, this));
    }

    @Override
    public void onVerifySuccess(String jsCallAppMsg) {
        sendSuccessResult(jsCallAppMsg);
    }

    @Override
    public void onVerifyFail() {
        sendFailResult();
    }

    /**
     * Sizes in the extra are scaled by display density. A value of zero or less falls back to the
     * default height resource or to the full screen width. For example, a height of 300 at density
     * 3.0 becomes 900, and 301 at 2.75 gives 827.75, which the cast truncates to 827.
     */
    private void initData() {
        mDialogSize = getIntent().getParcelableExtra(UCCaptchaConstants.KEY_EXTRA_CAPTCHA_DIALOG_SIZE);
        // A missing extra yields zero sizes, so both fallbacks below apply.
        if (mDialogSize == null) {
            mDialogSize = new CaptchaPageResponse.DialogSize();
        }
        if (mDialogSize.dialogHeight <= 0) {
            mDialogSize.dialogHeight = getResources().getDimensionPixelOffset(R.dimen.captcha_dialog_height_default);
        } else {
            mDialogSize.dialogHeight = (int) (mDialogSize.dialogHeight * getResources().getDisplayMetrics().density);
        }

        if (mDialogSize.dialogWidth <= 0) {
            mDialogSize.dialogWidth = getResources().getDisplayMetrics().widthPixels;
        } else {
            mDialogSize.dialogWidth = (int) (mDialogSize.dialogWidth * getResources().getDisplayMetrics().density);
        }
    }
}
