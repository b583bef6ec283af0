/*
 * Runs the daily sign-in screen. It shows the credit balance, a month calendar that marks signed
 * days, reward rules and a sign button. Once the CTA status allows the page, setupContent builds a
 * provisional calendar and loads account and sign info through the view model's repository.
 * Results are cached per user under signKey, the MD5 hex of the user name, and bound into the
 * views. A tap on the sign button goes through prepareSign to doSign, or to a sign-in request when
 * no token is available. onUserSignResult handles success, already-signed, captcha,
 * abnormal-behaviour and re-login cases, and signResult is reported back to the caller through
 * setResult.
 */
package com.platform.usercenter.credits.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.COUIRecyclerView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import color.ColorResolver;

import com.coui.appcompat.button.COUIButton;
import com.google.gson.Gson;
import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.credits.AccountCallBack;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.ServiceManager;
import com.platform.usercenter.credits.UcCreditDispatcherManager;
import com.platform.usercenter.credits.core.base.CreditBaseActivity;
import com.platform.usercenter.credits.data.request.GetDailySignInfoRequest;
import com.platform.usercenter.credits.data.request.GetFlipDialogRequest;
import com.platform.usercenter.credits.data.request.UserSignRequest;
import com.platform.usercenter.credits.data.response.GetDailySignInfoData;
import com.platform.usercenter.credits.data.response.GetFlipDialogData;
import com.platform.usercenter.credits.data.response.LinkDataCredit;
import com.platform.usercenter.credits.data.response.UserSignData;
import com.platform.usercenter.credits.widget.CustomGridView;
import com.platform.usercenter.credits.widget.HeadZoomScrollView;
import com.platform.usercenter.credits.ui.observer.RecoveryObserver;
import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;
import com.platform.usercenter.sdk.captcha.UCVerifyCaptcha;
import com.platform.usercenter.uws.util.UwsTranslucentBarUtil;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.proxy.entity.LinkDataAccount;
import com.platform.usercenter.support.widget.MwsLoadingErrorView;
import com.platform.usercenter.tech_support.visit.annotation.VisitPage;
import com.platform.usercenter.tools.algorithm.MD5Util;
import com.platform.usercenter.tools.datastructure.Lists;
import com.platform.usercenter.utils.WeakHandler;
import com.platform.usercenter.tools.handler.WeakHandlerHelper;
import com.platform.usercenter.tools.json.JsonUtil;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.net.NetInfoHelper;
import com.platform.usercenter.tools.storage.SPreferenceCommonHelper;
import com.platform.usercenter.tools.thread.BackgroundExecutor;
import com.platform.usercenter.tools.ui.CustomToast;

import app.popup.LoadingAlertDialogBuilder;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.credit.CalendarGridAdapter;
import app.credit.CreditHelper2;
import app.credit.CreditInitializer;
import app.credit.CreditViewModel;
import app.credit.HeaderScrollListener;
import app.credit.SignCancelListener;
import app.credit.SignDialogClickListener;
import app.credit.SignGuideAdapter;
import app.credit.SignMainAnimationListener;

@VisitPage(pid = "credit_sdk_sign_page", desc = "sdk签到页")
public class CreditSignMainActivity extends CreditBaseActivity implements View.OnClickListener {

    /**
     * Shows the server's signDesc text. showSignDescAndRules hides it when that text is empty.
     */
    public TextView moreRewardText;

    /**
     * Static handler that gets the captcha verification outcome back from the captcha dialog. The
     * activity arrives as ref through WeakHandlerHelper, not as an implicit outer reference.
     */
    public static class SignHandler implements WeakHandlerHelper.IHandler {

        @Override
        public void handleMessage(Message msg, Object ref) {
            // ref is null-checked before use, so a message that arrives with no activity is
            // dropped.
            CreditSignMainActivity activity = (CreditSignMainActivity) ref;
            // 111 is the only message code handled here; all other messages are ignored.
            if (activity != null && msg.what == 111) {
                UCVerifyCaptcha.UCCaptchaVerifyResult result = (UCVerifyCaptcha.UCCaptchaVerifyResult) msg.obj;
                if (result != null && result.success) {
                    // Stores the captcha answer and retries the sign. doSign puts captchaResult
                    // into the UserSignRequest, and onUserSignResult clears it after any outcome.
                    activity.captchaResult = result.result;
                    activity.prepareSign();
                }
            }
        }
    }

    /**
     * 显示日历
     */

    public CalendarGridAdapter calendarAdapter;
    /**
     * Seven-column grid: one header row of weekday labels, then the days of the month.
     */
    public COUIRecyclerView calendarRecycler;
    /**
     * buildCalendar rebuilds this list in place: weekday headers first, then blank cells before
     * day 1, then one cell per day. The same list instance is handed to calendarAdapter.
     */
    public List<CalendarDay> dayItems = new ArrayList<>();

