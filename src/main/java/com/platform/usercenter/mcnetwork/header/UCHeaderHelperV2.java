package com.platform.usercenter.mcnetwork.header;

import android.content.Context;

import java.util.HashMap;
import java.util.Locale;

/** The second set of member-center request headers: region, language and system, from the business's OS header. */
public final class UCHeaderHelperV2 {

    private UCHeaderHelperV2() {
    }

    public static HashMap<String, String> buildHeader(Context context, IBizHeaderManager header) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Accept-Language", Locale.getDefault().toLanguageTag());
        IOsHeader os = header == null ? null : header.getOsHeader();
        if (os == null) {
            return map;
        }
        UCHeaderHelperV1.putIfSet(map, "X-Client-Region", os.getHostRegion(context));
        UCHeaderHelperV1.putIfSet(map, "X-Setting-Region", os.getSettingRegion(context));
        UCHeaderHelperV1.putIfSet(map, "X-BusinessSystem", os.getBusinessSystem(context));
        UCHeaderHelperV1.putIfSet(map, "X-Device-Type", os.getDeviceType(context));
        map.put("X-Is-Exp", String.valueOf(os.isExp(context)));
        map.put("X-External-Device", String.valueOf(os.isExternalDevice(context)));
        return map;
    }
}
