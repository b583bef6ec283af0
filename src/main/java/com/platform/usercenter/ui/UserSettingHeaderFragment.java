/*
 * Shows the header of the user settings screen: avatar, nickname, account name, a real-name
 * verification prompt and a horizontal strip of VIP entrance icons. Data comes from a
 * SettingGuildViewModel scoped to the host activity. onResume subscribes to basic info, to VIP
 * card info (only when neither isExp nor isOrange) and to extra info, and each callback updates
 * views and may write a cache into the AccountRepository. onViewCreated reads those caches back so
 * the header has content before network results arrive. Cached strings are written through
 * encodeCache and read through decodeCache, so the two must stay paired.
 */
package com.platform.usercenter.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.tracker.page.annotation.PageTrace;
import com.platform.usercenter.ac.storage.table.UserProfileInfo;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.ac.utils.ViewUtils;
import com.platform.usercenter.account.userinfo.AvatarTrace;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.sdk.verifysystembasic.TechnologyTrace;
import com.platform.usercenter.adapter.ActivityResultLauncherAdapter;
import com.platform.usercenter.adapter.IdentifyAdapter;
import com.platform.usercenter.adapter.VipIconAdapter;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.base.storage.PreferenceStore;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.data.UserBasicInfoResult;
import com.platform.usercenter.data.UserExtraInfoResultBean;
import com.platform.usercenter.data.VipCardOperationResult;
import com.platform.usercenter.base.config.AccountConfig2;
import com.platform.usercenter.base.ui.permission.PermissionHelper;
import com.platform.usercenter.base.ui.display.DensityUtils;
import com.platform.usercenter.base.security.crypto.CryptoUtils;
import com.platform.usercenter.repository.local.AccountRepository;
import com.platform.usercenter.statistics.report.LoginStatusReporter;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.tools.datastructure.StringUtil;
import com.platform.usercenter.tools.device.DeviceInfo;
import com.platform.usercenter.tools.ui.DensityUtil;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.utils.RtlUtil;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.NotNull;

@PageTrace(pid = "account_setting_guide")
public class UserSettingHeaderFragment extends BaseUserInfoInjectFragment implements View.OnClickListener {
    private static final String TAG = UserSettingHeaderFragment.class.getSimpleName();
    /**
     * Injected flavor flags. isExp hides the real-name prompt. isExp or isOrange hides the VIP
     * strip and skips the VIP query. Together with isOpColorOs they stop property updates.
     */
    @Inject
    @Named("is_exp")
    boolean isExp;

    @Inject
    @Named("is_orange")
    boolean isOrange;
    @Inject
    @Named("is_op_color_os")
    boolean isOpColorOs;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    IAccountProvider accountProvider;
    /**
     * Used as a key-value store for the cached property list, the cached VIP card JSON and the
     * property close flag.
     */
    @Inject
    AccountRepository sharedPrefs;

    private SettingGuildViewModel viewModel;

    /**
     * Kept from the last successful basic-info result so onResume can reapply the prompt
     * visibility before the new query answers.
     */
    private String realNameStatus;
    private String country;
    private ImageView avatarView;
    private TextView nameView;
    private View nameNologinView;
    private TextView realNameVerifyView;
    private TextView accountNameView;

    private IdentifyAdapter identifyAdapter;
    private VipIconAdapter vipIconAdapter;
    /**
     * The adapter is constructed with this instance, so it is only cleared and refilled in place,
     * never reassigned, and each refill is followed by notifyDataSetChanged.
     */
    private final List<VipCardOperationResult.VipEntranceListBean> vipEntranceList = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    /**
     * Starts empty and is replaced only when a new identity list serializes to different JSON.
     */
    private List<UserExtraInfoResultBean.IdentityInfo> identityInfoList = new ArrayList<>();
    /**
     * Stays null until a non-empty property list arrives; applyPropertySpanCount prefers it over
     * the cached copy.
     */
    private List<UserExtraInfoResultBean.PropertyInfo> propertyInfoList;