    /**
     * Handler passed to the captcha dialog at 585, so its result reaches SignHandler with this
     * activity as ref.
     */
    public WeakHandler<CreditSignMainActivity> weakHandler = WeakHandlerHelper.getWeakHandler(this,
            new SignHandler());

    /**
     * 签到按钮
     */
    public COUIButton signButton;
    /**
     * Rule grid. Its column count is set to the number of rules, so all rules sit in one row.
     */
    public CustomGridView ruleGrid;

    /**
     * 签到得到的积分值
     */
    public int nextRoundCredit = 0;

    /**
     * 0 means no sign-in during this visit. SIGN_RESULT_SUCCESS (1) is set after a successful
     * sign, and 2 when loaded info says today is already signed.
     */
    public static final int DEFAULT_SIGN_RESULT = 0;

    /**
     * Checked in bindSignInfo, so a later info refresh never turns a success (1) into 2.
     */
    public int signResult = DEFAULT_SIGN_RESULT;

    /**
     * Filled from the account entity or a re-sign-in callback. While it is empty, sign info and
     * sign status are not written to the cache.
     */
    public String userName = "";
    /**
     * MD5 hex of userName, used as the cache key for stored sign info and sign status.
     */
    public String signKey = "";

    public TextView scoreView;
    public TextView scoreTextView;
    public TextView signStatusView;
    public TextView signStatusTipsView;
    public TextView addScoreAnimView;
    public TextView monthTitle;
    public HeadZoomScrollView scrollView;
    public com.platform.usercenter.support.widget.MwsLoadingErrorView loadingErrorView;
    public MenuItem historyMenuItem;
    public AlertDialog progressDialog;

    /**
     * Server time from the last bound sign info. It sets the calendar month, the time sent in
     * requestDailySignInfo and the date that doSign snapshots.
     */
    public Date currentDate;
    /**
     * Captcha answer attached to the next sign request. It is null when no captcha is pending.
     */
    public String captchaResult = null;
    /**
     * Snapshot of currentDate taken in doSign. It stays 0 when no sign info had been bound yet.
     */
    public long dateMillis = 0;
    /**
     * Set once valid flip-dialog data arrives. requestFlipDialog returns early after that.
     */
    public boolean flipDialogShown = false;
    /**
     * Set when the region-change dialog is shown, so onAccountLoaded skips the flip-dialog request
     * and the two dialogs don't stack.
     */
    public boolean regionDialogShown = false;

    public CreditViewModel viewModel;
    public int curDay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        translucentBar = true;

        super.onCreate(savedInstanceState);
        // Runs before setContentView. The region dialog is only shown when isActivityCreated is
        // already true at this point.
        checkRegionChange();

        // Scoped to this activity. Its repository serves the daily-info, flip-dialog and sign
        // requests, each observed with this activity as lifecycle owner.
        viewModel = ViewModelProviders.of(this).get(CreditViewModel.class);
        UCLogUtil.i("credit2.3.1.0", "CreditSignMainActivity onCreate");
        setContentView(R.layout.credits_activity_credits_sign);

        signButton = findViewById(R.id.activity_credit_main_sign_btn);
        signButton.setOnClickListener(this);
        signButton.setDrawableColor(ColorResolver.resolveColor(this, R.attr.couiColorPrimary));

        signStatusTipsView = findViewById(R.id.credits_sign_status_tips);
        signStatusView = findViewById(R.id.credits_sign_status);
        monthTitle = findViewById(R.id.activity_credit_main_current_month);
        scrollView = findViewById(R.id.activity_credit_main_content);
        scoreView = findViewById(R.id.credits_score);
        scoreTextView = findViewById(R.id.credits_score_text);
        addScoreAnimView = findViewById(R.id.credites_add_anim);
        ruleGrid = findViewById(R.id.credits_sign_guide);
        moreRewardText = findViewById(R.id.credit_more_reward);
        // One progress dialog serves both info loading and signing. doSign changes its title to
        // the sign-in text, and cancelling it goes to SignCancelListener.
        progressDialog = new LoadingAlertDialogBuilder(this, R.style.COUIAlertDialog_Rotating).create();
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle(R.string.credit_sdk_loading);
        progressDialog.setOnCancelListener(new SignCancelListener(this));
        ImageView headerImg = findViewById(R.id.image_header);
        scrollView.setZoomView(headerImg);
        int padding = CreditHelper2.getHorizontalPadding(this);
        int margin = CreditHelper2.getVerticalPadding(this);
        int indentLevel = CreditHelper2.getMarginLevel(this);
        int selectedWidth = CreditHelper2.calculateItemWidth(this, padding, margin);

        // Side inset is padding + (itemWidth + margin) * indentLevel. For example, padding 24,
        // width 60, margin 12 and level 1 give 24 + 72 = 96 on each side; level 0 leaves just
        // padding.
        int paddingLeft = padding + (selectedWidth + margin) * indentLevel;

