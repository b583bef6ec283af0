/*
 * Adds credit-specific fields to the base interceptor's basic info. After the parent fills its
 * maps, it adds the caller package, the device region and the business region to map80. It then
 * puts a store-support flag and the service manager's extra entries into nonSensitiveMap.
 */
package app.credit;

import android.content.Context;

import com.platform.usercenter.credits.ServiceManager;
import com.platform.usercenter.mws.interceptor.MwsBasicInfoInterceptor;
import com.platform.usercenter.tools.device.UCDeviceInfoUtil;

public class CreditBasicInfoInterceptor extends MwsBasicInfoInterceptor {
    @Override
    public void handleCustomBasicInfo(Context context) {
        // The parent runs first, so any key written below with the same name replaces the parent's
        // value.
        super.handleCustomBasicInfo(context);
        map80.put("fromPackageName", context.getPackageName());
        map80.put("deviceRegion", UCDeviceInfoUtil.getCurRegion());
        map80.put("buzRegion", ServiceManager.getInstance().getBuzRegion());
        // Concatenating with "" stores the boolean as the text "true" or "false".
        nonSensitiveMap.put("isSupportHeytapStore", CreditHelper.isSupportHeytapStore(context) + "");
        // putAll runs last, so an extra-map key that matches one set above replaces it.
        nonSensitiveMap.putAll(ServiceManager.getInstance().getExtMap(context));
    }
}
