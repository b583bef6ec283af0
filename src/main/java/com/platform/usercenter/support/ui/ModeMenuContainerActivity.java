/*
 * Container activity that shows one legal text in a web fragment, chosen by the intent action its
 * static start methods set: user terms, privacy policy, or, for the custom action with type 1, the
 * credit market privacy text. Each show method resets the page, sets the toolbar title and a
 * completion menu whose click finishes the activity, then puts a RegitserTermWebFragment, loaded
 * with the URL from ProtocolConfig and with no bottom menu, into the container. finish adds a
 * closing animation each time.
 */
package com.platform.usercenter.support.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.ac.support.protocol.ProtocolConfig;
import com.platform.usercenter.ac.support.ui.BaseModToolbarActivity;
import com.platform.usercenter.account.support.R;
import com.platform.usercenter.basic.provider.ConfigStrings;

/**
 * @Desc 模式菜单所有容器
 */
@Route(name = "隐私协议层", path = "/account_support/account_mode_menu")
public class ModeMenuContainerActivity extends BaseModToolbarActivity {

    /**
     * The action strings are decoded once at class load; the start methods and onCreate use the
     * same constants, so they always match.
     */
    private static final String userTermAction = ConfigStrings
            .decode("gxxg&af|mf|&ik|agf&eglmWkgf|iafmzW}{mzW|mze");
    private static final String privacyTermAction = ConfigStrings
            .decode("gxxg&af|mf|&ik|agf&eglmWkgf|iafmzWxza~ikqWxgdakqW|mze");
    private static final String customTermAction = ConfigStrings
            .decode("gxxg&af|mf|&ik|agf&eglmWkgf|iafmz");

    /**
     * Reached only from the custom action with type 1.
     */
    private void showCreditMarketPrivacy() {
        resetPage();
        updateToolBar(getString(R.string.ac_uc_guide_privacy_policy_title), true,
                R.menu.toolbar_ac_complete, menuItemClickListener);
        // false tells the fragment not to build its agree and disagree bar.
        showNewFragment(RegitserTermWebFragment.newInstance(ProtocolConfig.getInstance().getCreditMarketPrivacy(), false),
                R.id.container, null, false);

    }

    private void showPrivacyPolicy() {
        resetPage();
        updateToolBar(getString(R.string.ac_uc_guide_privacy_policy_title), true,
                R.menu.toolbar_ac_complete, menuItemClickListener);
        showNewFragment(RegitserTermWebFragment.newInstance(ProtocolConfig.getInstance().getPrivacyPolicyTerm(), false),
                R.id.container, null, false);

    }


    /**
     * Uses the registration title string as the title of the user terms page.
     */
    private void showUserTerm() {
        resetPage();
        int userTermText = R.string.ac_activity_registration_title;
        updateToolBar(getString(userTermText), true,
                R.menu.toolbar_ac_complete, menuItemClickListener);
        resetPage();
        setToolbarTitle(getString(userTermText));
        showNewFragment(RegitserTermWebFragment.newInstance(ProtocolConfig.getInstance().getUserTerm(), false),
                R.id.container, null, false);

    }

    /**
     * Any menu item closes the page; it returns false after calling finish.
     */
    private Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            finish();
            return false;
        }
    };

    /**
     * type is read back in onCreate, where only 1 selects a page; any other value matches no
     * branch, so no page fragment is added.
     */
    public static void startCustomTermPage(Context context, int type) {
        Intent intent = new Intent(context, ModeMenuContainerActivity.class);
        intent.setAction(customTermAction);
        intent.putExtra("type", type);
        // Starting an activity from a context that is not an activity, such as an application or
        // service context, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startPrivacyTermPage(Context context) {
        Intent intent = new Intent(context, ModeMenuContainerActivity.class);
        intent.setAction(privacyTermAction);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startUserTermPage(Context context) {
        Intent intent = new Intent(context, ModeMenuContainerActivity.class);
        intent.setAction(userTermAction);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Set right after super.finish so this close uses these animations instead of the default
        // transition; the menu click also goes through here.
        overridePendingTransition(R.anim.nx_zoom_fade_enter, R.anim.nx_push_down_exit_activitydialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            //非法打开
            finish();
        }
        String action = intent.getAction();
        // A missing type extra reads as 0.
        int msgType = intent.getIntExtra("type", 0);
        if (userTermAction.equals(action)) {
            //用户协议
            showUserTerm();
        } else if (privacyTermAction.equals(action)) {
            //隐私政策展示页面
            showPrivacyPolicy();
        } else if (customTermAction.equals(action) && msgType == 1) {
            //信用市场隐私协议
            showCreditMarketPrivacy();
        }
    }

}
