/*
 * Configures the statistics manager from init parameters and records events under a country-based
 * app key. init needs a non-empty url; without one it logs an error and returns before configuring
 * anything, and the country code stays empty. With a url, it maps the country code to a prefix and
 * registers the url under that prefix. onEvent reads the code that init stored.
 */
package app.statistic;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

import log.ErrorLog;
import statistic.upload.StatisticManager;

/**
 *统计
 */
public class PaySdkStatistic implements StatisticClient2 {

    private String countryCode = "";

    @Override
    public void init(Context applicationContext, Map<String, String> initParams) {
        String url = initParams.get("url");
        if (TextUtils.isEmpty(url)) {
            ErrorLog.error("kibana url is null");
            return;
        }
        String code = initParams.get("country_code");
        // A null country code is stored as empty, since switching on a null String raises
        // NullPointerException.
        countryCode = code == null ? "" : code;
        String prex;
        // Example: "IN" gives the prefix IN and the parameter key "IN2015198"; "US" or an empty
        // code falls to SG.
        switch (countryCode) {
            case "IN":
                prex = "IN";
                break;
            case "CN":
                prex = "CN";
                break;
            default:
                prex = "SG";
                break;
        }

        Log.e("dev", "initStatistic===" + url);
        StatisticManager.getInstance().init(applicationContext.getApplicationContext(), "20151",
                new StatisticUploader(applicationContext));
        StatisticManager.getInstance().addExtraParam(prex + 2015198, url);
        StatisticManager.getInstance().setMaxNum(1);
        StatisticManager.getInstance().setUploadSize(1);
        StatisticManager.getInstance().setDebug(false);//打印统计日志
    }

    @Override
    public void onEvent(Context context, String eventId, Map<String, String> initParams) {
        String appkey;
        // An empty code, as left when init was not run or had no url, gives "CN2015198", whereas
        // init defaults to SG. Any other code besides CN or IN gives "SG2015198".
        if (!TextUtils.isEmpty(countryCode)) {
            if (TextUtils.equals(countryCode, "CN") || TextUtils.equals(countryCode, "IN")) {
                appkey = countryCode + 2015198;
            } else {
                appkey = "SG2015198";
            }
        } else {
            appkey = "CN2015198";
        }
        StatisticManager.getInstance().recordEvent(context, "2015198", "PaySDK",
                "PaySDK", "SDK", eventId, countryCode, appkey, initParams);
    }

    @Override
    public void onEvent2(Context context, String eventCode, Map<String, String> initParams) {

    }
}