    /**
     * The last non-empty VIP result, which lets loadVipCardCache reuse it instead of decoding the
     * cached string.
     */
    private VipCardOperationResult vipCardOperation;
    private ActivityResultLauncherAdapter<String> permissionLauncher;
    /**
     * The last profile bound to the views; it survives view recreation so onViewCreated can rebind
     * it.
     */
    private UserProfileInfo userProfileInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to the activity rather than the fragment, so it and its LiveData
        // outlive this fragment's views.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(SettingGuildViewModel.class);
        // Registered in onCreate because AndroidX requires registerForActivityResult to be called
        // before the fragment is started.
        permissionLauncher = new ActivityResultLauncherAdapter<>(
                registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                        this::onPermissionResult));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_guide_header, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the last known status. On the first resume both values are still null, which
        // takes the else branch and sets the prompt to GONE (or GONE via isExp).
        updateRealNameVisibility(realNameStatus, country);
        // A new observe call is made on each resume, bound to the view lifecycle, so these
        // callbacks are removed when the view is destroyed.
        viewModel.queryUserBasicInfo().observe(getViewLifecycleOwner(), this::onBasicInfoLoaded);
        // Mirrors the check in onViewCreated that keeps the strip INVISIBLE for these flavors.
        if(!isExp && !isOrange) {
            viewModel.getVipCardOperationInfo().observe(getViewLifecycleOwner(), this::onVipCardLoaded);
        }
        viewModel.queryUserExtraInfo().observe(getViewLifecycleOwner(), this::onExtraInfoLoaded);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        avatarView = view.findViewById(R.id.iv_user_avatar_img);
        nameView = view.findViewById(R.id.tv_user_full_name);
        nameNologinView = view.findViewById(R.id.tv_user_full_name_nologin);
        accountNameView = view.findViewById(R.id.tv_phone_num_or_email);
        realNameVerifyView = view.findViewById(R.id.tv_real_name_verify);
        //初始化icon
        RecyclerView rvVipIcons = view.findViewById(R.id.rv_vip_icons);
        // When true the strip is INVISIBLE, so it keeps its layout space instead of collapsing as
        // GONE would.
        boolean isLoading = (isExp || isOrange || viewModel.isLoginSecurityUnavailable());
        rvVipIcons.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
        // 初始化 VIP 图标适配器
        vipIconAdapter = new VipIconAdapter(requireContext(),vipEntranceList);
        int space = DensityUtil.dpToPx(requireContext(), 5.0F);
        // Only the right inset is set, giving a 5 dp gap after each icon.
        Rect mSpacesItemDecoration = new Rect(0, 0, space, 0);
        // 添加项目内间距装饰器
        rvVipIcons.addItemDecoration(new IdentifyAdapter.SpacesItemDecoration(mSpacesItemDecoration));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
        identifyAdapter = new IdentifyAdapter(requireActivity());
        rvVipIcons.setAdapter(vipIconAdapter);
        //设置横向排列 默认竖列
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvVipIcons.setLayoutManager(layoutManager);
        // The identity adapter is rebuilt on every view creation, so an identity list loaded
        // earlier is pushed into it again here.
        if (!CollectionUtils.isEmpty(identityInfoList)) {
            // 有数据 更新适配器id
            identifyAdapter.updateIdentities(identityInfoList);
        }
        //初始化属性
        gridLayoutManager = new GridLayoutManager(requireActivity(), 1);
        // The grid starts at 1 column; the cached or live property count may raise it before any
        // network result.
        applyPropertySpanCount();
        //初始化vip卡
        loadVipCardCache();

        // 实名认证点击事件
        realNameVerifyView.setOnClickListener(this::onRealNameClick);
        ViewUtils.applyClickable(nameView, true);
        avatarView.setOnClickListener(this);
        //个人信息变化
        Transformations.distinctUntilChanged(viewModel.getLocalUserProfile())
                .observe(getViewLifecycleOwner(), this::onProfileChanged);
        // After view recreation the profile LiveData may redeliver the same profile, which
        // onProfileChanged ignores as equal. This explicit bind is what fills the new views.
        if (userProfileInfo != null) {
            bindUserProfile(userProfileInfo);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the avatar is wired to this listener; the nickname and real-name views use their
        // own lambdas.
        if (v.getId() == R.id.iv_user_avatar_img) {
            AutoTrace.Companion.getInstance().submit(TechnologyTrace.userAvatarImgClick(System.currentTimeMillis() + ""));
            traceClick("avatar");
            AutoTrace.Companion.getInstance().submit(AvatarTrace.avatarClick("my"));
            // Request code 1536 must match the check in onActivityResult, which refreshes the
            // avatar after this page returns.
            ARouter.getInstance()
                    .build("/user_info/picture")
                    .withString("origin", "setting")
                    .navigation(requireActivity(), 1536);
        }
    }

    /**
     * An empty account name is treated as logged out: the name and account views become INVISIBLE
     * and the no-login placeholder is shown instead.
     */
    private void bindUserProfile(UserProfileInfo info) {
        if (info == null) {
            Logger.w(TAG, "UserProfileInfo is null return ");
            return;
        }
        // 头像
        String avatarUrl = info.getAvatarUrl();
        // 50 dp converted to pixels is passed to Glide as the load size for the circular avatar.
        int loadDefaultSize = DensityUtils.dpToPx(requireContext(), 50.0F);
        /**===========  头像处理 ===========start=========**/
        if (!TextUtils.isEmpty(avatarUrl)) {
            GlideManager.getInstance().setCircularImage(avatarView, avatarUrl, true, loadDefaultSize
                    , R.drawable.ac_userinfo_uc_default_avatar_circle, false);
        } else {
            avatarView.setImageResource(R.drawable.ac_userinfo_uc_default_avatar_circle);
        }
        /**=========== 头像处理 ===========end=========**/

        // 昵称
        String nickName = info.getUserName();
        if (!TextUtils.isEmpty(nickName)) {
            nameView.setText(nickName);
        } else {
            nameView.setText(R.string.ac_userinfo_user_setting_nickname_unset2);
            // Only an unset nickname gets the tap-to-edit listener. onNicknameClick then passes
            // the current text, which is this placeholder, to the editor.
            nameView.setOnClickListener(v -> onNicknameClick(v));
        }

        // 账号
        String accountName = info.getAccountName();
        // Built before the empty check, but only used in the else branch when an account name
        // exists.
        String accountNameTxt = requireContext().getString(R.string.ac_userinfo_home_area_tv_account_name
                , RtlUtil.getRtlShowName(accountName));
        if (TextUtils.isEmpty(accountName)) {
            accountNameView.setText("");
            accountNameView.setVisibility(View.INVISIBLE);
            nameView.setVisibility(View.INVISIBLE);
            nameNologinView.setVisibility(View.VISIBLE);
        } else {
            accountNameView.setText(accountNameTxt);
            accountNameView.setVisibility(View.VISIBLE);
            nameView.setVisibility(View.VISIBLE);
            nameNologinView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The prompt becomes VISIBLE only when isExp is false, the status is "UNAUTHENTICATED", the
     * country is "CN" in any case and the device language is "zh". Example: status
     * "UNAUTHENTICATED", country "cn", language "en" passes the outer check but not the inner one,
     * so the view keeps its current visibility. Status "AUTHENTICATED" or an empty country takes
     * the else branch and sets GONE.
     */
    private void updateRealNameVisibility(String realNameStatus, String country) {
        if (isExp) {
            realNameVerifyView.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(realNameStatus) && !TextUtils.isEmpty(country)
                && !"AUTHENTICATED".equals(realNameStatus)
                && "CN".equalsIgnoreCase(country)) {
            String language = DeviceInfo.getLanguage();
            // A null language becomes "" so equalsIgnoreCase simply fails instead of throwing.
            if (TextUtils.isEmpty(language)) {
                language = "";
            }
            if (!TextUtils.isEmpty(realNameStatus)
                    && "UNAUTHENTICATED".equals(realNameStatus)
                    && "zh".equalsIgnoreCase(language)) {
                realNameVerifyView.setVisibility(View.VISIBLE);
            }
        } else {
            realNameVerifyView.setVisibility(View.GONE);
        }
    }

    /**
     * The Gson round trip produces new objects, so writing "--" into each amount changes only the
     * copies and not the live propertyInfoList. The cache therefore keeps the list's structure
     * with placeholder amounts. Any exception is logged and leaves the stored cache unchanged.
     */
    private void cacheProperties(List<UserExtraInfoResultBean.PropertyInfo> propertyInfos) {
        try {
            // 通过 Gson 序列化再获取明确的泛型类型
            Gson gson = new Gson();
            String json = gson.toJson(propertyInfos);

            // 使用 TypeToken 明确指定泛型类型
            Type type = TypeToken.getParameterized(List.class, UserExtraInfoResultBean.PropertyInfo.class).getType();
            List<UserExtraInfoResultBean.PropertyInfo> typedList = gson.fromJson(json, type);

            // 预写入占位符
            for (int i = 0; i < typedList.size(); i++) {
                typedList.get(i).setAmount("--");
            }
            // This key must match the one read in applyPropertySpanCount.
            sharedPrefs.put("user_seting_property", encodeCache(JsonUtils.toJson(typedList)));
        } catch (Exception e) {
            Logger.e(TAG, "saveUserPropertyInfo" + e.getMessage());
        }
    }

    private void openPropertyLink(UserExtraInfoResultBean.PropertyInfo propertyInfo) {
        LinkInfo linkInfo = LinkInfoHelp.getLinkInfoFromAccount(requireActivity(), propertyInfo.getLinkInfo());
        // The helper can return null for link data it cannot resolve, in which case the tap does
        // nothing.
        if (linkInfo != null) {
            linkInfo.open(requireActivity());
        }
    }

    /**
     * Sets the column count to min(count, 4), using the live list when it is non-null and the
     * cached list otherwise. Example: live list null and 6 cached items gives 4 columns; a live
     * list of 2 gives 2. Nothing changes when the close flag is set or the cache is empty, and
     * decoding or parse errors are only logged.
     */
    private void applyPropertySpanCount() {
        String propertyInfoCache = decodeCache((String) sharedPrefs.get("user_seting_property", ""));
        // The flag is written by updatePropertyInfo from the latest extra-info result.
        boolean mineShouldClose = (boolean) sharedPrefs.get("key_sp_user_setting_close_status", false);
        if (!mineShouldClose && !TextUtils.isEmpty(propertyInfoCache)) {
            try {
                // 使用 Gson 和 TypeToken 反序列化
                Gson gson = new Gson();
                Type type = TypeToken.getParameterized(List.class, UserExtraInfoResultBean.PropertyInfo.class).getType();
                List<UserExtraInfoResultBean.PropertyInfo> theShortCut = gson.fromJson(propertyInfoCache, type);
                if (!CollectionUtils.isEmpty(propertyInfoList) || !CollectionUtils.isEmpty(theShortCut)) {
                    int propertySize = (propertyInfoList != null) ? propertyInfoList.size() : theShortCut.size();
                    gridLayoutManager.setSpanCount(Math.min(propertySize, 4));
                }
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
        }
    }

    /**
     * Runs only when the cached string is non-empty. When it is, the in-memory result is preferred
     * over parsing the decoded JSON, and any failure is logged without touching the current list.
     */
    private void loadVipCardCache() {
        String vipCard = decodeCache((String) sharedPrefs.get("vip_card_operation", ""));
        if (!TextUtils.isEmpty(vipCard)) {
            try {
                VipCardOperationResult vipCardOperation = this.vipCardOperation != null ? this.vipCardOperation
                        : JsonUtils.fromJson(vipCard, VipCardOperationResult.class);
                String vipEntranceLogoImgPath = vipCardOperation.vipEntranceLogoImgPath;
                setCarouselSeconds(vipCardOperation.vipEntranceCarouselSeconds);
                vipEntranceList.clear();
                vipEntranceList.addAll(vipCardOperation.vipEntranceList);
                vipIconAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
        }
    }

    public void setCarouselSeconds(int carouselSeconds){

    }

    private void traceClick(String elementId) {
        AutoTrace.Companion.getInstance().submit(
                TechnologyTrace.selfPageSelfCard(elementId, "click"));
    }

    private String encodeCache(String raw) {
        // An empty or null input is returned as is, so a cleared cache stays an empty string.
        if (StringUtil.isEmpty(raw)) {
            return raw;
        }
        String encoded = raw;
        try {
            encoded = CryptoUtils.encrypt(raw);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encoded;
    }

    private void saveVipCardOperation(VipCardOperationResult code) {
        // A null result or an empty entrance list clears the strip and stores "", so the next
        // loadVipCardCache restores nothing.
        if (code == null || code.vipEntranceList == null || code.vipEntranceList.size() == 0) {
            //  数据为空，清空缓存
            vipEntranceList.clear();
            vipIconAdapter.notifyDataSetChanged();
            sharedPrefs.put("vip_card_operation", "");
            return;
        }
        // Kept in memory so a recreated view can refill the strip without decoding the cache.
        vipCardOperation = code;
        String json = JsonUtils.toJson(code);
        sharedPrefs.put("vip_card_operation", encodeCache(json));
        String vipEntranceLogoImgPath = code.vipEntranceLogoImgPath;
        setCarouselSeconds(code.vipEntranceCarouselSeconds);
        vipEntranceList.clear();
        vipEntranceList.addAll(code.vipEntranceList);
        // 更新  'vip' 图标
        vipIconAdapter.notifyDataSetChanged();
    }

    private void updatePropertyInfo(UserExtraInfoResultBean data) {
        // The preference defaults to true when the key has never been written.
        boolean inControl = PreferenceStore.getBoolean(requireContext()
                , "key_mine_fortune_in_control", true);
        boolean close = data.getCloseItem();
        Logger.i(TAG, "close=" + close);
        // Stored before any early return, so applyPropertySpanCount honours the latest close state
        // even when the flavor checks below stop further processing.
        sharedPrefs.put("key_sp_user_setting_close_status", close);
        if (close) {
            return;
        }
        if (isExp || isOrange || isOpColorOs || !inControl) {
            return;
        }
        // Only a non-empty list updates the field, cache and span. An empty list leaves the
        // previous values in place. Example: 3 items give 3 columns, 7 items give 4.
        if (!CollectionUtils.isEmpty(data.getPropertyInfo())) {
            //缓存属性信息
            propertyInfoList = data.getPropertyInfo();
            cacheProperties(data.getPropertyInfo());
            int propertySize = data.getPropertyInfo().size();
            gridLayoutManager.setSpanCount(Math.min(propertySize, 4));
            return;
        }
    }

    private void onPermissionResult(Boolean isGranted) {
        // The cast expects the launcher to have stored a PropertyInfo under this key before the
        // request.
        UserExtraInfoResultBean.PropertyInfo propertyInfo =
                (UserExtraInfoResultBean.PropertyInfo) permissionLauncher.getCachedResult("userInfoAppendPropertyInfoKey");
        if (isGranted) {
            openPropertyLink(propertyInfo);
        } else {
            // On denial, PermissionHelper asks again for coarse location and opens the link from
            // its callback.
            PermissionHelper.requestPermission(requireActivity(),
                    () -> onPropertyPermissionGranted(propertyInfo),
                    Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    private void onPropertyPermissionGranted(UserExtraInfoResultBean.PropertyInfo propertyInfo) {
        openPropertyLink(propertyInfo);
    }

    /**
     * 实名认证
     */
    private void onRealNameClick(View view) {
        traceClick("real_name");
        if (accountProvider == null) {
            Logger.w(TAG, "AccountProvider is null return ");
            return;
        }
        // Opens the verify page on the first token emission only.
        LiveData<String> tokenLiveData = accountProvider.getSecondaryToken();
        tokenLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String token) {
                // LiveData allows an observer to remove itself from inside onChanged. If the
                // LiveData already holds a value, onChanged runs as soon as the view lifecycle is
                // at least STARTED.
                tokenLiveData.removeObserver(this);
                navigateToVerify(token);
            }
        });
    }

    private void navigateToVerify(String token) {
        // The token is passed unchanged as the AUTH_TOKEN extra.
        ARouter.getInstance()
                .build("/verify/home")
                .withString("AUTH_TOKEN", token)
                .navigation(requireContext());
    }

    /**
     * 个人信息变化
     */
    private void onProfileChanged(UserProfileInfo userInfo) {
        // distinctUntilChanged compares only within its own chain, which is rebuilt per view. This
        // check also skips a profile equal to the one already bound, including the one bound in
        // onViewCreated.
        if (userProfileInfo != null && userProfileInfo.equals(userInfo)) {
            return;
        }
        userProfileInfo = userInfo;
        bindUserProfile(userInfo);
    }

    private void onNicknameClick(View view) {
        traceClick("nick_name");
        // Uses the configured action when AccountConfig2 supports it, otherwise the fixed action
        // string.
        String action = AccountConfig2.isNicknameActionSupported()
                ? AccountConfig2.getNicknameAction()
                : "com.veldatia.action.activity.modify_accountname";
        UserSettingFragmentDirections.ActionFragmentSettingGuildToFragmentSettingModifyNickname directions = UserSettingFragmentDirections.actionToModifyNickname(nameView.getText().toString(), action);
        getNavigator().navigate(directions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the avatar page result is handled. The extra is checked only for being non-empty,
        // and a forced profile reload supplies the new avatar URL.
        if (requestCode == 1536 && resultCode == Activity.RESULT_OK && data != null) {
            String avatarUrl = data.getStringExtra("avatarBytes");
            if (!TextUtils.isEmpty(avatarUrl)) {
                viewModel.getUserProfileInfo(true).observe(getViewLifecycleOwner(), this::onAvatarLoaded);
            }
        }

        // Called for every request code, so results meant for other requests still reach the base
        // class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 个人中心头像点击时更新独立刷新头像
     */
    private void onAvatarLoaded(Resource<UserProfileInfo> resource) {
        // Only the avatar image is refreshed. A failed load or an empty URL leaves the current
        // image.
        if (!Resource.isSuccess(resource.status) || resource.data == null) {
            return;
        }

        String avatar = resource.data.getAvatarUrl();
        if (!TextUtils.isEmpty(avatar)) {
            int loadDefaultSize = DensityUtils.dpToPx(requireContext(), 50.0F);
            GlideManager.getInstance().setCircularImage(avatarView, avatar, true, loadDefaultSize, R.drawable.uc_default_avatar_circle, false);
        }
    }

    /**
     * 基础信息加载
     */
    private void onBasicInfoLoaded(Resource<UserBasicInfoResult> resource) {
        if (!Resource.isSuccess(resource.status) || resource.data == null) {
            return;
        }
        // Saved so the next onResume can reapply visibility right away.
        realNameStatus = resource.data.getRealNameStatus();
        country = resource.data.getCountry();
        updateRealNameVisibility(realNameStatus, country);
        // Reads the visibility after updateRealNameVisibility, so it reports whether the prompt
        // ended up shown.
        LoginStatusReporter.reportLoginStatus(requireContext(), realNameVerifyView.getVisibility() == View.VISIBLE);
    }

    /**
     * vip卡加载
     */
    private void onVipCardLoaded(Resource<VipCardOperationResult> resource) {
        // A non-null but empty entrance list still reaches saveVipCardOperation, which then clears
        // the strip and the cache.
        if (Resource.isSuccess(resource.status) && resource.data != null && resource.data.vipEntranceList != null) {
            saveVipCardOperation(resource.data);
            return;
        }
        if (Resource.isError(resource.status) && vipEntranceList.size() != 0) {
            return;
        }
    }

    /**
     * 角标、属性加载
     */
    private void onExtraInfoLoaded(Resource<UserExtraInfoResultBean> resource) {
        if (Resource.isSuccess(resource.status) && resource.data != null) {
            // A null identity list returns before updatePropertyInfo, so property data in the same
            // result is not applied.
            if (resource.data.getIdentityInfo() == null) {
                return;
            }
            // Compares serialized JSON to skip unchanged lists. Example: the initial empty list
            // serializes as "[]", so a new empty list also gives "[]" and causes no adapter
            // update.
            if (!new Gson().toJson(resource.data.getIdentityInfo())
                    .equals(new Gson().toJson(identityInfoList))) {
                identityInfoList = resource.data.getIdentityInfo();
                identifyAdapter.updateIdentities(identityInfoList);
            }
            updatePropertyInfo(resource.data);
            return;
        }
        if (Resource.isError(resource.status)) {
            Logger.d("load mUserExtraInfo error" + resource.message + resource.errorCode);
        }
    }

    private String decodeCache(String raw) {
        // Empty or null input is returned unchanged. If decryption throws, the error is logged and
        // the input is returned as is, so a value stored unencrypted by encodeCache's fallback
        // still reaches the JSON parser.
        if (!StringUtil.isEmpty(raw)) {
            try {
                raw = CryptoUtils.decrypt(raw);
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
        }
        return raw;
    }
}
