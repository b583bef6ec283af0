/*
 * Shows a dialog that cannot be dismissed by touching outside it, asking the user to accept the
 * user terms and privacy terms before registering or logging in, then closes the host activity.
 * onCreate copies tracking values from the constructor bundle, onCreateDialog builds a
 * PrivacyAgreementView with two clickable term spans inside an AlertDialog, and onResume records a
 * view trace. Agree, cancel and back each set RESULT_OK with a boolean under
 * "key_next_action_inner_value", post a Bundle under "key_register" on the default EventBus, and
 * finish the activity. The result must be set before finish() so the caller receives it.
 */
package com.platform.usercenter.ui.register;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.heytap.nearx.uikit.internal.widget.NearClickableSpan;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.account.CustomTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.observer.RegisterPrivacyInfoObserver;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 注册前展示隐私协议确认弹框，点击页面外部不能关闭
 */
public class ShowRegisterPrivacyInfoFragment extends DialogFragment {

    /**
     * Log tag, used by onCreateView.
     */
    public static final String TAG = ShowRegisterPrivacyInfoFragment.class.getSimpleName();

    /**
     * Bundle given to the constructor, read once in onCreate; when null, the four tracking strings
     * keep their empty defaults.
     */
    private Bundle initBundle;

    /**
     * Tracking values sent with every trace; they default to "" so a bundle missing a key yields
     * "" rather than null.
     */
    private String pageSource = "";
    private String scene = "";
    private String entrance = "";
    private String registerType = "";

    public ShowRegisterPrivacyInfoFragment(Bundle bundle) {
        initBundle = bundle;
    }

