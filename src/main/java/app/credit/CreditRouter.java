package app.credit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.heytap.webpro.tbl.utils.WebProUrlWrapper;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.basic.core.mvvm.BaseNetworkBound;
import com.platform.usercenter.basic.provider.UCCommonXor8Provider;
import com.platform.usercenter.credits.UcCreditDispatcherManager;
import com.platform.usercenter.credits.data.CreditUrlProvider;
import com.platform.usercenter.credits.data.request.GetServerConfigRequest;
import com.platform.usercenter.credits.sdk.CreditConstant;
import com.platform.usercenter.credits.ui.CreditMarketNewActivity;
import com.platform.usercenter.credits.ui.CreditSignMainActivity;
import com.platform.usercenter.credits.ui.LoadingConfigUrlActivity;
import com.platform.usercenter.support.util.FlexibleActivityUtil;
import com.platform.usercenter.tools.ApkInfoHelper;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.os.UCRuntimeEnvironment;
import com.platform.usercenter.tools.os.Version;
import com.platform.usercenter.tools.storage.SPreferenceCommonHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class CreditRouter {
    private static final String TAG = "UcCreditSdk";

    /**
     * Resolves urlType through the last cached config. With no value, LoadingConfigUrlActivity is
     * started with url_type and the extras. With a value, the URL is written into extra under
     * "url" and then routed. A null extra is replaced, but a caller's bundle is changed in place.
     * Afterwards the config is refetched in the background if its stored fetch time is stale.
     */
    public static void openCreditUrl(Context context, String urlType, Bundle extra) {
        String url = CreditHelper2.getLastConfigValue(urlType);
        if (TextUtils.isEmpty(url)) {
            int flag = LoadingConfigUrlActivity.DEFAULT_FLAG;
            Intent intent = new Intent();
            intent.putExtra("url_type", urlType);
            if (extra != null) {
                intent.putExtras(extra);
            }
            // A non-Activity context has no task to join, so starting an activity from it needs
            // NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.setClass(context, LoadingConfigUrlActivity.class);
            context.startActivity(intent);
        } else {
            if (extra == null) {
                extra = new Bundle();
            }
            extra.putString("url", url);
            if (context != null) {
                boolean forceSdk = extra.getBoolean("EXTRA_IS_FORCE_SDK", false);
                if(forceSdk){
                    handlerDeeplinkUrl(context, extra);
                }else{
                    String ucDeeplinkUrl = extra.getString("url");
                    if (TextUtils.isEmpty(ucDeeplinkUrl)) {
                        UCLogUtil.e(TAG, "deeplinkUserCentMarker TextUtils.isEmpty(url)");
                    } else {
                        try {
                            // The whole target URL is percent-encoded so it travels as a single
                            // query value; for example "a:b/c" becomes "a%3Ab%2Fc".
                            String urlEncode = URLEncoder.encode(ucDeeplinkUrl, "UTF-8");
                            String jumpUrl = "uc://platform.usercenter.com/creditMarket?url=" + urlEncode;
                            boolean result = startDeeplink(context, jumpUrl, extra);
                            if (!result) {
                                handlerDeeplinkUrl(context, extra);
                            }
                        } catch (UnsupportedEncodingException e) {
                            UCLogUtil.e(TAG, e);
                        }
                    }
                }
            }else{
                UCLogUtil.e(TAG, "deeplinkUserCentMarker context == null || exParam == null");
            }
            // The timestamp key is per credit environment, so each environment keeps its own
            // refresh time. A missing value reads as 0, which counts as stale.
            long lastTime = SPreferenceCommonHelper.getLong(BaseApp.mContext, "key_last_config_url_time_" + CreditConstant.getCreditEnv(), 0L);
            // 时间异常或距上次拉取超过7天时重新拉取配置
            boolean bNeedPullConfigUrl = false;
            // A stored time in the future means the clock has moved back, so the config is
            // refetched instead of waiting.
            if (System.currentTimeMillis() < lastTime) {
                bNeedPullConfigUrl = true;
            } else if ((System.currentTimeMillis() - lastTime) > 604800000L) {
                bNeedPullConfigUrl = true;
            }
            if (bNeedPullConfigUrl) {
                // The region is initialised before the request is built. The LiveData returned by
                // asLiveData is dropped, so this call neither waits for the fetch nor sees its
                // result.
                CreditInitializer.initRegion();
                CreditRepositoryImpl creditRepository = new CreditRepositoryImpl();
                GetServerConfigRequest request = new GetServerConfigRequest("sdk.pull.config.jumpLink");
                new BaseNetworkBound<>(creditRepository.new ServerConfigCall(request)).asLiveData();
            }
        }
    }

    public static String getInstructionUrl(Context context) {
        // A cached creditInstructionsUrl takes priority. Otherwise the fixed instruction page path
        // on the market host is returned.
        String url = CreditHelper2.getLastConfigValue("creditInstructionsUrl");
        if (!TextUtils.isEmpty(url)) {
            UCLogUtil.d(TAG, "h5 fixed getLoadUrl creditInstructions:" + url);
            return url;
        }
        return CreditUrlProvider.getCreditsMarketHost() + String.format("/credit/instruction/index.html");
    }

    //跳转积分商城前端页面
    public static boolean startMarketActivity(Context context, Bundle exParam) {
        // Starts the in-app market page with exParam's extras copied in. Any exception, including
        // a null context, is logged and reported as false.
        try {
            Intent intent = new Intent();
            intent.putExtra("extra_key_is_market_first_load", true);
            intent.setClass(context, CreditMarketNewActivity.class);
            intent.putExtra("ACTIVITY_EXTRA_APP_CODE", CreditConstant.appCode);
            String url = "";
            if (exParam != null) {
                intent.putExtras(exParam);
                url = exParam.getString("url", "");
            }
            // A flexible-window launch needs isFlexibleActivity=true in the URL query and also an
            // Activity context. For example,
            // "?isFlexibleActivity=true&flexiblePosition=2&isDescendant=true" passes position 2
            // and descendant true.
            WebProUrlWrapper webProUrl = WebProUrlWrapper.parse(url);
            if (TextUtils.equals(webProUrl.getQueryParameter("isFlexibleActivity"), "true")
                    && (context instanceof Activity)) {
                // A missing or non-numeric flexiblePosition throws here and lands in the catch, so
                // nothing starts and the method returns false.
                int position = Integer.parseInt(webProUrl.getQueryParameter("flexiblePosition"));
                boolean descendant = TextUtils.equals("true", webProUrl.getQueryParameter("isDescendant"));
                FlexibleActivityUtil.startActivity((Activity) context, intent, position, descendant);
            } else {
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
            return true;
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
            return false;
        }
    }
    //跳转积分签到前端页面
    public static boolean startSignActivity(Context context) {
        UCLogUtil.i(TAG, "------startCreditSignActivityInSdk");
        // Always targets the in-app sign page and returns false only when startActivity throws.
        try {
            Intent intent = new Intent();
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.setClass(context, CreditSignMainActivity.class);
            intent.putExtra("ACTIVITY_EXTRA_APP_CODE", CreditConstant.appCode);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
            return false;
        }
    }


    //处理deeplink跳转
    public static boolean handlerDeeplinkUrl(Context context, Bundle exParam) {
        // Tries the deeplink carried in exParam's "url". For an http(s) URL that deeplink is its
        // "deeplink" query parameter; for anything else it is the URL itself. If that does not
        // start, force-SDK callers get the in-app market page and all other callers go through
        // startMarketAction.
        String url = "";
        boolean bForceSdk = false;
        if (exParam != null) {
            url = exParam.getString("url");
            bForceSdk = exParam.getBoolean("EXTRA_IS_FORCE_SDK", false);
        }
        UCLogUtil.i(TAG, "------startCreditMarketActivity url：" + url + "  bForceSdk:" + bForceSdk);
        boolean flag = false;
        if (exParam == null) {
            UCLogUtil.w(TAG, "handlerDeeplinkUrl exParam == null");
        } else {
            String url2 = exParam.getString("url");
            if (context != null && !TextUtils.isEmpty(url2)) {
                boolean isNetworkUrl = URLUtil.isNetworkUrl(url2);
                if (isNetworkUrl) {
                    Uri createUrl = Uri.parse(url2);
                    // This is null when the query has no deeplink parameter; startDeeplink then
                    // returns false and the fallback runs.
                    String deeplink = createUrl.getQueryParameter("deeplink");
                    flag = startDeeplink(context, deeplink, exParam);
                } else {
                    flag = startDeeplink(context, url2, exParam);
                }
            }else{
                UCLogUtil.w(TAG, "handlerDeeplinkUrl url == null");
            }
        }
        if (flag) {
            //直接跳转成功
            return true;
        }else {
            if(bForceSdk){
                //直接跳转  即使前端地址为空也跳转
                return startMarketActivity(context, exParam);
            }else{
                // The result reflects whether the market action or its in-app fallback started.
                return startMarketAction(context,exParam);
            }
        }
    }
    //跳转积分商城deeplink
    public static boolean startDeeplink(Context context, String deeplink, Bundle exParam) {
        // An empty deeplink returns false without any lookup. Otherwise the link is launched only
        // if queryIntentActivities finds a handler, so a missing target app means the caller falls
        // back instead of catching an exception.
        if(TextUtils.isEmpty(deeplink)){
            UCLogUtil.w(TAG, "startDeeplink exParam == null");
            return false;
        }
        Uri url2 = Uri.parse(deeplink);
        Intent intent1 = new Intent(Intent.ACTION_VIEW, url2);
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> shareIntent = packageManager.queryIntentActivities(intent1, 0);
        boolean ableDeeplink = !shareIntent.isEmpty();
        if (ableDeeplink) {
            //找到可用deeplink
            try {
                // A new intent is built instead of reusing intent1, and exParam's extras are added
                // to it. No NEW_TASK flag is set on this path.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(deeplink));
                intent.putExtras(exParam);
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                UCLogUtil.e(TAG, e);
                return false;
            }
        }
        return false;
    }

    //跳转积分商城
    public static boolean startMarketAction(Context context, Bundle exParam) {
        // Chooses the market action from whether the user-center app is installed and from the
        // build flags. The action is launched inside the user-center package if it resolves. If it
        // does not resolve, or the launch throws, the method falls back to startMarketActivity and
        // returns that result.
        String action;
        if (CreditHelper2.isUcAppInstalled(context)) {
            // With the app installed, the action is decoded by UCCommonXor8Provider; experimental
            // builds pass the same encoded string as orange builds.
            if (UCRuntimeEnvironment.sIsExp) {
                action = UCCommonXor8Provider.getNormalStrByDecryptXOR8("gxxg&}{mzkmf|mz&af|mf|&ik|agf&mpx&kzmla|{&eizcm|");
            } else {
                if (UCRuntimeEnvironment.isOrange) {
                    action = UCCommonXor8Provider.getNormalStrByDecryptXOR8("gxxg&}{mzkmf|mz&af|mf|&ik|agf&mpx&kzmla|{&eizcm|");
                } else {
                    action = UCCommonXor8Provider.getNormalStrByDecryptXOR8("gxxg&}{mzkmf|mz&af|mf|&ik|agf&kzmla|{&eizcm|");
                }
            }
        } else {
            // Without the app, the action is a plain string chosen first by the experimental flag,
            // then by orange, then red, otherwise green.
            if (UCRuntimeEnvironment.sIsExp) {
                if (UCRuntimeEnvironment.isOrange) {
                    action = "com.veldatia.action.activity.credits.market.orange.exp";
                } else if (UCRuntimeEnvironment.isRed) {
                    action = "com.veldatia.action.activity.credits.market.red.exp";
                } else {
                    action = "com.veldatia.action.activity.credits.market.green.exp";
                }
            } else {
                if (UCRuntimeEnvironment.isOrange) {
                    action = "com.veldatia.action.activity.credits.market.orange";
                } else if (UCRuntimeEnvironment.isRed) {
                    action = "com.veldatia.action.activity.credits.market.red";
                } else {
                    action = "com.veldatia.action.activity.credits.market.green";
                }
            }
        }
        // Resolution is checked first, so an action nobody handles goes to the fallback without an
        // exception.
        boolean result = IntentResolver.canResolveIntent(context, action);
        if (result) {
            try {
                Intent intent = new Intent();
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.setAction(action);
                String ucPackage = ApkInfoHelper.getUcPackage(context);
                // Pinning the package restricts delivery of the action to the user-center app.
                intent.setPackage(ucPackage);
                intent.putExtra("APP_CODE", CreditConstant.appCode);
                intent.putExtra("KEY_FROM_PKG", context.getApplicationContext().getPackageName());
                intent.putExtra("KEY_BUZ_REGION", UcCreditDispatcherManager.getInstance().getHostRegion());
                intent.putExtra("extra_key_is_market_first_load", true);
                // exParam's extras are added last, so any of its keys that match APP_CODE,
                // KEY_FROM_PKG or the other keys overwrite them.
                if (exParam != null) {
                    intent.putExtras(exParam);
                }
                context.startActivity(intent);
            } catch (Exception e) {
                UCLogUtil.e(TAG, e);
                result = startMarketActivity(context, exParam);
            }
        } else {
            result = startMarketActivity(context, exParam);
        }
        return result;

    }
    /**
     * 跳转积分签到
     */
    public static boolean startSignAccordingAction(Context context, Bundle exParam) {
        // Force-SDK callers, and devices where Version.hasL() is false, go straight to the in-app
        // sign page.
        boolean bForceSdk = false;
        if (exParam != null) {
            bForceSdk = exParam.getBoolean("EXTRA_IS_FORCE_SDK", false);
        }
        UCLogUtil.i(TAG, "------startCreditSignActivity bForceSdk:" + bForceSdk);
        if (bForceSdk || !Version.hasL()) {
            return startSignActivity(context);
        }
        boolean bResult = false;
        // Otherwise the action from CreditHelper2 is launched inside the user-center package when
        // it resolves, and CreditSignMainActivity is used when it does not. A launch that throws
        // is retried through startSignActivity.
        String action = CreditHelper2.getSignActivityAction(context);
        UCLogUtil.i(TAG, "------ startCreditSignActivityAccordAction action:" + action);
        try {
            Intent intent = new Intent();
            // The flag is set before the branch below, so it applies to both the action intent and
            // the in-app fallback.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (IntentResolver.canResolveIntent(context, action)) {
                intent.setAction(action);
                String ucPackage = ApkInfoHelper.getUcPackage(context);
                intent.setPackage(ucPackage);
                intent.putExtra("APP_CODE", CreditConstant.appCode);
                intent.putExtra("KEY_FROM_PKG", context.getApplicationContext().getPackageName());
                intent.putExtra("KEY_BUZ_REGION", UcCreditDispatcherManager.getInstance().getHostRegion());
                if (exParam != null) {
                    intent.putExtras(exParam);
                }
            } else {
                // The in-app fallback keeps the NEW_TASK flag but does not receive exParam's
                // extras.
                intent.setClass(context, CreditSignMainActivity.class);
                intent.putExtra("ACTIVITY_EXTRA_APP_CODE", CreditConstant.appCode);
            }
            context.startActivity(intent);
            bResult = true;
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
            bResult = startSignActivity(context);
        }
        return bResult;
    }
}
