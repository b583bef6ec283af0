/*
 * Drives the account settings screen: on its first view it may jump straight to a sub-screen named
 * by the launching intent's "dl_name" extra, and otherwise shows a toolbar with back and optional
 * scan actions. Observers registered in onCreate link it to two view models: a token from
 * settingGuildViewModel starts the profile query, the profile result is kept in userProfileInfo
 * and may open the unbind dialog, and an unbind request passes through an optional screen-pass
 * check into openBindPage. openBindPage posts a URL that comes back through
 * adapterViewModel.urlResult and opens a web page. Scanned codes arrive as a fragment result and
 * open in an in-app browser when whitelisted, or after a confirmation dialog otherwise. Logout and
 * the bind trace read the stored profile.
 */
package com.platform.usercenter.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavOptions;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.ac.utils.LoginUtils;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.account.userinfo.SelfPageTrace;
import com.platform.usercenter.sdk.verifysystembasic.TechnologyTrace;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.CheckBindScreenPassBean;
import com.platform.usercenter.data.GetUrlResultBean;
import com.platform.usercenter.data.LogoutUserInfoBean;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.UnBindBean;
import com.platform.usercenter.UcNavigator;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.observer.CaptureObserver;
import com.platform.usercenter.support.eventbus.JSFinishEvent;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;
import com.platform.usercenter.support.webview.UrlWhitelist;
import com.platform.usercenter.tools.ui.DensityUtil;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.tools.Preconditions;
import com.platform.usercenter.viewmodel.AdapterViewModel;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserSettingFragment extends BaseUserInfoInjectFragment
{
	private static final String TAG = UserSettingFragment.class.getSimpleName();
	@Inject
	ViewModelProvider.Factory viewModelFactory;
	/**
	 * When true, an unbind request first checks the screen-pass state; when false, openBindPage
	 * runs at once.
	 */
	@Inject
	@Named("need_screen_pass")
	boolean needScreenPass;
	@Inject
	@Named("package_name_md5")
	String packageNameMd5;
	@Inject
	@Named("package_name")
	String packageName;
	@Inject
	@Named("is_open")
	boolean isOpen;
	private SettingGuildViewModel settingGuildViewModel;
	private AdapterViewModel adapterViewModel;
	/**
	 * Last profile received; read by onLogout and openBindPage. It stays null until a success
	 * result, or a loading result that carries data, arrives.
	 */
	private UserProfileInfo userProfileInfo;
	/**
	 * Kept between handleUnBindBean and the later screen-pass or activity result so the same bean
	 * can be opened afterwards.
	 */
	private UnBindBean unBindBean;
	/**
	 * Wall-clock time of attach, used by onBackClick to report whole seconds spent on the screen.
	 */
	private long attachTime;
	private NestedScrollView contentLayout;
	private CaptureObserver captureObserver;
	/**
	 * Set after the first onCreateView so a recreated view of the same fragment instance does not
	 * redirect again.
	 */
	private boolean deepLinkHandled;

	@Override
	public void onAttach(@NonNull Context context)
	{
		super.onAttach(context);
		attachTime = System.currentTimeMillis();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Scoped to the activity, so fragments in the same activity share this view model and its
		// live data; adapterViewModel below is scoped to this fragment only.
		settingGuildViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
				.get(SettingGuildViewModel.class);
		captureObserver = new CaptureObserver(this);
		// The observer follows this fragment's lifecycle, and startScanner later calls its launch.
		getLifecycle().addObserver(captureObserver);
		// These observers use the fragment as owner, not the view owner, so they outlive view
		// recreation and are added once per fragment instance.
		settingGuildViewModel.secondaryTokenLiveData.observe(this, this::handleUserToken);
		settingGuildViewModel.userProfileInfoLiveData.observe(this, this::handleUserInfoResult);
		settingGuildViewModel.unbindResultLiveData.observe(this, this::onLogout);
		adapterViewModel = ViewModelProviders.of(this, viewModelFactory).get(AdapterViewModel.class);
		adapterViewModel.urlResult.observe(this, this::handleUrlResult);
		settingGuildViewModel.linkInfoLiveData.observe(this, this::openLink);
		settingGuildViewModel.unBindLiveData.observe(this, this::handleUnBindBean);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState)
	{
		// Runs before the layout exists, so a deep link navigates away at once; the result records
		// whether a redirect happened. It runs only for the first view of this fragment instance.
		settingGuildViewModel.hasCloudService = !deepLinkHandled && navigateToDeepLink();
		deepLinkHandled = true;
		// Paired with the unregister in onDestroyView, so the subscriber is active only while a
		// view exists; registering the same subscriber twice makes EventBus throw.
		EventBus.getDefault().register(this);
		return inflater.inflate(R.layout.fragment_setting_guild, container, false);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onStart()
	{
		super.onStart();
		getLifecycleActivity();
	}

	@Override
	public void onStop()
	{
		super.onStop();
		getLifecycleActivity();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		final NearToolbar toolbar = view.findViewById(R.id.toolbar);
		final NearAppBarLayout appBarLayout = view.findViewById(R.id.appbar);
		contentLayout = view.findViewById(R.id.content_layout);
		// Shows the toolbar divider once the content scrolls past 56dp converted to pixels, e.g.
		// at density 3 the threshold is 168 px.
		contentLayout.setOnScrollChangeListener(
				(NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
				{
					if (scrollY > DensityUtil.dp2px(requireContext(), 56f))
					{
						// A faint white line, alpha 32 out of 255.
						toolbar.setDividerColor(Color.argb(32, 255, 255, 255));
						toolbar.showDivider();
					}
					else
					{
						toolbar.hideDivider();
					}
				});
		if (contentLayout != null)
		{
			// Every loading value, true or false, scrolls the content back to the top; the
			// observer is tied to the view lifecycle so it ends with the view.
			settingGuildViewModel.loadingLiveData.observe(getViewLifecycleOwner(), this::scrollToTop);
			toolbar.hideDivider();
		}
		if (toolbar != null)
		{
			toolbar.setTitle(R.string.heytap_id_space);
			toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
			toolbar.setBottomDividerHeight(DensityUtil.dip2px(requireContext(), 1));
			toolbar.setDividerMargin(0);
			toolbar.setNavigationOnClickListener(this::onBackClick);
			if (!isOpen)
			{
				toolbar.inflateMenu(R.menu.menu_setting_guide);
				toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
			}
		}
	}

	private void scrollToTop(Boolean loading)
	{
		contentLayout.smoothScrollTo(0, 0);
	}

	private void onBackClick(View view)
	{
		// Reports the time since onAttach in whole seconds, e.g. 65400 ms becomes "65", then
		// finishes the hosting activity.
		AutoTrace.Companion.getInstance()
				.submit(SelfPageTrace.backBtn(
						String.valueOf((System.currentTimeMillis() - attachTime) / 1000L)));
		requireActivity().finish();
	}

	private boolean onMenuItemClick(MenuItem item)
	{
		// The scanner item starts the scan; the method returns false for every item.
		if (item.getItemId() == R.id.scanner)
		{
			startScanner();
			return false;
		}
		return false;
	}

	private void startScanner()
	{
		// The listener is set before launching so a result under the key "scan_result" reaches
		// handleScanResult; it is tied to the view lifecycle and replaces any earlier listener for
		// that key.
		getParentFragmentManager().setFragmentResultListener(
				"scan_result", getViewLifecycleOwner(),
				(s, bundle) -> handleScanResult(s, bundle));
		captureObserver.launch();
	}

	private void handleScanResult(String s, Bundle bundle)
	{
		if ("scan_result".equals(s))
		{
			// A result bundle without the string ends handling with no message.
			String result = bundle.getString("scan_result");
			if (result == null)
			{
				return;
			}
			// 判断白名单
			if (!UrlWhitelist.getInstance().isWhitelisted(result))
			{
				// Links outside the whitelist are shown to the user and open only on consent
				// through the system view intent; whitelisted ones go to the in-app browser route.
				showScanSafeDialog(result);
			}
			else
			{
				ARouter.getInstance().build("/webloading/innerbrowser")
						.withString("extra_url", result)
						.navigation(requireContext());
			}
		}
	}

	@SuppressLint("QueryPermissionsNeeded")
	private void showScanSafeDialog(String result)
	{
		AlertDialog.Builder builder = new NearAlertDialog.Builder(requireContext());
		builder.setTitle(R.string.scan_safe_tips);
		// The raw scanned text is appended to the warning so the user sees exactly what would be
		// opened.
		builder.setMessage(getString(R.string.ac_userinfo_scan_safe_detail) + result);
		builder.setPositiveButton(R.string.ac_userinfo_dialog_scan_open,
				(dialog, which) -> openScannedLink(result, dialog, which));
		builder.setNegativeButton(R.string.ac_userinfo_dialog_scan_close, (dialog, which) -> dialog.dismiss());
		builder.create().show();
	}

	private void openScannedLink(String result, DialogInterface dialog, int which)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.setData(Uri.parse(result));
		// The view intent starts only when some activity can resolve it, so an unhandled scheme
		// does nothing instead of throwing ActivityNotFoundException; the dialog closes either
		// way.
		if (intent.resolveActivity(requireActivity().getPackageManager()) != null)
		{
			requireActivity().startActivity(intent);
		}
		dialog.dismiss();
	}

	private boolean navigateToDeepLink()
	{
		// 跳转判断
		Bundle bundle = requireActivity().getIntent().getExtras();
		// Defaults to this screen's own route, which the switch treats as no redirect.
		String linkName = "/user_info/setting_guild";
		if (bundle != null)
		{
			bundle = Preconditions.checkNotNull(requireActivity().getIntent().getExtras());
			linkName = bundle.getString("dl_name",
					"/user_info/setting_guild");
		}
		else
		{
			bundle = new Bundle();
		}
		// Each known route navigates by its action and yields true; this screen's route and any
		// unknown name return false. E.g. "dl_name" = "/user_info/login_security" opens the login
		// security screen and onCreateView stores true in hasCloudService.
		switch (linkName)
		{
			case "/user_info/modify/name":
				navigateToModifyNickname();
				break;
			case "/user_info/user_info":
				getNavigator().navigate(R.id.action_fragment_setting_guild_to_setting_user_info,
						null, new NavOptions.Builder().build());
				break;
			case "/account/family_share":
				getNavigator().navigate(R.id.action_fragment_setting_guild_to_nav_setting_family_share);
				break;
			case "/user_info/login_security":
				getNavigator().navigate(R.id.action_fragment_setting_guild_to_fragment_login_security,
						null, new NavOptions.Builder().build());
				break;
			case "/user_info/setting_guild":
			default:
				return false;
		}
		return true;
	}

	private void navigateToModifyNickname()
	{
		UserSettingFragmentDirections.ActionFragmentSettingGuildToFragmentSettingModifyNickname fragmentSettingModifyNickname =
				UserSettingFragmentDirections.actionToModifyNickname("", "");
		getNavigator().navigate(fragmentSettingModifyNickname, new NavOptions.Builder().build());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
	{
		// Request 6000 with RESULT_OK opens the bind page for the unBindBean stored earlier; this
		// branch returns before the superclass call.
		if (requestCode == 6000)
		{
			if (resultCode == Activity.RESULT_OK)
			{
				openBindPage(unBindBean);
			}
			return;
		}
		else if (requestCode == 1280)
		{
			if (resultCode == Activity.RESULT_OK)
			{
				Logger.info(TAG, "user info logout, but not go here");
				requireActivity().finish();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void handleUserInfoResult(Resource<UserProfileInfo> resource)
	{
		// Success with data goes to handleUserProfile; a loading result that carries data is
		// stored without the unbind check; error results leave the previous profile in place.
		if (Resource.isSuccess(resource.status) && resource.data != null)
		{
			handleUserProfile(resource.data);
		}
		else if (Resource.isLoading(resource.status))
		{
			if (resource.data == null)
			{
				return;
			}
			userProfileInfo = resource.data;
		}
		// Only logs when neither this nor an earlier result has left a profile stored.
		if (userProfileInfo == null)
		{
			Logger.error(TAG, "data is null, finish");
		}
	}

	private void handleUserProfile(UserProfileInfo userProfileInfo)
	{
		String contact = userProfileInfo.getUnbindContact();
		// Any contact value other than "NONE" opens the unbind dialog with the contact as its
		// "type" argument; the profile is stored after this check.
		if (!TextUtils.equals(contact, "NONE"))
		{
			UserSettingFragmentDirections.ActionFragmentSettingGuildToDialogUnbind
					actionFragmentSettingGuildToDialogUnbind =
					UserSettingFragmentDirections.actionToDialogUnbind(contact);
			getNavigator().navigate(actionFragmentSettingGuildToDialogUnbind);
		}
		this.userProfileInfo = userProfileInfo;
	}

	private void onLogout(Boolean aBoolean)
	{
		// The Boolean value is not read; any emission starts the logout page, provided a profile
		// has been stored.
		if (userProfileInfo == null)
		{
			Logger.error(TAG, "logout data is null, finish");
			return;
		}
		LogoutUserInfoBean logoutUserInfoBean = LogoutUserInfoBean.parse(userProfileInfo);
		// Launched with request code 1280 so onActivityResult can finish this activity when logout
		// reports RESULT_OK.
		ARouter.getInstance().build("/apk/cloud_logout")
				.withParcelable("user_info_data", logoutUserInfoBean)
				.navigation(requireActivity(), 1280);
	}

	private void handleUrlResult(Resource<GetUrlResultBean> resultBeanResource)
	{
		if (Resource.isSuccess(resultBeanResource.status) && resultBeanResource.data != null)
		{
			// The "freeLogout" type goes through UcNavigator with fixed flags and code 652; every
			// other successful URL opens in UcLoadingWebActivity. Non-success results are dropped.
			if (TextUtils.equals(resultBeanResource.data.getType(), "freeLogout"))
			{
				UcNavigator.openUrl(requireActivity(), false, resultBeanResource.data.getRequestUrl(),
						true, 652, false);
			}
			else
			{
				Intent intent = new Intent(requireActivity(), UcLoadingWebActivity.class);
				intent.putExtra("extra_url", resultBeanResource.data.getRequestUrl());
				startActivity(intent);
			}
		}
	}

	/**
	 * Delivered on the main thread while the view exists; a "needReScan" operate type restarts the
	 * scanner, whose result listener needs the view lifecycle owner.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void startCaptureActivity(JSFinishEvent needReScanEvent)
	{
		if (needReScanEvent != null)
		{
			JSFinishEvent.JSFinishOperate needReOperate = needReScanEvent.operate;
			if (needReOperate != null
					&& "needReScan".equals(needReOperate.operateType))
			{
				startScanner();
			}
		}
	}

	private void openLink(LinkInfo linkInfo)
	{
		linkInfo.open(requireContext());
	}

	private void handleUserToken(String token)
	{
		// A non-empty token starts the profile query in the view model; a null or empty token
		// finishes the activity.
		if (!TextUtils.isEmpty(token))
		{
			settingGuildViewModel.setQueryTrigger(token);
		}
		else
		{
			Logger.error(TAG, "user token is invalid");
			requireActivity().finish();
		}
	}

	private void handleUnBindBean(UnBindBean unBindBean)
	{
		// Stored first because handleResetPasswdState and onActivityResult read the field later
		// rather than a parameter.
		this.unBindBean = unBindBean;
		if (needScreenPass)
		{
			adapterViewModel.checkScreenPass("RESET_PASSWD")
					.observe(getViewLifecycleOwner(), this::handleResetPasswdState);
		}
		else
		{
			openBindPage(unBindBean);
		}
	}

	private void handleResetPasswdState(Resource<CheckBindScreenPassBean> resource)
	{
		if (Resource.isSuccess(resource.status) && resource.data != null)
		{
			CheckBindScreenPassBean checkBindScreenPassBean = resource.data;
			// When a screen pass is bound, the bind page opens here only if verifyScreenPass
			// returns false; when none is bound, it opens directly.
			if (TextUtils.equals("binded", checkBindScreenPassBean.getBinded()))
			{
				if (!LoginUtils.verifyScreenPass(requireActivity(), ""))
				{
					if (unBindBean != null)
					{
						openBindPage(unBindBean);
					}
				}
			}
			else
			{
				openBindPage(unBindBean);
			}
			// Every success hides the progress indicator and returns; loading shows it and any
			// other status hides it.
			settingGuildViewModel.progressLiveData
					.setValue(ProgressBean.create(R.string.ac_ui_loading, false));
			return;
		}
		else if (Resource.isLoading(resource.status))
		{
			settingGuildViewModel.progressLiveData
					.setValue(ProgressBean.create(R.string.ac_ui_loading, true));
		}
		else
		{
			settingGuildViewModel.progressLiveData
					.setValue(ProgressBean.create(R.string.ac_ui_loading, false));
		}
	}

	private void openBindPage(UnBindBean unBindBean)
	{
		if (unBindBean == null)
		{
			Logger.info(TAG, "bindBean is null return ");
			return;
		}
		String businessType = unBindBean.getType();
		String url = unBindBean.getUrl();
		// Only "MOBILE" binds send a trace, carrying the stored profile's ssoid and the current
		// time in milliseconds.
		if (TextUtils.equals(businessType, "MOBILE"))
		{
			AutoTrace.Companion.getInstance().submit(
					TechnologyTrace.jumpBindByBusinessType(
							userProfileInfo.getSsoid(), String.valueOf(System.currentTimeMillis())));
		}
		// Setting urlTrigger asks adapterViewModel to resolve the URL; the answer arrives through
		// urlResult in handleUrlResult.
		adapterViewModel.urlTrigger.setValue(url);
	}
}