    /**
     * Back-key exit: the result carries false, as a disagree does, but no click trace is sent and
     * the EventBus message is posted by onBackKey instead.
     */
    private void cancelAndFinish() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_next_action_inner_value", false);
        requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("key_next_action_inner_value", false));
        requireActivity().finish();
    }

    /**
     * Positive-button callback; delegates to finishWithChoice(true).
     */
    private void onAgree(DialogInterface dialogInterface, int which) {
        finishWithChoice(true);
    }

    /**
     * Negative-button callback; delegates to finishWithChoice(false).
     */
    private void onDisagree(DialogInterface dialogInterface, int which) {
        finishWithChoice(false);
    }

    /**
     * The key listener receives both down and up events; acting only on ACTION_UP of BACK runs the
     * exit once per press, and returning true consumes it. Any other event returns false so the
     * dialog handles it normally.
     */
    private boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            Bundle bundle = new Bundle();
            // Tells EventBus subscribers to close their screen, a different message from the "1"
            // or "-1" sent by the buttons.
            bundle.putString("key_register", "finishThirdActivity");
            EventBus.getDefault().post(bundle);
            cancelAndFinish();
            return true;
        }
        return false;
    }

    /**
     * Factory that passes the bundle to the constructor; it is not stored as fragment arguments.
     */
    public static ShowRegisterPrivacyInfoFragment newInstance(Bundle bundle) {
        return new ShowRegisterPrivacyInfoFragment(bundle);
    }

    /**
     * Order matters: the click trace reads the tracking fields, the result is set, then the
     * EventBus message is posted, and finish() runs last. For example, disagree yields result
     * false and "key_register" = "-1", while agree yields true and "1".
     */
    private void finishWithChoice(boolean agree) {
        trackClick(agree);
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_next_action_inner_value", agree);
        requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("key_next_action_inner_value", agree));

        bundle = new Bundle();
        bundle.putString("key_register", agree ? "1" : "-1");
        EventBus.getDefault().post(bundle);
        requireActivity().finish();

    }

    /**
     * Picks the button key for the click trace: when registerType equals createAccountProtocol
     * (ignoring case), the create-account agree/cancel keys are used; any other value, including
     * "", uses the generic protocol keys.
     */
    private void trackClick(boolean agree) {
        String btnKey;
        if (RegisterPrivacyInfoObserver.createAccountProtocol.equalsIgnoreCase(registerType)) {
            btnKey = agree ? RegisterPrivacyInfoObserver.createAccountProtocolAgreeBtn : RegisterPrivacyInfoObserver.createAccountProtocolCancelBtn;
        } else {
            btnKey = agree ? RegisterPrivacyInfoObserver.protocolAgreeBtn : RegisterPrivacyInfoObserver.protocolCancelBtn;
        }
        AutoTrace.Companion.getInstance().submit(CustomTrace.registerPrivacyClick(btnKey, entrance, pageSource, scene));
    }

    /**
     * Submits a view trace carrying registerType together with entrance, page source and scene.
     */
    private void trackView() {
        AutoTrace.Companion.getInstance().submit(CustomTrace.registerPrivacyView(registerType, entrance, pageSource, scene));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Key mapping: logTagKey fills pageSource, sceneKey fills scene, pageTypeKey fills
        // entrance, and eventIdKey fills registerType; each falls back to "".
        if (initBundle != null) {
            pageSource = initBundle.getString(RegisterPrivacyInfoObserver.logTagKey, "");
            scene = initBundle.getString(RegisterPrivacyInfoObserver.sceneKey, "");
            entrance = initBundle.getString(RegisterPrivacyInfoObserver.pageTypeKey, "");
            registerType = initBundle.getString(RegisterPrivacyInfoObserver.eventIdKey, "");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        PrivacyAgreementView dialogView = new PrivacyAgreementView(requireActivity());
        final String appName = getString(R.string.ac_ui_activity_registration_title);
        final String privacyTerm = getString(R.string.ac_ui_uc_privacy_term);
        // Only the exact scene "login" selects the login wording; any other scene, including "",
        // gets the register wording.
        int message = "login".equals(scene) ? R.string.account_login__read_agree : R.string.account_register__read_agree;
        // The terms are padded with spaces and given ids 1 and 2. The listener maps id 1 to the
        // user terms page and id 2 to the privacy terms page, both opened with the application
        // context.
        dialogView.setAgreementText(message, " " + appName + " ", 1, " " + privacyTerm + " ", 2,
                new AgreementSpanListener() {
                    @Override
                    public void onSpanClick(int id) {
                        if (id == 1) {
                            ModeMenuContainerActivity.startUserTermPage(AppContextHolder.AppContextHolder);
                        } else if (id == 2) {
                            ModeMenuContainerActivity.startPrivacyTermPage(AppContextHolder.AppContextHolder);
                        }
                    }
                });
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(dialogView);
        builder.setTitle(getString(R.string.account_register__read_agree_title));
        // Together with setCanceledOnTouchOutside(false), this makes the dialog close only through
        // the two buttons or the BACK handling in onBackKey.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ac_ui_agree, this::onAgree);
        builder.setNegativeButton(R.string.cancel, this::onDisagree);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> onBackKey(dialog1, keyCode, event));
        return dialog;
    }

    /**
     * Content view of the dialog; every constructor inflates the privacy layout into this
     * LinearLayout, which must happen before setAgreementText looks up its TextView.
     */
    private static class PrivacyAgreementView extends LinearLayout {

        public PrivacyAgreementView(Context context) {
            super(context);
            initView();
        }

        public PrivacyAgreementView(Context context, AttributeSet attrs) {
            super(context, attrs);
            initView();
        }

        public PrivacyAgreementView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initView();
        }

        private void initView() {
            View.inflate(getContext(), R.layout.widget_dialog_view_privacy_info, this);
        }

        /**
         * Precondition: targetItem must occur in originMessage. indexOf returns the first match,
         * so the span covers [start, start+len); for example, a term of length 7 found at index 10
         * spans 10 to 17. When the term is absent, start is -1 and SpannableStringBuilder.setSpan
         * throws.
         */
        private void setTermSpan(SpannableStringBuilder ssb, String originMessage, String targetItem, int id, AgreementSpanListener agreementSpanListener) {
            int start = originMessage.indexOf(targetItem);
            int len = targetItem.length();
            NearClickableSpan span = new NearClickableSpan(getContext()) {
                @Override
                public void updateDrawState(@NotNull TextPaint paint) {
                    super.updateDrawState(paint);
                    paint.setColor(ContextCompat.getColor(PrivacyAgreementView.this.getContext(), R.color.nx_color_primary_color));
                    paint.setUnderlineText(false);
                    paint.clearShadowLayer();
                }
            };
            // Forwards the click with this span's id; a null listener makes the click do nothing.
            span.setSpanClickListener(() -> {
                if (agreementSpanListener != null) {
                    agreementSpanListener.onSpanClick(id);
                }
            });
            // 协议内容
            ssb.setSpan(span, start, start + len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * Formats the string resource with term1 and term2 as its arguments, then marks each term
         * in the result. The spans are located in the formatted text, so the resource must contain
         * both arguments for setTermSpan to find them.
         */
        public void setAgreementText(
                int message
                , String term1
                , int id1
                , String term2
                , int id2
                , AgreementSpanListener agreementSpanListener
        ) {
            Resources resources = getResources();
            String msg = resources.getString(message, term1, term2);
            // Relies on the layout that initView inflated, which must contain this message
            // TextView.
            TextView contentView = findViewById(R.id.color_security_alertdailog_message);
            SpannableStringBuilder ssb;
            ssb = new SpannableStringBuilder(msg);
            setTermSpan(ssb, msg, term1, id1, agreementSpanListener);
            setTermSpan(ssb, msg, term2, id2, agreementSpanListener);
            contentView.setText(ssb);
            // LinkMovementMethod is what routes taps on the TextView to the clickable spans. The
            // transparent highlight hides the selection tint shown while a span is pressed.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setHighlightColor(resources.getColor(android.R.color.transparent));
        }

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.info(TAG, "onCreateView");
        // Dims the host activity's window behind the dialog to 40 percent by editing that window's
        // attributes, not the dialog's.
        requireActivity().getWindow().getAttributes().dimAmount = 0.4f;
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the dialog submits another view trace; it also
        // hides any keyboard left open by the previous screen.
        trackView();
        KeyboardUtils.hideSoftInput(requireActivity());
    }

    /**
     * Adapter giving span clicks an id-based callback. Its inherited onClick() is empty because
     * setTermSpan passes its own lambda to the span and calls onSpanClick(id) from there.
     */
    private static abstract class AgreementSpanListener implements NearClickableSpan.SpanClickListener {
        @Override
        public void onClick() {

        }

        public abstract void onSpanClick(int id);
    }

}
