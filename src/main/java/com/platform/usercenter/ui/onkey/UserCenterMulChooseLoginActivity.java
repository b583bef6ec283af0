/*
 * Hosts the half-screen choose-login flow. onCreate creates and injects the core DI component
 * before super.onCreate, then observes diffProvider.cta(this). A true result parses the launch
 * extras and prepares the screen, and false finishes the activity. Preparing either sends an
 * existing account to the user info home and closes, or sets the layout, binds SessionViewModel
 * progress and notice dialogs, queries the cloud guide switch, runs the startup initializers and
 * starts the login-status observer. finish adds an exit animation.
 */
package com.platform.usercenter.ui.onkey;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.AccountCoreHolder;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.ac.components.provider.ComponentException;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.ac.ui.api.ICloudServiceProvider;
import com.platform.usercenter.account.LoginRegisterOldTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.sdk.verifysystembasic.TechnologyTrace;
import com.platform.usercenter.accountbase.api.provider.IAccountCoreProvider;
import com.platform.usercenter.basic.provider.ConfigStrings;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.common.business.AppInfo;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.AccountExtra;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.dialog.AccountDialogFragment;
import com.platform.usercenter.core.component.ComponentCenter;
import com.platform.usercenter.support.constant.ActionConstants;
import com.platform.usercenter.support.util.AccountConfig2;
import com.platform.usercenter.observer.HandleLoginStatusInvalidObserver;
import com.platform.usercenter.observer.ProcessStatisticMonitorObserver;
import com.platform.usercenter.core.di.component.AccountCoreComponent;
import com.platform.usercenter.core.di.component.AccountCoreComponentHolder;
import com.platform.usercenter.core.startup.JsWhiteController;
import com.platform.usercenter.core.startup.LoginInitializer;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseAccountActivity;
import com.platform.usercenter.ui.empty.OpenNoticeFragment;
import com.platform.usercenter.viewmodel.SessionViewModel;

import javax.inject.Inject;
import javax.inject.Named;

@Route(path = "/account/login/half_login", name = "半屏登录页面")
@PageTrace(ignore = true)
public class UserCenterMulChooseLoginActivity extends BaseAccountActivity {

	private static final String TAG = UserCenterMulChooseLoginActivity.class.getSimpleName();
	@Inject
	ViewModelProvider.Factory viewModelFactory;

	@Inject
	JsWhiteController startupHelper;

	@Inject
	LoginInitializer loginInitializer;

	private AccountCoreComponent accountCoreComponent;

	@Inject @Named("is_exp")
	boolean isExp;

	@Inject
	com.alibaba.android.arouter.launcher.ARouter router;

	@Inject
	IDiffProvider diffProvider;

	@Inject
	IAccountProvider accountProvider;

	/**
	 * Copies launch extras into an AccountExtra stored through accountProvider for later pages.
	 * Nothing is parsed or traced when EXTRA_KEY_PARSE_PARAMS is false; it defaults to true.
	 */
	private void parseLaunchParams() {
		Intent intent = this.getIntent();
		//额外参数解析
		boolean checkFrags = intent.getBooleanExtra("EXTRA_KEY_PARSE_PARAMS",true);
		if (checkFrags) {
			String decodedKey = ConfigStrings.decode("kge&gxxg&}{mzkmf|mz&y}akczmoa{|mzWzmykglmWcmq");
			String action = intent.getStringExtra("extra_action_bootguide_next_page_key");
			boolean fromBootGuide = intent.getBooleanExtra("extra_activity_from_guide_key", false);
			boolean bootRegRunAccountFinish = intent.getBooleanExtra("BootregRunAccountFinish", false);
			boolean outapp = intent.getBooleanExtra("extra_activity_from_outapp_key", false);
			boolean vip = AccountConfig2.matchesAny(intent.getAction(), ActionConstants.VIP_ACTION, "com.veldatia.action.activity.vip.login");
			// needsResult is true only when the int extra under the decoded key equals 170, and a
			// missing extra reads as 0, giving false.
			boolean needsResult = (intent.getIntExtra(decodedKey, 0) == 170);
			boolean onlyHalfLogin = getIntent().getBooleanExtra("extra_login_type_oneKey_key", false);

			AccountExtra extra = accountProvider.extra().newBuilder()
					.oldBootGuildAction(action)
					.fromBootGuild(fromBootGuide)
					.bootRegRunAccountFinish(bootRegRunAccountFinish)
					.fromOutApp(outapp)
					.fromVip(vip)
					.needForResult(needsResult)
					.onlyHalfLogin(onlyHalfLogin)
					.build();

			accountProvider.putExtra(extra);

			String appInfoStr = intent.getStringExtra("extra_action_appinfo_key");
			//设置请求包名
			GlobalReqPackageManager.getInstance().setReqAppInfo(appInfoStr);
			// pkg stays "none" when the extra is empty or fromJson returns null, and that value is
			// what the trace event carries.
			String pkg = "none";
			if(!TextUtils.isEmpty(appInfoStr)) {
				AppInfo appInfo = AppInfo.fromJson(appInfoStr);
				if(appInfo != null) {
					pkg = appInfo.packageName;
				}
			}
			//打开混合选择登录页埋点
			AutoTrace.Companion.getInstance().submit(LoginRegisterOldTrace.mulChooseInit(pkg));
		}
	}

