/*
 * Runs the entry screen that outside apps open to get a token or sign in. onCreate injects
 * dependencies, then initData parses the caller's app info from the intent and stores it in
 * GlobalReqPackageManager, where later screens read it. The request type is then checked twice:
 * first against the four known constants, then by handleRequestType, which builds the container
 * layout only for the token, choose-login and sign-in types. Any missing or unknown input finishes
 * the activity, and once app info has parsed, the caller also gets a toast and an REQ_EXCEPTION
 * result.
 */
package com.platform.usercenter.ui.open;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.AppInitializer;
import com.platform.usercenter.ac.utils.ActionReporter;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.core.component.ComponentCenter;
import com.platform.usercenter.common.business.CommonBusinessConstants;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.common.business.AppInfo;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.diff.com.R;
import com.platform.usercenter.diff.com.TraceParams2;
import com.platform.usercenter.support.model.AccountList;
import com.platform.usercenter.support.store.AccountListStore;
import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseAccountActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class UserCenterContainerActivity extends BaseAccountActivity {
    private static final String TAG = UserCenterContainerActivity.class.getSimpleName();
    /**
     * Result code sent back to the requesting package whenever a request is rejected, from both
     * initData and handleRequestType.
     */
    public static final int REQ_EXCEPTION = 30001006;

    /**
     * 没有账号，引导登录
     */
    public static final int REQ_NONE_ACCOUNT = 30003042;

    // request code
    public static final int REQUEST_TYPE_TOKEN = 0XAAAA;
    /**
     * The type launch() always sends, so in-app callers go straight to initView without the
     * account merge.
     */
    public static final int REQUEST_TYPE_SIGN_IN = 0XBBBB;
    public static final int REQUEST_TYPE_CHOOSE_LOGIN = 0XDDDD;

    /**
     * Still passes the known-type filter in initData, but handleRequestType sends it to the same
     * rejection branch as unknown values.
     */
    @Deprecated
    public static final int REQUEST_TYPE_SWITCH_ACCOUNT = 0XCCCC;

    /**
     * Intent key for a boolean that the refresh-token fragment reads to decide between reporting
     * "no account" and opening the login page.
     */
    public static final String EXTRA_ACTION_AUTO_LOGIN_KEY = "extra_action_auto_login_key";

    /**
     * 请求的activity标示：获取token、登录、切换账号
     */
    public static final String EXTRA_REQUEST_TYPE_KEY = "extra_request_type_key";

    /**
     * Key for a boolean that is copied from this activity's intent onto the half-login route
     * unchanged.
     */
    public static final String ONLY_HALF_LOGIN = "extra_login_type_oneKey_key";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 初始化并注入依赖

        AppInitializer.init();
        // Injection comes before super.onCreate so viewModelFactory is already set when the base
        // class and any restored fragments start.
        AppInitializer.getComponent().inject(this);
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // 解析调用app的信息
        String appInfo = getIntent().getStringExtra("extra_action_appinfo_key");
        // With no app info there is no package to report to, so the activity just closes without a
        // toast or result.
        if (TextUtils.isEmpty(appInfo)) {
            finish();
            return;
        }
        AppInfo reqAppInfo = AppInfo.fromJson(appInfo);
        if (reqAppInfo == null) {
            finish();
            return;
        }
        // Must be stored before initView inflates the layout, because the refresh-token fragment
        // reads the requester back from this singleton in its onCreate.
        GlobalReqPackageManager.getInstance().setReqAppinfo(reqAppInfo);

        // The -1 default makes a missing extra fall through to the rejection path below, as any
        // negative value does.
        int currentRequestType = getIntent().getIntExtra(EXTRA_REQUEST_TYPE_KEY, -1);
        if (currentRequestType >= 0) {
            // True only when the type matches none of the four constants; for example 0XCCCC is
            // not flagged here even though handleRequestType later rejects it.
            boolean legacy = (currentRequestType != UserCenterContainerActivity.REQUEST_TYPE_TOKEN)
                    && (currentRequestType) != UserCenterContainerActivity.REQUEST_TYPE_SIGN_IN
                    && (currentRequestType != UserCenterContainerActivity.REQUEST_TYPE_SWITCH_ACCOUNT)
                    && (currentRequestType != UserCenterContainerActivity.REQUEST_TYPE_CHOOSE_LOGIN);
            if (!legacy) {
                String packageName = reqAppInfo.packageName;
                Logger.i(TAG, "request mReqAppInfo= " + packageName + " , curReqType = " + currentRequestType);
                AutoTrace.Companion.getInstance().submit(TraceParams2.requestTypeTrace(currentRequestType + "", "20"));
                handleRequestType(currentRequestType, packageName);
                return;
            }
        }
        String errorMessage = getString(R.string.open_request_illegal);
        ToastUtils.show(this, errorMessage);
        ActionReporter.sendResult(this, reqAppInfo.packageName, UserCenterContainerActivity.REQ_EXCEPTION, errorMessage);
        finish();
    }

    private void handleRequestType(int currentRequestType, String packageName) {
        switch (currentRequestType) {
            case UserCenterContainerActivity.REQUEST_TYPE_SIGN_IN:
                Logger.i(TAG, "request type = REQUEST_TYPE_SIGN_IN");
                initView();
                break;

            case UserCenterContainerActivity.REQUEST_TYPE_TOKEN:
            case UserCenterContainerActivity.REQUEST_TYPE_CHOOSE_LOGIN:
                Logger.i(TAG, "request type = REQUEST_TYPE_TOKEN");
                // A null or empty package name skips the merge. The merge runs on the disk
                // executor, so initView proceeds without waiting for the account list to be
                // written.
                if (!TextUtils.isEmpty(packageName) && packageName.endsWith(".nearme.gamecenter")) {
                    AppExecutors.getInstance().diskIO().execute(this::addGameCenterAccounts);
                }
                initView();
                break;
            case UserCenterContainerActivity.REQUEST_TYPE_SWITCH_ACCOUNT:
            default:
                String errorMessage = getString(R.string.open_request_illegal);
                ToastUtils.show(this, errorMessage);
                ActionReporter.sendResult(this, packageName, UserCenterContainerActivity.REQ_EXCEPTION, errorMessage);
                finish();
                break;
        }
    }

    /**
     * Reads caller-supplied names from the intent, puts them at the front of the stored account
     * list, and writes the list back. An absent or empty list leaves storage untouched.
     */
    private void addGameCenterAccounts() {
        ArrayList<String> gameCenterNameList = getIntent()
                .getStringArrayListExtra("extra_action_gamecenter_name_list_key");
        if (!CollectionUtils.isEmpty(gameCenterNameList)) {
            AccountList accountList = AccountListStore.load(AppContextHolder.appContext);
            // The list is loaded with AppContextHolder's context but saved with ComponentCenter's
            // context.
            accountList.addAll2First(gameCenterNameList);
            AccountListStore.save(ComponentCenter.getInstance().getContext(), accountList);
        }
    }

    private void initView() {
        // Traces the page with an empty page name before the container layout is shown.
        AutoTrace.Companion.getInstance().submit(TraceParams2.pageTrace(""));
        setContentView(R.layout.fragment_refresh_token_container);
    }

    /**
     * Starts this activity from inside the app, using the platform's own app info as the requester
     * and the sign-in type, so initData always takes the initView path.
     */
    public static void launch(Activity launcher) {
        Logger.i(TAG, "inner intent");

        Intent intent = new Intent(launcher, UserCenterContainerActivity.class);
        // Sent as JSON because initData reads the same extra back as a string and parses it with
        // AppInfo.fromJson.
        String appInfoJson = JsonUtils.toJson(CommonBusinessConstants.USER_CENTER_APPINFO);
        intent.putExtra("extra_action_appinfo_key", appInfoJson);
        intent.putExtra(UserCenterContainerActivity.EXTRA_REQUEST_TYPE_KEY, UserCenterContainerActivity.REQUEST_TYPE_SIGN_IN);
        launcher.startActivity(intent);
    }
}
