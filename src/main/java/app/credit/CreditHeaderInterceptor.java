/*
 * Builds the headers that the web container's H5 bridge attaches to requests, merging V1 headers,
 * V2 headers and open ID headers into one JSONObject. buildHeaders empties the static headerJson,
 * refills it and returns that same object. Every caller and every instance therefore shares one
 * mutable result, which the next call overwrites. getH5HeaderInfo turns JSON errors into
 * HandleException.
 */
package app.credit;

import android.content.Context;

import com.heytap.webpro.tbl.common.exception.HandleException;
import com.heytap.webpro.tbl.jsbridge.interceptor.impl.HeaderInterceptor;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.mcnetwork.header.UCHeaderHelperV1;
import com.platform.usercenter.mcnetwork.header.UCHeaderHelperV2;
import com.platform.usercenter.mcnetwork.safe.access.OpenidAccess;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreditHeaderInterceptor extends HeaderInterceptor {

    /**
     * Shared static object, shared across instances; it is emptied and refilled on each call.
     */
    public static final JSONObject headerJson = new JSONObject();

    public final JSONObject buildHeaders() throws JSONException {
        // The names are taken as a separate JSONArray first, so removing keys does not disturb the
        // loop over them.
        JSONArray oldNames = headerJson.names();
        if (oldNames != null) {
            for (int i = 0; i < oldNames.length(); i++) {
                headerJson.remove(oldNames.getString(i));
            }
        }
        final CreditBizHeader2 header = new CreditBizHeader2();
        Map<String, String> headerHashMap = UCHeaderHelperV1.buildHeader(BaseApp.mContext, header);
        HashMap<String, String> headerHashMapV2 = UCHeaderHelperV2.buildHeader(BaseApp.mContext, header);
        if (headerHashMap != null) {
            // putAll runs second, so a V2 value replaces a V1 value under the same key. When V1
            // returns null, a fresh empty map is used and the V2 map is not added.
            headerHashMap.putAll(headerHashMapV2);
        } else {
            headerHashMap = new HashMap<>();
        }
        // Open ID headers are added only while the shared object holds none of these keys; it is
        // emptied above, so they are fetched on each call.
        boolean isContainsOpenId = headerJson.has("X-Client-GUID") || headerJson.has("X-Client-AUID") || headerJson.has("X-Client-OUID");
        if (!isContainsOpenId) {
            // headerHashMap is never null here.
            headerHashMap.putAll(OpenidAccess.getOpenIdHeader(BaseApp.mContext));
        }

        if (headerHashMap != null && headerHashMap.size() > 0) {
            for (String key : headerHashMap.keySet()) {
                // Each map entry becomes a string field of the shared object.
                headerJson.put(key, headerHashMap.get(key));
            }
        }
        return headerJson;
    }

    @Override
    public JSONObject getH5HeaderInfo(Context context, String url) throws HandleException {
        try {
            return buildHeaders();
        } catch (JSONException e) {
            UCLogUtil.e("UwsHeaderInterceptorImpl", e);
            // Only the message is carried over; the JSONException is not attached as a cause.
            throw new HandleException(e.getMessage());
        }
    }


}
