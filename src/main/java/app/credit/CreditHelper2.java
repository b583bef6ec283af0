/*
 * Static helpers for the credits and sign-in screens. The account methods choose between an
 * external account dispatcher and the account SDK, using the configured app code. Layout helpers
 * size a responsive grid from the screen width in dp, with breakpoints at 600 and 840. Link
 * helpers resolve native, download and plain links. Per-day caches of sign status, sign info and
 * dialog display counts live in the base application's shared preferences. Their keys are a prefix
 * plus user, region and a yyyyMMdd day key from formatDayKey, and older keys with the same prefix
 * are pruned when a new day's entry is first written.
 */
package app.credit;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.basic.provider.UCCommonXor8Provider;
import com.platform.usercenter.credits.AccountCallBack;
import com.platform.usercenter.credits.ServiceManager;
import com.platform.usercenter.credits.UcCreditDispatcherManager;
import com.platform.usercenter.credits.data.response.GetDailySignInfoData;
import com.platform.usercenter.credits.data.response.LinkDataCredit;
import com.platform.usercenter.credits.sdk.CreditConstant;
import com.platform.usercenter.member.mba.OutsideApk;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.tools.ApkInfoHelper;
import com.platform.usercenter.tools.datastructure.StringUtil;
import com.platform.usercenter.tools.device.UCDeviceInfoUtil;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;
import com.platform.usercenter.tools.storage.SPreferenceCommonHelper;
import com.platform.usercenter.tools.thread.BackgroundExecutor;
import com.platform.usercenter.tools.time.TimeInfoHelper;
import com.platform.usercenter.tools.ui.CustomToast;
import com.platform.usercenter.tools.ui.DisplayUtil;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CreditHelper2 {
    /**
     * True only when the dispatcher manager reports an external device and also has an account
     * dispatcher registered. Every account method here uses this test to pick the dispatcher or
     * the account SDK, so both paths must stay in step.
     */
    public static boolean hasAccountDispatcher(Context context) {
        return UcCreditDispatcherManager.getInstance().isExternalDevice(context)
                && UcCreditDispatcherManager.getInstance().getAccountDispatcher() != null;
    }

    public static boolean isKeyguardLocked(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // The short-circuit keeps the keyguard call from running below API 26, where the result is
        // always false.
        return Build.VERSION.SDK_INT >= 26 && keyguardManager.isKeyguardLocked();
    }

    public static boolean isLoggedIn(Context context) {
        if (CreditHelper2.hasAccountDispatcher(context)) {
            return UcCreditDispatcherManager.getInstance().isLogin(context);
        } else {
            return AccountAgent.isLogin(context, CreditConstant.appCode);
        }
    }

    /**
     * Delivers the account through the callback instead of returning it. On the dispatcher path
     * the callback is handed over as given.
     */
    public static void fetchAccountEntity(Context context, AccountCallBack<AccountCallBack.AccountEntity> callBack) {
        if (hasAccountDispatcher(context)) {
            UcCreditDispatcherManager.getInstance().getAccountEntity(context, callBack);
        } else {
            // On the SDK path a null callback is only logged, since there is nowhere to deliver
            // the result.
            if (callBack == null) {
                UCLogUtil.w("UcCreditSdk", "getAccountEntity callBack is null");
                return;
            }
            AccountEntity entitySrc = AccountAgent.getAccountEntity(context, CreditConstant.appCode);
            if (entitySrc == null) {
                // A missing account reaches the caller as a null entity rather than being skipped,
                // so callbacks must handle null.
                callBack.callBack(null);
                UCLogUtil.w("UcCreditSdk", "getAccountEntity entitySrc is null");
            } else {
                AccountCallBack.AccountEntity entity = new AccountCallBack.AccountEntity();
                entity.ssoid = entitySrc.ssoid;
                entity.accountName = entitySrc.accountName;
                // Country and user name come from separate SDK queries, while the other fields are
                // copied from the source entity.
                entity.accountCountry = AccountAgent.reqAccountCountry(context);
                entity.authToken = entitySrc.authToken;
                entity.deviceId = entitySrc.deviceId;
                entity.userName = AccountAgent.getUserName(context, CreditConstant.appCode);
                callBack.callBack(entity);
            }
        }
    }


    /**
     * Splits the screen width into equal columns. It subtracts both outer paddings and the gaps
     * between columns, then divides by the column count with integer division. Example: width 720
     * px, padding 32, spacing 16, 4 columns gives (720 - 64 - 3*16) / 4 = 152 px, and any
     * remainder is dropped.
     */
    public static int calculateItemWidth(Context mContext, int mHorizontalPadding, int mHorizontalSpace) {
        int screenWidthDp = mContext.getResources().getConfiguration().screenWidthDp;
        // The width is converted to px here, so the padding and spacing arguments must be px
        // values too.
        int screenWidth = DisplayUtil.dip2px(mContext, screenWidthDp);
        int columns = getColumnCount(mContext);
        return (screenWidth - 2 * mHorizontalPadding - (columns - 1) * mHorizontalSpace) / columns;
    }

    /**
     * Uses only the 840 dp breakpoint. Widths from 600 to 839 dp get the compact 8 dp value,
     * unlike horizontal padding, which has a middle step.
     */
    public static int getVerticalPadding(Context context) {
        int screenWidthDp = context.getResources().getConfiguration().screenWidthDp;
        if (screenWidthDp >= 840) {
            return DisplayUtil.dip2px(context, 12);
        } else {
            return DisplayUtil.dip2px(context, 8);
        }
    }

    public static int getHorizontalPadding(Context context) {
        int screenWidthDp = context.getResources().getConfiguration().screenWidthDp;
        if (screenWidthDp >= 840) {
            return DisplayUtil.dip2px(context, 40);
        } else if (screenWidthDp >= 600) {
            return DisplayUtil.dip2px(context, 24);
        } else {
            return DisplayUtil.dip2px(context, 16);
        }
    }

    /**
     * Returns 0, 1 or 2 for widths below 600 dp, 600 to 839 dp, and 840 dp and up, matching the
     * other layout breakpoints.
     */
    public static int getMarginLevel(Context context) {
        int screenWidthDp = context.getResources().getConfiguration().screenWidthDp;
        if (screenWidthDp >= 840) {
            return 2;
        } else if (screenWidthDp >= 600) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Gives 4, 8 or 12 columns for the three width bands. calculateItemWidth divides by this
     * value, so it must stay above zero.
     */
    public static int getColumnCount(Context context) {
        int screenWidthDp = context.getResources().getConfiguration().screenWidthDp;
        if (screenWidthDp >= 840) {
            return 12;
        } else if (screenWidthDp >= 600) {
            return 8;
        } else {
            return 4;
        }
    }


    /**
     * Turns server link data into a LinkInfo, or null when nothing usable remains. Non-native
     * links pass through with type, URL and app name only. Native links pick a target app and then
     * either link into it or fall back to a download link.
     */
    public static LinkInfo buildLinkInfo(Context context, LinkDataCredit linkData) {
        if (linkData == null) {
            return null;
        }
        LinkInfo.Builder infoCompletion = new LinkInfo.Builder();
        if (TextUtils.equals(linkData.linkType, "NATIVE")) {
            if (linkData.multiplePackages != null && linkData.multiplePackages.size() != 0) {
                // Sorts the candidate list in place by its natural ordering, and the loop below
                // overwrites fields of linkData, so the caller's object is changed by this call.
                Collections.sort(linkData.multiplePackages);
                LinkDataCredit.PackageConfig info;
                for (int i = 0; i < linkData.multiplePackages.size(); i++) {
                    info = linkData.multiplePackages.get(i);
                    // The first candidate after sorting that has a package, a non-empty URL and
                    // passes the installed check for its version replaces the top-level link
                    // fields. Later candidates are ignored.
                    if (info != null && !TextUtils.isEmpty(info.packageName)
                            && !StringUtil.isEmptyOrNull(info.linkUrl)
                            && LinkInfoHelp.checkInstalledApp(context,
                            info.packageName, info.appVersion)) {
                        linkData.linkUrl = info.linkUrl;
                        linkData.packageName = info.packageName;
                        linkData.appVersion = info.appVersion;
                        break;
                    }
                }
            }
            boolean isOutside = false;
            // Only an explicit false from isPkgEnabled sets isOutside. Null and true both leave it
            // false.
            Boolean isEnable = OutsideApk.isPkgEnabled(context, linkData.packageName);
            if (isEnable != null && !isEnable) {
                isOutside = true;
            }
            // The native link is used when the app passes the installed check or isOutside is set,
            // and only if a link URL exists. Otherwise the download link is tried.
            if ((LinkInfoHelp.checkInstalledApp(context, linkData.packageName, linkData.appVersion) || isOutside) && !StringUtil.isEmptyOrNull(linkData.linkUrl)) {
                return infoCompletion.linkType(linkData.linkType)
                        .packageName(linkData.packageName)
                        .appVersion(linkData.appVersion)
                        .linkUrl(linkData.linkUrl)
                        .appName(linkData.appName)
                        .build();
            } else {
                // The download fallback carries type DOWNLOAD, the download URL and the app name,
                // but no package or version.
                if (LinkInfoHelp.isDownLink(linkData.downloadLink)) {
                    return infoCompletion.linkType("DOWNLOAD")
                            .linkUrl(linkData.downloadLink)
                            .appName(linkData.appName)
                            .build();
                } else {
                    return null;
                }
            }
        } else {
            return infoCompletion.linkType(linkData.linkType)
                    .linkUrl(linkData.linkUrl)
                    .appName(linkData.appName)
                    .build();
        }
    }

    /**
     * Compares against two fixed package names. Null or empty input yields false.
     */
    public static boolean isPictorialPackage(String packageName) {
        if (StringUtil.isEmpty(packageName)) {
            return false;
        }
        return "com.coloros.pictorial".equals(packageName) || "com.heytap.pictorial".equals(packageName);
    }

    /**
     * Environment 1 gets one stored string, 2 and 3 share a second, and every other value,
     * including 0, falls through to the third.
     */
    public static String getEnvBaseUrl() {
        int env = CreditConstant.getCreditEnv();
        if (env == 1) {
            return UCCommonXor8Provider.getNormalStrByDecryptXOR8("`||x{2''|a|if%|m{|&\u007fifqgd&kge'");
        } else if (env == 2 || env == 3) {
            return UCCommonXor8Provider.getNormalStrByDecryptXOR8("`||x{2''|a|if%|m{|;&\u007fifqgd&kge'");
        }
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("`||x{2''|a|if&`mq|ix&kge'");
    }

    /**
     * Shows the toast and then logs the calling stack frames, so each toast's origin appears in
     * the logs.
     */
    public static void showToast(Context context, String text) {
        CustomToast.showToast(context, text);
        logStackTrace("text:" + text);
    }

    public static void reportSignStatistics(Context context, String action, Map<String,String> params) {
        // Adds the requesting package to the caller's map, so params must not be null. The package
        // comes from the given context, or from the base application context when it is null.
        // Statistic id 3012 and page sign_page are fixed for every sign event.
        params.put("reqpkg", (context != null ? context : BaseApp.mContext).getPackageName());
        UcCreditDispatcherManager.getInstance().onStatistics("3012", "sign_page",
                action, params);
    }

    // Reads the caller package and business region from the launching intent and records them.
    public static HashMap<String, String> getLaunchParams(Activity activity) {
        Intent intent = activity.getIntent();
        // A null intent yields null instead of a map, so callers need a null check.
        if (intent == null) {
            return null;
        }
        String currentFromPkg = ServiceManager.getInstance().getFromPkgName();
        String fromPkg;
        // Extra reads are wrapped in try/catch. If reading fails, fromPkg becomes empty.
        try {
            fromPkg = intent.getStringExtra("KEY_FROM_PKG");
        } catch (Exception e) {
            UCLogUtil.e("Credit", e);
            fromPkg = "";
        }
        // Only a non-empty source package replaces the one held by ServiceManager. The map still
        // receives the raw value, which may be null or empty.
        if (!TextUtils.isEmpty(fromPkg)) {
            ServiceManager.getInstance().setFromPkgName(fromPkg);
        }
        UCLogUtil.e("Credit", "statistics compare fromPkg -> " + fromPkg + " currPkg -> " + currentFromPkg);
        HashMap<String, String> params = new HashMap<>();
        params.put("KEY_FROM_PKG", fromPkg);
        String buzRegion = "";
        try {
            buzRegion = intent.getStringExtra("KEY_BUZ_REGION");
        } catch (Exception e) {
            UCLogUtil.e("Credit", e);
        }
        UCLogUtil.e("Credit", "fromBusRegion -> " + buzRegion);
        // The region falls back from the intent extra to the region already stored in
        // ServiceManager, then to the device's current region. The result is stored back so later
        // lookups and cache keys use it.
        if (TextUtils.isEmpty(buzRegion)) {
            buzRegion = ServiceManager.getInstance().getBuzRegion();
        }
        if (TextUtils.isEmpty(buzRegion)) {
            buzRegion = UCDeviceInfoUtil.getCurRegion();
        }
        ServiceManager.getInstance().setBuzRegion(buzRegion);
        params.put("KEY_BUZ_REGION", buzRegion);
        return params;
    }

    /**
     * Status keys are this prefix followed by the yyyyMMdd day key.
     */
    private static final String KEY_CREDIT_STATUS_PREFIX = "key_credit_status_prefix_";

    /**
     * Records a status string in the set stored under the day of signTime. signTime is unboxed for
     * formatDayKey, so it must not be null. When that day has no set yet, every other key with
     * this prefix is removed first, so only one day's statuses are kept.
     */
    public static final void saveSignStatus(Long signTime, String status) {
        if (TextUtils.isEmpty(status)) {
            return;
        }
        String key = KEY_CREDIT_STATUS_PREFIX + formatDayKey(signTime);
        UCLogUtil.i("UcCreditSdk", "format date : " + key);
        Set<String> signStatusSet = SPreferenceCommonHelper.getStringSet(BaseApp.mContext, key, null);
        HashSet<String> newSignStatusSet = new HashSet<>();
        if (signStatusSet == null) {
            SharedPreferences sp = SPreferenceCommonHelper.getSharedPreference(BaseApp.mContext);
            SharedPreferences.Editor editor = sp.edit();
            Map<String, ?> all = sp.getAll();
            if(all!=null){
                Set<String> keys = all.keySet();
                for (String item : keys) {
                    if (!TextUtils.isEmpty(item) && item.startsWith(KEY_CREDIT_STATUS_PREFIX)
                            && !key.equalsIgnoreCase(item)) {
                        editor.remove(item);
                    }
                }
                editor.apply();
            }
        } else {
            // Copies the stored set into a new HashSet before adding, instead of changing the set
            // read from preferences.
            newSignStatusSet.addAll(signStatusSet);
        }
        // Only record the status if today's stored set does not contain it yet.
        String dateKey = TimeInfoHelper.getFormatDate();
        String todayKey = KEY_CREDIT_STATUS_PREFIX + dateKey;
        Set<String> todaySet = SPreferenceCommonHelper.getStringSet(BaseApp.mContext, todayKey, null);
        // The duplicate check reads the set under today's date from TimeInfoHelper, not the
        // signTime day. A status already present today therefore stops it from being written under
        // the signTime key.
        boolean signStatusReported= todaySet!=null && todaySet.contains(status);
        if (!signStatusReported) {
            newSignStatusSet.add(status);
            SPreferenceCommonHelper.setStringSet(BaseApp.mContext, key, newSignStatusSet);
        }
    }

    /**
     * Builds a yyyyMMdd string in the default time zone. Calendar months are 0-based, hence the
     * +1, and single-digit months and days are zero-padded. Example: month index 2 becomes 3 and
     * then 03, and day 5 becomes 05.
     */
    public static String formatDayKey(long signTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(signTime);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        month += 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return (year + "") + (month > 0 && month < 10 ? "0" + month : "" + month) +
                (day > 0 && day < 10 ? "0" + day : "" + day);
    }


    /**
     * The guide key holds only the most recent sign info JSON, whichever user or day it came from.
     */
    private static final String KEY_SIGN_INFO_GUIDE = "key_memory_sign_ingo_guide";
    /**
     * Per-day sign info keys append user, region and day to this prefix, giving one entry per
     * user, region and day.
     */
    private static final String KEY_SIGN_INFO_PREFIX = "key_memory_sign_ingo_prefix_v2";

    /**
     * Saves the JSON under the guide key and under the per-user, per-region, per-day key.
     */
    public static void saveSignInfo(String json, String userName, long cur) {
        // 缓存每日签到信息
        String key = KEY_SIGN_INFO_PREFIX + userName + ServiceManager.getInstance().getBuzRegion() + formatDayKey(cur);
        SPreferenceCommonHelper.setString(BaseApp.mContext, KEY_SIGN_INFO_GUIDE, json);
        String credits = SPreferenceCommonHelper.getString(BaseApp.mContext, key, "");
        // 缓存为空，清理本地缓存
        if (TextUtils.isEmpty(credits)) {
            // Removes every entry starting with the prefix plus user name, except the one built
            // from the dispatcher's host region and the day of cur. This only runs while no entry
            // exists yet for the current key.
            String prefix = KEY_SIGN_INFO_PREFIX + userName;
            String curKey = KEY_SIGN_INFO_PREFIX + userName + UcCreditDispatcherManager.getInstance().getHostRegion() + formatDayKey(cur);
            SharedPreferences sp = SPreferenceCommonHelper.getSharedPreference(BaseApp.mContext);
            SharedPreferences.Editor editor = sp.edit();
            Map<String, ?> all = sp.getAll();
            if (all != null) {
                Set<String> keys = all.keySet();
                for (String item : keys) {
                    if (!TextUtils.isEmpty(item) && item.startsWith(prefix) && !curKey.equalsIgnoreCase(item)) {
                        editor.remove(item);
                    }
                }
                editor.apply();
            }
        }
        // The per-day entry is overwritten with the latest JSON on every call, whether or not one
        // existed.
        SPreferenceCommonHelper.setString(BaseApp.mContext, key, json);
    }

    /**
     * Returns null when nothing is cached for the user, the stored business region and the current
     * date. Gson parse errors are not caught here.
     */
    public static GetDailySignInfoData getSignInfoCache(String userID) {
        String key = KEY_SIGN_INFO_PREFIX + userID + ServiceManager.getInstance().getBuzRegion() + TimeInfoHelper.getFormatDate();
        String json = SPreferenceCommonHelper.getString(BaseApp.mContext, key, "");
        if (!TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json,  GetDailySignInfoData.class);
        }
        return  null;
    }


    /**
     * Dialog counters are stored as JSON under this prefix plus banner, dialog type and device
     * region.
     */
    private static final String KEY_FLIP_DIALOG_PREFIX = "key_flip_dialog_prefix_";

    // 弹框频控
    public static boolean recordFlipTime(String banner, String dialogType, int day, int count,
                                         long curTime, long cachedStartTime, long cachedEndTime, String type) {

        // Decides whether a dialog may be shown and, if so, records curTime. The stored JSON holds
        // start and end times plus a times array. FIRST_FLIP allows the dialog only while the
        // array is empty. Other types allow it while fewer than count times fall inside the last
        // day days.
        String countKey = KEY_FLIP_DIALOG_PREFIX + banner + "_" + dialogType + "_" + UCDeviceInfoUtil.getCurRegion();
        String json = SPreferenceCommonHelper.getString(BaseApp.mContext, countKey, "");
        try {
            JSONObject jsonObj = parseJsonObject(json);
            // Start and end times are updated on every call but saved only when the dialog is
            // allowed.
            jsonObj.put("startTime", cachedStartTime);
            jsonObj.put("endTime", cachedEndTime);
            JSONArray jsonArray = jsonObj.optJSONArray("times");
            if (jsonArray == null) {
                jsonArray = new JSONArray();
            }
            boolean rateLimit;
            if ("FIRST_FLIP".equalsIgnoreCase(type)) {
                rateLimit = jsonArray.length() == 0;
            } else {
                // Window length in ms. Example: day 7 gives 604,800,000 ms; with count 2 and two
                // stored times inside that window, occurs is 2 and the dialog is refused.
                long period = day * 24 * 60 * 60 * 1000L;
                // The window is measured from the current clock, while curTime is the value that
                // gets recorded.
                long startTime = System.currentTimeMillis() - period;
                int occurs = 0;
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Non-numeric entries read as 0 through optLong, so they never fall inside a
                    // window.
                    if (jsonArray.optLong(i) >= startTime) {
                        occurs++;
                    }
                }
                rateLimit = occurs < count;
            }
            if (rateLimit) {
                // Appends curTime and saves the whole object. A refusal saves nothing.
                jsonArray.put(curTime);
                jsonObj.put("times", jsonArray);
                SPreferenceCommonHelper.setString(BaseApp.mContext, countKey, jsonObj.toString());
                return true;
            }
        } catch (JSONException e) {
            UCLogUtil.e("CreditSpHelper", e);
        }
        // Both a refusal and a JSON error return false.
        return false;
    }

    /**
     * Never returns null. Empty, null or unparseable input gives a fresh empty object, so callers
     * can write to it directly.
     */
    public static JSONObject parseJsonObject(String json) {
        JSONObject jsonObj = null;
        try {
            if (!TextUtils.isEmpty(json)) {
                jsonObj = new JSONObject(json);
            }
        } catch (Exception e) {
            UCLogUtil.e("CreditSpHelper", e);
        }
        if (jsonObj == null) {
            jsonObj = new JSONObject();
        }
        return jsonObj;
    }

    /**
     * Uses the same dispatcher-or-SDK split as the other account methods. On the SDK path the
     * callback is wrapped in SignInCallbackAdapter.
     */
    public static void reqSignInAccount2(Context context, AccountCallBack<AccountCallBack.ReSigninInfo> callBack) {
        if (hasAccountDispatcher(context)) {
            UcCreditDispatcherManager.getInstance().reqSignInAccount(context, callBack);
        } else {
            AccountAgent.reqSignInAccount(context, CreditConstant.appCode, new SignInCallbackAdapter(callBack));
        }
    }

    /**
     * Suffixed with the credit environment, so each environment keeps its own cached config map.
     */
    private static final String KEY_LAST_CONFIG_URL_PREFIX = "key_last_config_url_";

    /**
     * Looks up code in a JSON string-to-string map cached for the current environment. A missing
     * cache, a null parse result or a parse error gives an empty string, but a code absent from
     * the map gives null.
     */
    public static String getLastConfigValue(String code) {
        int env = CreditConstant.getCreditEnv();
        String json = SPreferenceCommonHelper.getString(BaseApp.mContext, KEY_LAST_CONFIG_URL_PREFIX + env, "");
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        // The type token carries the generic map type, so Gson builds a map of strings.
        Type mapType = new StringMapTypeToken().getType();
        try {
            HashMap<String, String> map = new Gson().fromJson(json, mapType);
            if(map==null){
                return "";
            }
            return map.get(code);
        } catch (Exception e) {
            UCLogUtil.e("UcCreditSdk", e.getMessage());
            return "";
        }
    }

    /**
     * Synchronous token lookup through the dispatcher or the account SDK, using the same split as
     * isLoggedIn.
     */
    public static String getToken2(final Context context) {
        if (CreditHelper2.hasAccountDispatcher(context)) {
            return UcCreditDispatcherManager.getInstance().getToken(context);
        } else {
            return AccountAgent.getToken(context, CreditConstant.appCode);
        }
    }

    /**
     * Runs getToken2 on a worker thread and posts the result. The returned LiveData holds no value
     * until then, and each call creates a new one.
     */
    public static LiveData<String> getTokenAsync(final Context context) {
        final MutableLiveData<String> cache = new MutableLiveData<>();
        BackgroundExecutor.runOnWorkThread(() -> {
            final String token = CreditHelper2.getToken2(context);
            cache.postValue(token);
        });
        return cache;
    }

    /**
     * Returns null when no package name is reported or the package is not found. The returned info
     * includes activities.
     */
    public static PackageInfo getUcPackageInfo(Context context) {
        String ucPkg = ApkInfoHelper.getUcPackage(context);
        if (!TextUtils.isEmpty(ucPkg)) {
            try {
                return context.getPackageManager().getPackageInfo(ucPkg, PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                UCLogUtil.e("CreditPkgUtil", e);
            }
        }
        return null;
    }

    public static boolean isUcAppInstalled(Context context) {
        return ApkInfoHelper.hasAPK(context, UCCommonXor8Provider.getUCPackageName());
    }

    /**
     * Chooses the sign activity intent action. If the user center app is installed, one of three
     * stored actions is used: sIsExp is checked first, then isOrange. Otherwise a plain action is
     * picked by sIsExp and then by colour flag. Orange takes precedence over red, and green is the
     * default.
     */
    public static String getSignActivityAction(Context context) {
        if (isUcAppInstalled(context)) {
            String action;
            if (UCRuntimeEnvironment.sIsExp) {
                action = UCCommonXor8Provider.getNormalStrByDecryptXOR8("gxxg&}{mkmf|mz&af|mf|&ik|agf&mpx&kzmla|{&{aof");
            } else if (UCRuntimeEnvironment.isOrange) {
                action = UCCommonXor8Provider.getNormalStrByDecryptXOR8("gxxg&}{mkmf|mz&af|mf|&ik|agf&zmidem&kzmla|{&{aof");
            } else {
                action = UCCommonXor8Provider.getNormalStrByDecryptXOR8("gxxg&}{mkmf|mz&af|mf|&ik|agf&kzmla|{&{aof");
            }
            return action;
        } else {
            String action;
            if (UCRuntimeEnvironment.sIsExp) {
                if (UCRuntimeEnvironment.isOrange) {
                    action = "com.veldatia.action.activity.credits.sign.orange.exp";
                } else if (UCRuntimeEnvironment.isRed) {
                    action = "com.veldatia.action.activity.credits.sign.red.exp";
                } else {
                    action = "com.veldatia.action.activity.credits.sign.green.exp";
                }
            } else {
                if (UCRuntimeEnvironment.isOrange) {
                    action = "com.veldatia.action.activity.credits.sign.orange";
                } else if (UCRuntimeEnvironment.isRed) {
                    action = "com.veldatia.action.activity.credits.sign.red";
                } else {
                    action = "com.veldatia.action.activity.credits.sign.green";
                }
            }
            return action;
        }
    }

    /**
     * Logs only frames of the current thread whose text contains usercenter, which keeps the
     * output short. getAllStackTraces snapshots every thread, but only this thread's entry is
     * read.
     */
    public static void logStackTrace(String content) {
        UCLogUtil.d("CreditToast logStackTrace " + content);
        Map<Thread, StackTraceElement[]> stackTraces = Thread.getAllStackTraces();
        if (stackTraces == null) {
            return;
        }
        StackTraceElement[] stackTrace = stackTraces.get(Thread.currentThread());
        if (stackTrace == null) {
            return;
        }
        for (StackTraceElement element : stackTrace) {
            if (element != null && element.toString() != null && element.toString().contains("usercenter")) {
                UCLogUtil.d("CreditToast logStackTrace:" + element.toString());
            }
        }
    }

}
