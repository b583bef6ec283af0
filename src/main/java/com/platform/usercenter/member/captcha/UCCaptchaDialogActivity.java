/*
 * Deprecated captcha screen that shows the captcha inside its own activity layout instead of a
 * dialog fragment. initView loads the dialog layout, sizes it through initData, wires the cancel
 * button to sendCancelResult and adds the view from UCVerifyCaptcha. It passes itself as the
 * listener, so onVerifySuccess and onVerifyFail report back through the base class's send methods.
 * The computed size is kept across recreation through the saved instance state.
 */
package com.platform.usercenter.member.captcha;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;

/**
 * 验证码dialogActivity实现
 * 已废弃,带使用
 */
@Deprecated
public class UCCaptchaDialogActivity extends UCCaptchaVerifyActivity implements UCVerifyCaptcha.UCCaptchaVerifyLisenter {
    /**
     * Holds pixel sizes once initData has run; initView reads only its height.
     */
    private CaptchaPageResponse.DialogSize mDialogSize;
    private static final String KEY_SAVEINSTANCE_DIALOGSIZE = "SAVEINSTANCE_DIALOGSIZE";

    @Override
    protected void initView(String url, int pDialogType) {
        setContentView(R.layout.member_captcha_layout_dialog);
        // Must run before getCaptchaView below, which reads mDialogSize.dialogHeight.
        initData();
        findViewById(R.id.tv_dialog_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                sendCancelResult();
                AutoTrackHelper.trackViewOnClick(v);
            }
        });
        RelativeLayout webContainer = findViewById(R.id.web_container);
        webContainer.addView(UCVerifyCaptcha.getVerifyCaptcha().getCaptchaView(this, url, mDialogSize.dialogHeight, this));
    }

    private void initData() {
        // The intent's DialogSize is scaled in place; a missing extra falls back to an all-zero
        // size so both defaults below apply.
        mDialogSize = getIntent().getParcelableExtra(UCCaptchaConstants.KEY_EXTRA_CAPTCHA_DIALOG_SIZE);
        if (mDialogSize == null) {
            mDialogSize = new CaptchaPageResponse.DialogSize();
        }

        // Positive sizes are multiplied by display density and truncated, so height 300 at density
        // 2.75 gives 825 px; 0 or less uses the default height resource or, for width, the full
        // screen width in pixels.
        if (mDialogSize.dialogHeight <= 0) {
            mDialogSize.dialogHeight = getResources().getDimensionPixelOffset(R.dimen.member_captcha_dialog_height_default);
        } else {
            mDialogSize.dialogHeight = (int) (mDialogSize.dialogHeight * (getResources().getDisplayMetrics().density));
        }

        if (mDialogSize.dialogWidth <= 0) {
            mDialogSize.dialogWidth = getResources().getDisplayMetrics().widthPixels;
        } else {
            mDialogSize.dialogWidth = (int) (mDialogSize.dialogWidth * getResources().getDisplayMetrics().density);
        }
    }

    @Override
    protected void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            mDialogSize = savedInstanceState.getParcelable(KEY_SAVEINSTANCE_DIALOGSIZE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putParcelable(KEY_SAVEINSTANCE_DIALOGSIZE, mDialogSize);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onVerifyFail() {
        sendFailResult();
    }

    @Override
    public void onVerifySuccess(String uToken) {
        sendSuccessResult(uToken);
    }
}
