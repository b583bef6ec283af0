package com.platform.usercenter.credits;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.platform.usercenter.BaseApp;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.ApkInfoHelper;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.Map;

@Keep
public class ServiceManager {

    /**
     * Lazy singleton with no locking; two threads calling getInstance at the same time could each
     * build their own instance.
     */
    private static ServiceManager instance;
    private String fromPkgName;
    private String servingAppCode;

    private String buzRegion;


    /**
     * @return Return ServiceManager interface
     */
    public static ServiceManager getInstance() {
        if (null == instance) {
            instance = new ServiceManager();
        }
        return instance;
    }

    private ServiceManager() {
    }

    /**
     *
     * @param context 上下文
     * @return 返回服务Map参数
     */
    public Map<String, String> getExtMap(final Context context) {
        Map<String, String> map = new ArrayMap<>();
        // The values are strings; the boolean below is turned into "true" or "false" by appending
        // an empty string.
        map.put("changeRegionFlag", "1");
        map.put("memberBrand", UcCreditDispatcherManager.getInstance().getMemberBrand(context));
        map.put("isExternalDevice", UcCreditDispatcherManager.getInstance().isExternalDevice(context) + "");
        return map;
    }

    /**
     * @return 返回包名
     */
    public String getFromPkgName() {
        // The package name is cached only once it is non-empty, so an empty lookup result is tried
        // again on the next call.
        if (TextUtils.isEmpty(fromPkgName)) {
            UCLogUtil.d("statistics get fromPkgName -> null");
            fromPkgName = ApkInfoHelper.getPackageName(BaseApp.mContext);
        }
        return fromPkgName;
    }

    /**
     * @return 返回Code
     */
    public String getServingAppCode() {
        if (TextUtils.isEmpty(servingAppCode)) {
            try {
                // GET_META_DATA is required, or metaData comes back unfilled. If the manifest has
                // no meta-data at all, metaData is null and the fallback code is used.
                ApplicationInfo ai = BaseApp.mContext.getPackageManager().
                        getApplicationInfo(ApkInfoHelper.getPackageName(BaseApp.mContext),
                                PackageManager.GET_META_DATA);
                // getInt returns 0 when the "AppCode" key is absent, so the cached value becomes
                // "0" and no lookup is made again.
                servingAppCode = ai.metaData != null
                        ? String.valueOf(ai.metaData.getInt("AppCode")) : "3012";
            } catch (PackageManager.NameNotFoundException e) {
                UCLogUtil.e(e);
                // The fallback is also used when the package itself cannot be found.
                servingAppCode = "3012";
            }

        }

        return servingAppCode;
    }


    /**
     * @param servingAppCode : Serving application code for each charge
     */
    public void setServingAppCode(String servingAppCode) {
        this.servingAppCode = servingAppCode;
    }


    /**
     * @param buzRegion : buz region
     */
    public void setBuzRegion(String buzRegion) {
        UCLogUtil.d("statistics set buzRegion -> " + buzRegion);
        this.buzRegion = buzRegion;
    }

    /**
     * @param fromPkgName : From the pkgName of track
     */
    public void setFromPkgName(String fromPkgName) {
        UCLogUtil.d("statistics set fromPkgName -> " + fromPkgName);
        this.fromPkgName = fromPkgName;
    }

    /**
     * get buzRegion
     */
    public String getBuzRegion() {
        return buzRegion;
    }

}
