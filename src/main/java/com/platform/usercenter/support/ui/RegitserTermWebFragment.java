/*
 * Web fragment that loads a terms URL from its arguments and can add an agree and disagree bar
 * below the page, shown once loading finishes. Choices go out on the default EventBus:
 * RegisterTermPageMsg names each step for tracking, and RegisterTermAgreeEvent carries the agree
 * or disagree result. On agree in the EU a confirm dialog comes first, and only its continue
 * button posts agreement; elsewhere agreement is posted at once. Page script can call the termIntf
 * interface to open a link in an outside browser or open the privacy page.
 */
package com.platform.usercenter.support.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.account.support.R;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.utils.EUConfigurations;
import com.platform.usercenter.support.dialog.DialogFactory;
import com.platform.usercenter.support.webview.FragmentWebLoadingBase;
import com.platform.usercenter.tools.ui.ViewFinder;

import org.greenrobot.eventbus.EventBus;

public class RegitserTermWebFragment extends FragmentWebLoadingBase implements View.OnClickListener {
    private RelativeLayout bottomMenuLayout;
    private AlertDialog confirmDialog;
    /**
     * Read from the arguments in onCreateView; decides whether the bar is built and later shown.
     */
    private boolean showMenu;

    /**
     * The URL goes under the base class key and the menu flag beside it; arguments are restored
     * when the fragment is recreated.
     */
    public static RegitserTermWebFragment newInstance(String url, boolean hasMenu) {
        Bundle bundleNew = new Bundle();
        bundleNew.putString(FragmentWebLoadingBase.INIT_URL_KEY, url);
        bundleNew.putBoolean("KEY_NEED_SHOW_MENU", hasMenu);
        RegitserTermWebFragment fragment = new RegitserTermWebFragment();
        fragment.setArguments(bundleNew);
        return fragment;
    }

    @Override
    public void onPageLoadFinished(WebView webView, String currentUrl) {
        // Makes the bar visible once a page has loaded; its starting visibility comes from the
        // base layout.
        if (showMenu) {
            bottomMenuLayout.setVisibility(View.VISIBLE);
        }
        super.onPageLoadFinished(webView, currentUrl);
    }

    @Override
    protected void onPageLoadStarted(WebView webView, String newUrl) {
        super.onPageLoadStarted(webView, newUrl);
    }

    @Override
    protected void onLoadError(WebView webView, int errorCode, String description) {
        super.onLoadError(webView, errorCode, description);
    }

    @Override
    protected void onLoadFailed(int errorCode, String description) {
        super.onLoadFailed(errorCode, description);
    }

    /**
     * Exposed to page script under the name from getJsInterfaceName, so a page calls, for example,
     * termIntf.jump2PrivacyPage().
     */
    @Override
    protected Object createJsInterface() {
        return new JSInterface();
    }

    @Override
    protected String getJsInterfaceName() {
        return "termIntf";
    }

    @Keep
    private class JSInterface {

        @JavascriptInterface
        public void jump2NativeBrowser(final String url) {
            // Acts only when jsBridgeGuard exists and allows it, the URL is non-empty and the
            // fragment is added; parse or start failures, such as no app handling the URI, are
            // caught and printed.
            if (jsBridgeGuard != null && jsBridgeGuard.isAllowed()) {
                if (!TextUtils.isEmpty(url)) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        if (isAdded()) {
                            getLifecycleActivity().startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @JavascriptInterface
        public void jump2PrivacyPage() {
            // Opens the privacy page in ModeMenuContainerActivity, then sets the push-up enter
            // animation for that transition.
            if (jsBridgeGuard != null && jsBridgeGuard.isAllowed() && isAdded()) {
                ModeMenuContainerActivity.startPrivacyTermPage(getLifecycleActivity());
                getLifecycleActivity().overridePendingTransition(R.anim.nx_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
            }
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Lets this fragment take part in the host's options menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public void onClick(View view) {
        // The right button means agree and the left means disagree; each posts its tracking
        // message first, then disagree posts a false result at once while agree goes on to
        // showRegisterDialog.
        if (view.getId() == R.id.menu_right) {
            EventBus.getDefault().post(new RegisterTermPageMsg("privacy_agree_btn"));
            showRegisterDialog();
        } else if (view.getId() == R.id.menu_left) {
            EventBus.getDefault().post(new RegisterTermPageMsg("privacy_disagree_btn"));
            EventBus.getDefault().post(new RegisterTermAgreeEvent(false));
        }

    }

    private void showRegisterDialog() {
        if (EUConfigurations.isEU()) {
            // Built on the first agree click and kept, so later clicks reuse the same dialog.
            if (confirmDialog == null) {
                confirmDialog = DialogFactory.createAlertDialog(getLifecycleActivity(), R.string.ac_cord_dialog_title_regitser_term,
                        null,
                        R.string.ac_cord_dialog_message_regitser_term,
                        false,
                        true,
                        Gravity.CENTER,
                        R.string.ac_cord_dialog_regitser_term_btn_continue,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // In the EU flow, only continue posts agree true; cancel posts
                                // just its tracking message.
                                dialog.dismiss();
                                EventBus.getDefault().post(new RegisterTermPageMsg("confirm_state_btn"));
                                EventBus.getDefault().post(new RegisterTermAgreeEvent(true));
                            }
                        },
                        R.string.cancel,
                        (dialog, which) -> {
                            EventBus.getDefault().post(new RegisterTermPageMsg("cancel_state_btn"));
                            dialog.dismiss();
                        });
            }
            // Skipped when there is no activity or it is finishing; then the dialog tracking
            // message is not posted either.
            if (getLifecycleActivity() != null && !getLifecycleActivity().isFinishing()) {
                EventBus.getDefault().post(new RegisterTermPageMsg("register_state_dialog"));
                confirmDialog.show();
            }
        } else {
            // Outside the EU there is no confirm step, and agreement is posted at once.
            RegisterTermAgreeEvent event = new RegisterTermAgreeEvent(true);
            EventBus.getDefault().post(event);
        }

    }

    @Keep
    public static class RegisterTermAgreeEvent {
        public boolean agree;

        public RegisterTermAgreeEvent(boolean agree) {
            this.agree = agree;
        }
    }

    @Keep
    public static class RegisterTermPageMsg {
        /**
         * Names the page step, e.g. page, privacy_agree_btn or confirm_state_btn; the constructor
         * is package-private, so only this package creates these messages.
         */
        public String eventId;

        RegisterTermPageMsg(String eventId) {
            this.eventId = eventId;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Looked up in the base class's view, so the base layout must contain wv_bottom_menu.
        bottomMenuLayout = (RelativeLayout) ViewFinder.findInView(contentView, R.id.wv_bottom_menu);
        //初始化菜单
        Bundle arguments = getArguments();
        showMenu = arguments.getBoolean("KEY_NEED_SHOW_MENU");
        if (showMenu) {
            // Inflated with attachToRoot false so it gets the bar's layout params, then added by
            // hand.
            ConstraintLayout menuView = (ConstraintLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.widget_double_button_bottom_menu, bottomMenuLayout, false);
            ViewFinder.setOnClick(menuView, R.id.menu_left, this);
            ViewFinder.setOnClick(menuView, R.id.menu_right, this);
            bottomMenuLayout.addView(menuView);
        }
        // Posted once per view creation, so a recreated view sends page again.
        EventBus.getDefault().post(new RegisterTermPageMsg("page"));

        return contentView;
    }

    @Override
    public void onDestroy() {
        // Only a dialog that is showing is dismissed and dropped, so its window does not outlive
        // the activity.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        super.onDestroy();
    }

}