        scrollView.setPadding(paddingLeft, 0, paddingLeft, 0);
        scrollView.setOnScrollListener(new HeaderScrollListener(this));
        RelativeLayout root = findViewById(R.id.container);
        setupToolbar(true, root, root);
        toolbar.setTitle(getString(R.string.credit_signin_label));
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.credits_actionbar_back_white);
        loadingErrorView = findViewById(R.id.credits_error_loading_view);
        // The navigation icon is tinted white to sit on the header image. onSignInfoResult
        // switches it to black for the empty state on error 20003.
        toolbar.getNavigationIcon().setTint(ContextCompat.getColor(this, android.R.color.white));

        int ctaStatus = UcCreditDispatcherManager.getInstance().getCtaStatus(this);
        // Status 0 opens the CTA view and waits for its result. Any other status goes straight to
        // onPageReady.
        if (ctaStatus == 0) {
            UcCreditDispatcherManager.getInstance().showCtaView(this).observe(this, this::onCtaStatusChanged);
        } else {
            onPageReady();
        }
    }

    /**
     * A result of 0 from the CTA view closes the page. Any other value continues into onPageReady.
     */
    private void onCtaStatusChanged(Integer status) {
        if (status.intValue() == 0) {
            finish();
        } else {
            onPageReady();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the history entry and tints its icon white. The icon is tinted only when both
        // the item and its icon exist.
        getMenuInflater().inflate(R.menu.credits_menu_credits_sign, menu);
        historyMenuItem = menu.findItem(R.id.credits_history_menu);
        if (null != historyMenuItem && null != historyMenuItem.getIcon()) {
            historyMenuItem.getIcon().setTint(ContextCompat.getColor(this, android.R.color.white));
        }

        return true;
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // The history item opens SignRuleActivity and Home finishes the page. Both return false
        // after tracking, and every branch calls trackMenuItem before returning.
        if (R.id.credits_history_menu == item.getItemId()) {
            startActivity(new Intent(this, SignRuleActivity.class));
            AutoTrackHelper.trackMenuItem(this, item);
            return false;
        } else if (android.R.id.home == item.getItemId()) {
            finish();
            AutoTrackHelper.trackMenuItem(this, item);
            return false;
        }

        boolean autoTrackMenuItemResult = super.onOptionsItemSelected(item);
        AutoTrackHelper.trackMenuItem(this, item);
        return autoTrackMenuItemResult;
    }

    @Override
    public void onInsetsApplied() {
        UwsTranslucentBarUtil.setStatusBarTextColor(getWindow(), false);
    }

    /**
     * Reached only after the CTA check passes. It starts tracking, attaches RecoveryObserver,
     * builds the content and sends statistics event 53101 tagged with the package name.
     */
    public void onPageReady() {
        CreditInitializer.initTrack();
        getLifecycle().addObserver(new RecoveryObserver());
        setupContent();
        HashMap<String, String> map = new HashMap<>();
        map.put("reqpkg", getPackageName());
        UcCreditDispatcherManager.getInstance().onStatistics("3012", "credits_sdk_statistics",
                "53101", map);
    }

    /**
     * Resets the reported result, then builds a calendar for the device's current date with no
     * signed days, so the grid shows before any network data arrives.
     */
    public final void setupContent() {
        setSignResult(DEFAULT_SIGN_RESULT);
        buildCalendar(null, null);
        calendarRecycler = findViewById(R.id.activity_credit_main_calendar);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        calendarRecycler.setLayoutManager(layoutManager);
        // The adapter receives the same dayItems list and curDay that buildCalendar just computed.
        calendarAdapter = new CalendarGridAdapter(this, dayItems, curDay);
        calendarRecycler.setAdapter(calendarAdapter);
        calendarRecycler.setOverScrollEnable(false);

        // Turned off so the grid does not take part in nested scrolling and moves with the outer
        // zooming scroll view.
        calendarRecycler.setNestedScrollingEnabled(false);
        // 强制将scrollview置顶
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the jump to the top happens after layout has run.
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
        // A logged-in user loads the account asynchronously into onAccountLoaded. A logged-out
        // user gets placeholder values, the signed image and the guide rules parsed from a cached
        // JSON string.
        if (CreditHelper2.isLoggedIn(this)) {
            CreditHelper2.fetchAccountEntity(this, account -> onAccountLoaded(account));
        } else {
            scoreView.setText("--");
            scoreTextView.setText(getResources().getQuantityString(R.plurals.credit_balance_uint, 1, 1));
            signStatusView.setText(null);
            signStatusTipsView.setText(R.string.credit_sign_tips_unlogin);
            View signedImageView = findViewById(R.id.credits_signed_img);
            signedImageView.setVisibility(View.VISIBLE);

            String json = SPreferenceCommonHelper.getString(BaseApp.mContext, "key_memory_sign_ingo_guide", "");

            GetDailySignInfoData data = null;
            // An empty cached string skips parsing, so data stays null and the rules are left
            // unchanged.
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                data = gson.fromJson(json, GetDailySignInfoData.class);
            }

            if (data != null) {
                showSignDescAndRules(data);
            }
        }

        // Called in both branches. fetchSignInfo returns early without a token, so a logged-out
        // user sees only the cached guide.
        fetchSignInfo();
    }

    @SuppressLint("HandlerLeak")
    public final void prepareSign() {
        // A null token becomes empty. Only a non-empty token from a logged-in user signs directly.
        // Otherwise a sign-in is requested, and its callback refreshes info but does not sign.
        if (CreditHelper2.isLoggedIn(this)) {
            String token = CreditHelper2.getToken2(this);
            if (token == null) {
                token = "";
            }

            if (!TextUtils.isEmpty(token)) {
                doSign(token);
                return;
            }
        }

        CreditHelper2.reqSignInAccount2(this, reSigninInfo -> onReSigninInfo(reSigninInfo));
    }

    private void onReSigninInfo(AccountCallBack.ReSigninInfo reSigninInfo) {
        // Acts only when the callback carries a non-empty authToken. signKey is recomputed only
        // for a non-null name, then sign info and the flip dialog are requested.
        if (reSigninInfo != null && !TextUtils.isEmpty(reSigninInfo.authToken)) {
            String name = reSigninInfo.userName;
            userName = name;
            if (name != null) {
                signKey = MD5Util.md5Hex(name);
            }
            fetchSignInfo();
            requestFlipDialog();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {

        // Without a network connection the tap shows a toast, logs a stack trace with the string
        // id, tracks the click and stops before any sign attempt.
        if (!NetInfoHelper.isConnectNet(this)) {
            CustomToast.showToast(this, R.string.credit_none_net);
            String message = "strid:" + R.string.credit_none_net;
            CreditHelper2.logStackTrace(message);
            UCLogUtil.w("UcCreditSdk", "CreditSignMainActivity onClick not ConnectNet");
            AutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Only the sign button starts a sign. Every click is tracked.
        if (v.getId() == R.id.activity_credit_main_sign_btn) {
            prepareSign();
        }
        AutoTrackHelper.trackViewOnClick(v);
    }

    public final void fetchSignInfo() {
        // Needs a network connection and a non-empty token. The progress dialog shown here is
        // dismissed in onSignInfoResult.
        if (!NetInfoHelper.isConnectNet(this)) {
            Toast.makeText(this, R.string.credit_none_net, Toast.LENGTH_SHORT).show();
            return;
        }

        String token = CreditHelper2.getToken2(this);
        if (token == null) {
            token = "";
        }
        if (TextUtils.isEmpty(token)) {
            return;
        }
        if (!isFinishing()) {
            progressDialog.show();
        }
        requestDailySignInfo();
    }

    public final void checkRegionChange() {
        // On the first run the current region is stored and no dialog appears. The stored value
        // changes only when the user presses the positive button, so a changed region is announced
        // again on every creation until acknowledged.
        String lastSelectedRegion = SPreferenceCommonHelper.getString(BaseApp.mContext, "key_last_selected_region", "");
        String currRegin = ServiceManager.getInstance().getBuzRegion();
        if (TextUtils.isEmpty(lastSelectedRegion)) {
            SPreferenceCommonHelper.setString(BaseApp.mContext, "key_last_selected_region", currRegin);
            return;
        }

        if (!TextUtils.equals(lastSelectedRegion, currRegin)) {
            UCLogUtil.i("UcCreditSdk", "cachedRegion:" + lastSelectedRegion + "currRegion:" + currRegin);

            AlertDialog dialog = new LoadingAlertDialogBuilder(this)
                    .setTitle(R.string.credit_changed_reminder)
                    .setMessage(R.string.credit_changed_reminder_msg)
                    .setPositiveButton(R.string.credit_get_it, (dialog1, which) -> {
                        // Save to cache
                        saveRegion(currRegin, dialog1, which);
                    }).create();
            // The dialog, and the regionDialogShown flag, only take effect when the activity is
            // already created and not finishing.
            boolean prepareToShow = isActivityCreated && !isFinishing();
            if (prepareToShow) {
                regionDialogShown = true;
                dialog.show();
            }
        }
    }

    private void saveRegion(String currRegin, DialogInterface d, int which) {
        d.dismiss();
        SPreferenceCommonHelper.setString(BaseApp.mContext, "key_last_selected_region", currRegin);
        UCLogUtil.i("UcCreditSdk", "save RegionChanged:" + currRegin);
    }

    private void onAccountLoaded(AccountCallBack.AccountEntity account) {
        // userName and signKey change only for a non-empty account name. The cache lookup below
        // uses whatever signKey holds at that moment, and a hit is shown before the network reply.
        if (account != null && !TextUtils.isEmpty(account.userName)) {
            userName = account.userName;
            signKey = MD5Util.md5Hex(userName);
        }

        GetDailySignInfoData signInfoData = CreditHelper2.getSignInfoCache(signKey);
        if (signInfoData != null) {
            bindSignInfo(signInfoData);
        }

        if (!regionDialogShown) {
            requestFlipDialog();
        }
    }

    private void onSignInfoResult(Resource<GetDailySignInfoData> result) {
        // On success the info is cached only when userName is known; today's status is also saved
        // when todayStatus is 1. The info is then bound whether or not it was cached.
        if (Resource.isSuccessed(result.status)) {
            GetDailySignInfoData data = result.data;
            String json = new Gson().toJson(result.data);
            if (!TextUtils.isEmpty(userName) && data != null) {
                if (data.todayStatus == 1) {
                    CreditHelper2.saveSignStatus(data.currentTime, signKey);
                }
                CreditHelper2.saveSignInfo(json, signKey, data.currentTime);
            }

            bindSignInfo(result.data);
        } else if (Resource.isError(result.status)) {
            UCLogUtil.w("UcCreditSdk", "getDailySignInfoData: error code:" + result.code + "  " + result.message);
            // 20003 replaces the page with the empty-content view and message, hides the scroll
            // content and history item, and turns the toolbar black. Other errors show the server
            // message when it has one.
            if (result.code == 20003) {
                toolbar.setTitleTextColor(Color.BLACK);
                toolbar.getNavigationIcon().setTint(Color.BLACK);
                loadingErrorView.endLoading(MwsLoadingErrorView.AnimaType.CONTENT_NO, result.message);
                scrollView.setVisibility(View.GONE);
                if (historyMenuItem != null) {
                    historyMenuItem.setVisible(false);
                }
            } else if (!TextUtils.isEmpty(result.message)) {
                CustomToast.showToast(this, result.message);
            }
        }

        // Dismissed on every emission, whatever its status.
        progressDialog.dismiss();
    }


    public final void bindSignInfo(GetDailySignInfoData data) {
        if (data == null) {
            return;
        }

        this.showSignDescAndRules(data);

        scoreView.setText(String.valueOf(data.amount));
        scoreTextView.setText(getResources().getQuantityString(R.plurals.credit_balance_uint, (int) data.amount));
        nextRoundCredit = data.nextRoundCredit;
        // An already-signed day becomes result 2 only if nothing else has been recorded this
        // visit.
        if (data.todayStatus == 1 && signResult == DEFAULT_SIGN_RESULT) {
            setSignResult(2);
        }

        currentDate = new Date(data.currentTime);
        updateSignState(data.todayStatus, data.nextRoundCredit);
        UCLogUtil.i("UcCreditSdk", "cur date :" + currentDate.toString());
        List<Long> times = data.continuousDate;
        // The calendar is rebuilt only when continuousDate has entries. Otherwise the grid keeps
        // its earlier contents.
        if (times != null && times.size() > 0) {
            Date currentSignDay = new Date(times.get(0));
            Calendar signCalendar = Calendar.getInstance();
            ArrayList<Integer> signedDate = new ArrayList<>();
            // Each signed timestamp becomes its day of month in the default time zone. For
            // example, timestamps on the 3rd, 4th and 5th give [3, 4, 5], and buildCalendar marks
            // those cells.
            for (int i = 0; i < times.size(); i++) {
                currentSignDay.setTime(times.get(i));
                signCalendar.setTime(currentSignDay);
                signedDate.add(signCalendar.get(Calendar.DAY_OF_MONTH));
            }

            buildCalendar(currentDate, signedDate);
            // calendarAdapter.items is pointed at the rebuilt list, then the grid is redrawn.
            if (dayItems.size() > 0) {
                calendarAdapter.items = dayItems;
                calendarAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Used for both the cached guide of logged-out users and live sign info.
     */
    public final void showSignDescAndRules(GetDailySignInfoData data) {
        if (data == null) {
            return;
        }

        if (TextUtils.isEmpty(data.signDesc)) {
            moreRewardText.setVisibility(View.GONE);
        } else {
            moreRewardText.setVisibility(View.VISIBLE);
            moreRewardText.setText(data.signDesc);
        }

        List<GetDailySignInfoData.RuleEntity> ruleEntities = data.ruleList;
        if (Lists.isNullOrEmpty(ruleEntities)) {
            ruleGrid.setVisibility(View.GONE);
        } else {
            ruleGrid.setVisibility(View.VISIBLE);
            // One column per rule. Four rules give a single row of four cells.
            ruleGrid.setNumColumns(ruleEntities.size());
            ruleGrid.setAdapter(new SignGuideAdapter(ruleEntities));
        }
    }


    private void onUserSignResult(Resource<UserSignData> result) {
        // Runs only for a successful sign result. It only runs when a user name is known and a
        // sign date was captured in doSign; dateMillis 0 means no sign info had loaded.
        if (Resource.isSuccessed(result.status) && result.data != null
                && !TextUtils.isEmpty(userName) && dateMillis != 0) {
            // Saves the signed status for the date snapshotted in doSign. It then marks the cached
            // info as signed today, adds its currentTime to continuousDate and saves it back.
            // Exceptions are only logged, so the UI update below still runs.
            try {
                CreditHelper2.saveSignStatus(dateMillis, signKey);
                GetDailySignInfoData signInfoData = CreditHelper2.getSignInfoCache(signKey);
                if (signInfoData != null) {
                    signInfoData.todayStatus = 1;
                    signInfoData.continuousDate.add(signInfoData.currentTime);
                    String json = new Gson().toJson(signInfoData);
                    CreditHelper2.saveSignInfo(json, signKey, dateMillis);
                }
            } catch (Exception e) {
                UCLogUtil.e("UcCreditSdk", e);
            }
        }
        // Cleared after every outcome, so a captcha answer is sent with one request only.
        captchaResult = null;
        if (Resource.isSuccessed(result.status) && (result.data != null)) {
            scoreView.setText(String.valueOf(result.data.creditBalance));
            scoreTextView.setText(getResources().getQuantityString(R.plurals.credit_balance_uint,
                    (int) result.data.creditBalance));
            // Fades in the "+N" view. SignMainAnimationListener receives this activity.
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.credits_fade_in_fast);

            addScoreAnimView.startAnimation(animation);
            animation.setAnimationListener(new SignMainAnimationListener(this));
            // Reported to the caller as success, with nextRoundCredit as SIGN_CREDIT.
            setSignResult(SIGN_RESULT_SUCCESS);

            // 将日历中的今天标记为已签到
            CalendarGridAdapter adapter = calendarAdapter;
            // Marks today's cell by matching its label against adapter.todayDay as text. For
            // example, todayDay 14 sets status 1 on the cell labelled "14".
            List<CalendarDay> adapterItems = adapter.items;
            if (adapterItems != null && adapterItems.size() > 0) {
                for (int i = 0; i < adapterItems.size(); i++) {
                    CalendarDay day = adapterItems.get(i);
                    if (day.label.equals(String.valueOf(adapter.todayDay))) {
                        day.status = 1;
                    }
                }
            }
            adapter.notifyDataSetChanged();

            result.data.getContinuousTimes();
            // Moves the status tips and button to the signed state, using the sign reply's
            // nextRoundCredit.
            updateSignState(1, result.data.getNextRoundCredit());

            HashMap<String, String> map2 = new HashMap<>();
            map2.put("reqpkg", getPackageName());

            UcCreditDispatcherManager.getInstance().onStatistics("3012",
                    "credits_sdk_statistics", "53102", map2);
        } else if (Resource.isError(result.status)) {
            UCLogUtil.w("UcCreditSdk", "userSign: error code:" + result.code + "  " + result.message);
            // 10102 refreshes the info and returns before the dismiss at the end. fetchSignInfo
            // shows the progress dialog again, and onSignInfoResult dismisses it.
            if (result.code == 10102) {
                // 已经签到直接请求接口获取最新的签到状态
                fetchSignInfo();
                return;
            } else if (result.code == 101017) {
                // 显示验证框
                if (result.data != null && !TextUtils.isEmpty(result.data.getCaptchaHtml())) {
                    // Opens the captcha page only when both the captcha HTML and the response HTML
                    // are non-empty. A verified answer comes back as message 111 to SignHandler,
                    // which calls prepareSign again.
                    CaptchaPageResponse captaResponse = result.data.getCaptchaResponse();
                    if (captaResponse != null) {
                        if (!TextUtils.isEmpty(captaResponse.html)) {
                            UCVerifyCaptcha.getVerifyCaptcha().startCaptchaDialogActivity(this, weakHandler, captaResponse.dialogSize, captaResponse.html, true);
                        }
                    }
                }
            } else if (result.code == 10104 || result.code == 10105) {
                // 10104 and 10105 show the server message in an abnormal-behaviour dialog. Nothing
                // is shown when the message is empty or the activity isn't created or is
                // finishing.
                String message = result.message;
                if (!TextUtils.isEmpty(message)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    Dialog verityDialog = builder.setTitle(R.string.credit_abnormal_behavior).setMessage(
                            message).setPositiveButton(R.string.credit_get_it, new SignDialogClickListener(this))
                            .create();
                    boolean prepareToShow = isActivityCreated && !isFinishing();
                    if (prepareToShow) {
                        verityDialog.show();
                    }
                }
            } else {
                // 通用异常
                onSignError(result.code, result.message);
            }
        }

        // Skipped once the activity is destroyed.
        if (!isDestroyed()) {
            progressDialog.dismiss();
        }
    }

    public void onSignError(int code, String msg) {
        // 3031, 3040 and 10202 request a fresh sign-in, and a non-empty token then triggers a
        // refresh. Any other code just shows msg as a toast.
        if (code == 3031 || code == 3040 || code == 10202) {
            CreditHelper2.reqSignInAccount2(this, this::onResignSuccess);
        } else {
            CreditHelper2.showToast(this, msg);
        }
    }

    private void onResignSuccess(AccountCallBack.ReSigninInfo reSignResult) {
        if (reSignResult != null && !TextUtils.isEmpty(reSignResult.authToken)) {
            fetchSignInfo();
        }
    }

    /**
     * Both callers pass nextRoundCredit as continuousCount; it is the plural quantity and the "+N"
     * text. Signed state: HTML tip, hidden counter, signed image, disabled button. Unsigned state:
     * counter shown, image invisible, button enabled and recoloured.
     */
    public final void updateSignState(int todayStatus, int continuousCount) {
        if (todayStatus == 1) {
            String tmp = getResources().getQuantityString(R.plurals.credit_sign_tip_signed, continuousCount,
                    continuousCount);

            signStatusTipsView.setText(Html.fromHtml(tmp));
            signStatusView.setText(null);
            View signedImageView = findViewById(R.id.credits_signed_img);
            signedImageView.setVisibility(View.VISIBLE);
            addScoreAnimView.setText("+" + continuousCount);
            signButton.setText(R.string.credit_signed_text);
            signButton.setEnabled(false);
        } else {
            signStatusTipsView.setText(getResources().getQuantityString(R.plurals.credit_sign_status_tip,
                    continuousCount));
            signStatusView.setText(String.valueOf(continuousCount));
            View signedImageView = findViewById(R.id.credits_signed_img);
            signedImageView.setVisibility(View.INVISIBLE);
            signButton.setText(R.string.credit_sign_in_text);
            signButton.setEnabled(true);
            signButton.setDrawableColor(ColorResolver.resolveColor(this, R.attr.couiColorPrimary));
        }
    }


    public final void requestDailySignInfo() {
        // Sends 0 before any sign info has been bound, then the last server time. The reply is
        // observed with this activity as lifecycle owner.
        long time = 0;
        if (currentDate != null) {
            time = currentDate.getTime();
        }

        GetDailySignInfoRequest request = new GetDailySignInfoRequest(time, this.userName);
        viewModel.repository.getDailySignInfoData(request)
                .observe(this, this::onSignInfoResult);
    }

    public final void requestFlipDialog() {
        // Once valid flip data has been received, no further requests are made.
        if (flipDialogShown) {
            return;
        }

        GetFlipDialogRequest request = new GetFlipDialogRequest("CREDITS_SIGN_PAGE");
        viewModel.repository.getFlipDialogData(request)
                .observe(this, this::onFlipDialogResult);
    }

    private void onFlipDialogResult(Resource<GetFlipDialogData> result) {
        if (Resource.isSuccessed(result.status)) {
            try {
                // The data is round-tripped through JSON into a fresh GetFlipDialogData. A null
                // object or a missing ssoid or id is reported as statistics event 10607100001 with
                // the raw JSON.
                String json = JsonUtil.toJson(result.data);
                final GetFlipDialogData flipData = JsonUtil.stringToClass(json, GetFlipDialogData.class);

                if (flipData == null || TextUtils.isEmpty(flipData.ssoid) || TextUtils.isEmpty(flipData.id)) {
                    UCLogUtil.w("CreditSignMainActivity", json);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("modules", "creditSdk");
                    map.put("biz", "flipDialog");
                    map.put("json", json);
                    UcCreditDispatcherManager.getInstance().onStatistics("3012", "106", "10607100001", map);
                } else {
                    // Set before recordFlipTime, so the request is not repeated even when that
                    // call returns false and no dialog is shown.
                    flipDialogShown = true;
                    boolean flag = CreditHelper2.recordFlipTime(flipData.ssoid, flipData.id, flipData.fixedPreDay, flipData.fixedTimes,
                            flipData.serverTime, flipData.startTime, flipData.endTime, flipData.frequencyType);
                    if (flag) {
                        showFlipDialog(flipData.content, flipData.buttonContent, flipData.linkInfo);
                    }

                    // Runs on a worker thread. Stored keys with the flip-dialog prefix are parsed
                    // as JSON and removed when serverTime is past their endTime; for example,
                    // endTime 1000 and serverTime 1500 removes the key. Other keys are untouched,
                    // and the edits are applied once after the loop.
                    BackgroundExecutor.runOnWorkThread(new Runnable() {
                        @Override
                        public void run() {
                            getApplicationContext();
                            long serverCurrentTimeMillis = flipData.serverTime;
                            SharedPreferences cp = SPreferenceCommonHelper.getSharedPreference(BaseApp.mContext);

                            SharedPreferences.Editor editor = cp.edit();
                            Map<String, ?> items = cp.getAll();
                            if (items != null) {
                                for (String key : items.keySet()) {
                                    if (!TextUtils.isEmpty(key)) {
                                        if (key.startsWith("key_flip_dialog_prefix_")) {
                                            if (serverCurrentTimeMillis > CreditHelper2.parseJsonObject((String) items.get(key)).optLong("endTime")) {
                                                editor.remove(key);
                                            }
                                        }
                                    }
                                }
                                editor.apply();
                            }
                        }
                    });

                }
            } catch (Exception e) {
                UCLogUtil.e("CreditSignMainActivity", e);
            }
        } else if (Resource.isError(result.status)) {
            UCLogUtil.w("UcCreditSdk", "getSignPageFlipDialogData: error code:" + result.code + "  " + result.message);
        }
    }

    public final void showFlipDialog(String content, String buttonText, LinkDataCredit linkData) {
        // Nothing happens while finishing. Showing the dialog reports a view event, and Cancel
        // reports a close.
        if (!isFinishing()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "view");
            CreditHelper2.reportSignStatistics(this, "onload_dialog", map);
            LoadingAlertDialogBuilder alertDialogBuilder = new LoadingAlertDialogBuilder(this)
                    .setMessage("\n" + content)
                    .setNegativeButton(R.string.credit_tips_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            HashMap<String, String> map = new HashMap<>();
                            map.put("type", "click");
                            CreditHelper2.reportSignStatistics(CreditSignMainActivity.this,
                                    "onload_dialog_close", map);

                            AutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
            // The action button is added only for non-empty text. It converts the link data into
            // an account link and opens it when a LinkInfo is produced.
            if (!TextUtils.isEmpty(buttonText)) {
                alertDialogBuilder.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type", "click");
                        CreditHelper2.reportSignStatistics(CreditSignMainActivity.this,
                                "onload_dialog_btn", map);

                        LinkDataAccount accountData = LinkDataCredit.Credit2AccountData(linkData);
                        LinkInfo linkInfo = LinkInfoHelp.getLinkInfoFromAccount(CreditSignMainActivity.this, accountData);
                        if (linkInfo != null) {
                            linkInfo.open(CreditSignMainActivity.this);
                        }

                        AutoTrackHelper.trackDialog(dialog, which);
                    }
                });
            }
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    }

    public final void buildCalendar(Date date, List<Integer> signedDate) {
        // A null date uses the device's current time. For a 30-day month whose first day has
        // DAY_OF_WEEK 4, the list holds the weekday headers, 3 blank cells and 30 day cells.
        dayItems.clear();
        Calendar cal = Calendar.getInstance();
        if (date != null) {
            cal.setTime(date);
        }
        int dayMax = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

        curDay = cal.get(Calendar.DAY_OF_MONTH);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM",
                Locale.getDefault());
        monthTitle.setText(sdf.format(cal.getTime()));
        // Moved to day 1 only after the month length and curDay have been read, because setting
        // the field changes cal.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        UCLogUtil.i("UcCreditSdk", "dayOfWeek = " + dayOfWeek + ", month = " + (cal.get(Calendar.MONTH) + 1) + " ." +
                " days = " + dayMax + ". mCurDay = " + curDay);

        String[] weekDays = getResources().getStringArray(
                R.array.week_simple);
        for (int i = 0; i < weekDays.length; i++) {
            CalendarDay day = new CalendarDay();
            day.label = weekDays[i];
            dayItems.add(day);
        }

        for (int i = 1; i < dayOfWeek; i++) {
            CalendarDay day = new CalendarDay();
            day.label = "";
            dayItems.add(day);
        }

        for (int i = 1; i <= dayMax; i++) {
            CalendarDay day = new CalendarDay();
            day.label = String.valueOf(i);
            if (signedDate != null) {
                for (int j = 0; j < signedDate.size(); j++) {
                    // Any signed day whose number equals i marks the cell. Repeated days just set
                    // status to 1 again.
                    if (signedDate.get(j) == i) {
                        day.status = 1;
                    }
                }
            }
            dayItems.add(day);
        }

    }

    private static final int SIGN_RESULT_SUCCESS = 1;

    /**
     * Rebuilds the result intent on every call and always uses RESULT_OK. SIGN_CREDIT is 0 for
     * DEFAULT_SIGN_RESULT and nextRoundCredit otherwise.
     */
    public final void setSignResult(int result) {
        signResult = result;
        Intent intent = new Intent();
        intent.putExtra("SIGN_RESULT", result);
        intent.putExtra("SIGN_CREDIT", result == DEFAULT_SIGN_RESULT ? 0 : nextRoundCredit);
        setResult(Activity.RESULT_OK, intent);
    }

    public final void doSign(String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // Snapshots the bound server date for onUserSignResult's cache update; it is 0 if no info
        // was ever bound.
        dateMillis = currentDate != null ? currentDate.getTime() : 0L;

        if (!isFinishing()) {
            progressDialog.show();
        }

        progressDialog.setTitle(R.string.credit_sign_in_loading);
        // captchaResult is null unless SignHandler stored a verified captcha answer.
        UserSignRequest request = new UserSignRequest(captchaResult);
        viewModel.repository.userSign(request)
                .observe(this, this::onUserSignResult);
    }

    /**
     * One calendar cell. label is a weekday header, an empty spacer or a day number; status 1
     * marks a signed day and 0 an unsigned one.
     */
    public static class CalendarDay {
        public String label = "";
        public int status = 0;
    }

    @Override
    public void onDestroy() {
        // Closes a visible progress dialog before the activity is torn down.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

}