	/**
	 * Parsing must come first because prepareRefreshAccount reads
	 * accountProvider.extra().fromBootGuild, which parseLaunchParams sets.
	 */
	private void onCloudResult(Boolean result) {
		if(result) {
			//解析参数
			parseLaunchParams();
			prepareRefreshAccount();
		} else {
			finish();
		}
	}

	private void showProgress(ProgressBean progress) {
		//优先使用原有的dialog
		AccountDialogFragment dialogFragment = (AccountDialogFragment) findFragment(AccountDialogFragment.TAG);
		if (null == dialogFragment) {
			dialogFragment = AccountDialogFragment.newInstance(progress.getTip(), progress.isCancel());
		}
		if (progress.isShow()) {
			// An instance already added is dismissed before show is called again under the same
			// tag, and hiding dismisses only one that is added.
			if (dialogFragment.isAdded()) {
				dialogFragment.dismissAllowingStateLoss();
			}
			dialogFragment.show(getSupportFragmentManager(), AccountDialogFragment.TAG);
		} else {
			if (dialogFragment.isAdded()) {
				dialogFragment.dismissAllowingStateLoss();
			}
		}
	}

	private void showOpenNotice(Boolean show) {
		Logger.info(TAG, "========OpenNoticeFragment");
		// The notice fragment is added once under its tag, and any later emission finds it and
		// does nothing.
		OpenNoticeFragment dialogFragment = ((OpenNoticeFragment) findFragment("OpenNoticeFragment"));
		if (null == dialogFragment ) {
			dialogFragment = OpenNoticeFragment.newInstance();
			FragmentManager fm = getSupportFragmentManager();
			// commitAllowingStateLoss does not throw after the state is saved, but the add can
			// then be lost on restore.
			fm.beginTransaction().add(dialogFragment,"OpenNoticeFragment").commitAllowingStateLoss();
		}
	}

	private void prepareRefreshAccount() {
		//技术埋点
		AutoTrace.Companion.getInstance().submit(TechnologyTrace.loginHalfStart("prepareRefreshAccount", TAG));

		// Launches from the boot guide skip the existing-account check and always show the
		// choose-login layout.
		if(accountProvider.extra().fromBootGuild) {
			Logger.debug(TAG, "prepareRefreshAccount boot guide");
			setContentView(R.layout.activity_mul_choose_login);
		} else {
			Logger.debug(TAG, "prepareRefreshAccount");
			IAccountCoreProvider iAccountCoreProvider = router.navigation(IAccountCoreProvider.class);
			boolean loginStatus = iAccountCoreProvider.checkHasAccount();
			// With an account present, the activity routes to the user info home and returns
			// before any layout, observer or initializer is set up.
			if(loginStatus) {
				router.build("/user_info/home").navigation();
				finish();
				return;
			}
			setContentView(R.layout.activity_mul_choose_login);
		}
		// Both observers are tied to this activity's lifecycle and stop when it is destroyed.
		SessionViewModel sessionViewModel = ViewModelProviders.of(this,viewModelFactory).get(SessionViewModel.class);
		sessionViewModel.progressState.observe(this, this::showProgress);
		sessionViewModel.dialogShown.observe(this, this::showOpenNotice);
		//获取云端引导开关值
		try {
			// A failure to get the cloud service provider is only logged, and setup continues.
			ComponentCenter.getInstance().getComponent().getProvider(ICloudServiceProvider.class).queryShowCloudGuide();
		} catch (ComponentException e) {
			Logger.error(e);
		}
		// Startup helpers run only after the layout and observers are in place.
		startupHelper.init();
		loginInitializer.init();
		//混合选择登录页面埋点
		AutoTrace.Companion.getInstance().submit(LoginRegisterOldTrace.mulChoosePage());
		//监听全局登录状态
		new HandleLoginStatusInvalidObserver(this, viewModelFactory).launch();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// The component is built and injected before super.onCreate, so the injected fields are
		// set before anything it starts runs.
		accountCoreComponent = AccountCoreHolder.getInstance().getAppComponent()
				.provideAccountCoreComponentFactory().create();
		accountCoreComponent.injectComponent(AccountCoreComponentHolder.getInstance());
		AccountCoreComponentHolder.getInstance().inject(this);
		super.onCreate(savedInstanceState);
		addStatisticObserver();
		// Each emission runs onCloudResult, so a second true would parse the extras and prepare
		// the screen again.
		diffProvider.cta(this).observe(this, this::onCloudResult);
		Logger.info(TAG, "onCreate");
	}

	private void addStatisticObserver() {
		getLifecycle().addObserver(new ProcessStatisticMonitorObserver());
	}

	/**
	 * 给与退出动画
	 */
	@Override
	public void finish() {
		super.finish();
		// The transition is overridden after super.finish so the custom exit animation replaces
		// the default.
		overridePendingTransition(R.anim.nx_push_up_enter_activitydialog,
				R.anim.ac_ui_heytap_zoom_fade_exit);
	}

	/**
	 * Returns the component built in onCreate, or null before onCreate has run.
	 */
	public AccountCoreComponent getAccountCoreComponent() {
		return accountCoreComponent;
	}
}
