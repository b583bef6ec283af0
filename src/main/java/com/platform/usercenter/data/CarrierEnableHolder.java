/*
 * Holds on or off switches for each carrier, read from JSON, and reports whether the device's
 * current operator is enabled; only the string "1" counts as enabled.
 */
package com.platform.usercenter.data;

import android.content.Context;

import com.platform.usercenter.utils.SimUtils;

import org.json.JSONObject;

public class CarrierEnableHolder {

    private static final String OPT_ENABLE = "1";
    String cu;    //unicom enable or not
    String ct;    //telecom enable or not
    String cm;    //mobile enable or not

    public boolean isCarrierEnable(Context context) {
        String opt = SimUtils.getOperatorType(context);
        switch (opt) {
            case "CU":
                return OPT_ENABLE.equals(cu);
            case "CT":
                return OPT_ENABLE.equals(ct);
            case "CM":
                return OPT_ENABLE.equals(cm);
            // Any other operator type is treated as enabled.
            default:
                return true;
        }
    }

    public CarrierEnableHolder(JSONObject jsonObject) {
        // A missing key defaults to "1", so a carrier that is absent from the JSON stays enabled.
        ct = jsonObject.optString("CT", OPT_ENABLE);
        cm = jsonObject.optString("CM", OPT_ENABLE);
        cu = jsonObject.optString("CU", OPT_ENABLE);
    }

    private CarrierEnableHolder() {
    }
}
