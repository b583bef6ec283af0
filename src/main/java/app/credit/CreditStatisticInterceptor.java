/*
 * Forwards statistic events from the web bridge to the TrackApi instance obtained with 3012L,
 * after logging the event id and parameter map.
 */
package app.credit;

import androidx.annotation.Nullable;

import com.heytap.webpro.tbl.jsbridge.interceptor.impl.StatisticInterceptor;
import com.oplus.nearx.track.TrackApi;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.Map;

public class CreditStatisticInterceptor extends StatisticInterceptor {
    @Override
    public void onStatistic(String group, String eventId, @Nullable Map<String, String> hashMap, boolean eventNow) {
        // A null map is logged as an empty string, but the map is still passed to trackEvent as
        // given, null included.
        UCLogUtil.e("UcCreditSdk","UwsStatisticServiceIm:eventID："+eventId+",hashMap"+(hashMap==null?"":hashMap.toString()));
        TrackApi.getInstance(3012L)
                .trackEvent(group, eventId, hashMap);
    }
}
