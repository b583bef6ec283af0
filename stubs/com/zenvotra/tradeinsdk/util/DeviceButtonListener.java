// Stand-in for the absent trade-in SDK (com.zenvotra.tradeinsdk): not in the tree, not served by Maven; only the members its screens call.
package com.zenvotra.tradeinsdk.util;

import com.zenvotra.tradeinsdk.constant.Partners;
import com.zenvotra.tradeinsdk.core.ApiClient;

/** Hears the hardware buttons that an app only learns of through system broadcasts ("HOME_BUTTON", "POWER_BUTTON"). */
public interface DeviceButtonListener {
    void onDeviceButtonPressed(String key);

    /** The partner of the SDK session (the screens' ApiClient is made before any button test runs). */
    static Partners getPartner() {
        return ApiClient.getInstance(null).getPartner();
    }
}
