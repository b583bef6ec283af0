/*
 * Implements the OS header by forwarding every query to the UcCreditDispatcherManager singleton,
 * so device type, regions and the exp and external-device flags are whatever the dispatcher
 * reports. CreditBizHeader2 hands this header out only while an external-info dispatcher is
 * registered.
 */
package app.credit;

import android.content.Context;

import com.platform.usercenter.credits.UcCreditDispatcherManager;
import com.platform.usercenter.mcnetwork.header.IOsHeader;

public class CreditOsHeader implements IOsHeader {

    @Override
    public String getBusinessSystem(Context context) {
        return UcCreditDispatcherManager.getInstance().getBusinessSystem(context);
    }

    @Override
    public String getDeviceType(Context context) {
        return UcCreditDispatcherManager.getInstance().getDeviceType(context);
    }

    @Override
    public boolean isExp(Context context) {
        return UcCreditDispatcherManager.getInstance().isExp(context);
    }

    @Override
    public String getHostRegion(Context context) {
        // Unlike the other lookups, the dispatcher's host-region call takes no context, so the
        // argument is not passed on.
        return UcCreditDispatcherManager.getInstance().getHostRegion();
    }

    @Override
    public String getSettingRegion(Context context) {
        return UcCreditDispatcherManager.getInstance().getSettingRegion(context);
    }

    @Override
    public boolean isExternalDevice(Context context) {
        return UcCreditDispatcherManager.getInstance().isExternalDevice(context);
    }
}
