/*
 * Full-screen host for a captcha page that reports one result to a caller-supplied Messenger and
 * then closes. onCreate checks that the intent carries a messenger and non-empty html. Without
 * them it reports a parameter error at once; otherwise it calls initView, which subclasses may
 * override. Success, check failure, back, the toolbar home item and, when the intent asks for it,
 * the Home key each build a UCCaptchaVerifyResult and pass it to sendResult, which sends it and
 * finishes the activity.
 */
package com.platform.usercenter.sdk.captcha;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.coui.appcompat.theme.COUIThemeOverlay;
import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;

public class UCCaptchaVerifyActivity extends AppCompatActivity implements HomeKeyDispacherHelper.HomeKeyDispatcherListener {

    private static final String TAG = "UCCaptchaVerifyActivity";

    /**
     * Extra system UI visibility bit, added in onCreate to the decor's existing bits without
     * clearing the others.
     */
    public final static int SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 0x00000010;

    /**
     * Caller's channel for the result; it is cleared in onDestroy, so later sends are skipped.
     */
    private Messenger mRemoteMessenger;

    /**
     * Created only when the intent sets EXTRA_CAPTCHA_HOMEKEY_2_FINISH and null otherwise, which
     * the start and stop hooks check.
     */
    private HomeKeyDispacherHelper mHomeKeyDispatcherHelper;

    /**
     * Default layout: a RelativeLayout holds the captcha view, and the view's callbacks go
     * straight to the send methods, so a verify outcome ends the activity.
     */
    protected void initView(String html, int dialogType) {
        RelativeLayout rootContainer = new RelativeLayout(this);
        rootContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        UCVerifyCaptcha verifyCaptcha = UCVerifyCaptcha.getVerifyCaptcha();
        View pageView = verifyCaptcha.getCaptchaView(this, html, 1920, new UCVerifyCaptcha.UCCaptchaVerifyLisenter() {
            @Override
            public void onVerifyFail() {
                sendFailResult();
            }

            @Override
            public void onVerifySuccess(String arg) {
                sendSuccessResult(arg);
            }
        });
        rootContainer.addView(pageView);
        setContentView(rootContainer);
    }

    /**
     * Back counts as a cancel.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        sendCancelResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Theme overlays are applied before initView builds any view.
        COUIThemeOverlay.getInstance().applyThemeOverlays(this);

        Window window = getWindow();
        View decor = window.getDecorView();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int ui = decor.getSystemUiVisibility();
        ui |= SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
        decor.setSystemUiVisibility(ui);
        // An exception thrown in this block is only logged, so the activity can stay open with no
        // result sent.
        try {
            Intent intent = getIntent();

            boolean isListenHomeKeyEvent = intent.getBooleanExtra("EXTRA_CAPTCHA_HOMEKEY_2_FINISH", false);
            if (isListenHomeKeyEvent) {
                mHomeKeyDispatcherHelper = new HomeKeyDispacherHelper(this);
            }

            mRemoteMessenger = (Messenger) intent.getParcelableExtra("EXTRA_CALLBACK_MESSENGER");
            String html = intent.getStringExtra("EXTRA_CAPTCHA_HTML");
            int dialogType = intent.getIntExtra("dialog_type", 0);
            // Without a messenger the error can't reach the caller, but sendResult still finishes
            // the activity; returning skips initView.
            if (mRemoteMessenger == null || TextUtils.isEmpty(html)) {
                UCVerifyCaptcha.UCCaptchaVerifyResult result = new UCVerifyCaptcha.UCCaptchaVerifyResult();
                result.success = false;
                result.failReson = "CAPTCHA_VERIFY_FAIL_REASON_PARAM_ERROR";
                sendResult(result);
                return;
            }
            initView(html, dialogType);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        // UCVerifyCaptcha.onDestory runs before the messenger is cleared; a send after this point
        // reaches no one but still calls finish.
        UCVerifyCaptcha.onDestory();
        mRemoteMessenger = null;
        super.onDestroy();
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item reports cancel, is still passed to super, and is then tracked.
        if (item.getItemId() == android.R.id.home) {
            sendCancelResult();
        }
        boolean value = super.onOptionsItemSelected(item);
        AutoTrackHelper.trackMenuItem(this, item);
        return value;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Home-key listening is registered only while the activity is started and removed in
        // onStop, keeping the two calls paired.
        if (mHomeKeyDispatcherHelper != null) {
            mHomeKeyDispatcherHelper.registerHomeKeyPress(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mHomeKeyDispatcherHelper != null) {
            mHomeKeyDispatcherHelper.unRegisterHomeKeyPress(this);
        }
    }

    @Override
    public void onHomeKeyPress() {
        sendCancelResult();
    }

    protected void sendCancelResult() {
        final UCVerifyCaptcha.UCCaptchaVerifyResult result = new UCVerifyCaptcha.UCCaptchaVerifyResult();
        result.success = false;
        result.failReson = "CAPTCHA_VERIFY_FAIL_REASON_CANCLE";
        sendResult(result);
    }

    protected void sendFailResult() {
        final UCVerifyCaptcha.UCCaptchaVerifyResult result = new UCVerifyCaptcha.UCCaptchaVerifyResult();
        result.success = false;
        result.failReson = "CAPTCHA_VERIFY_FAIL_REASON_CHECK_ERROR";
        sendResult(result);
    }

    /**
     * Each result goes out as message what 111 with the result as obj, taken from the shared
     * Message pool. A RemoteException is logged, and finish runs whether or not the send worked,
     * so each send method ends the activity.
     */
    protected void sendResult(UCVerifyCaptcha.UCCaptchaVerifyResult result) {
        Message msg = Message.obtain();
        msg.what = 111;
        msg.obj = result;
        try {
            if (mRemoteMessenger != null) {
                mRemoteMessenger.send(msg);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "catch exception:" + e.toString());
        }
        finish();
    }

    /**
     * Only success sets result; the failure paths set failReson instead.
     */
    protected void sendSuccessResult(String arg) {
        final UCVerifyCaptcha.UCCaptchaVerifyResult result = new UCVerifyCaptcha.UCCaptchaVerifyResult();
        result.success = true;
        result.result = arg;
        sendResult(result);
    }
}
