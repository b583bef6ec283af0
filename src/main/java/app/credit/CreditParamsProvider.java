/*
 * Supplies request parameters and their signature for parallel web preload. getParams returns the
 * business region, the current time and a JSON business header in a sorted map. getSign joins
 * key=value pairs and returns their MD5 hex digest.
 */
package app.credit;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.heytap.webpro.preload.parallel.tbl.param.IParamsProvider;
import com.platform.usercenter.credits.ServiceManager;
import com.platform.usercenter.credits.data.base.CreditBizHeader;
import com.platform.usercenter.credits.preload.ICreditLocationCallback;
import com.platform.usercenter.tools.algorithm.MD5Util;
import com.platform.usercenter.tools.json.JsonUtil;

import java.util.Map;
import java.util.TreeMap;

public class CreditParamsProvider implements IParamsProvider {
    public final ICreditLocationCallback locationCallback;

    public CreditParamsProvider(ICreditLocationCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

    @NonNull
    @Override
    public Map<String, String> getParams() {
        // TreeMap keeps the keys in alphabetical order, which fixes their order when this map is
        // signed.
        TreeMap<String, String> arrayMap = new TreeMap<String, String>();
        arrayMap.put("country", ServiceManager.getInstance().getBuzRegion());
        arrayMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        arrayMap.put("bizHeader", JsonUtil.toJson(new CreditBizHeader()));

        return arrayMap;
    }

    @Override
    public String getSign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for(Map.Entry<String, String> entry: params.entrySet()){
            // token, sessionId, bizHeader and brand are left out of the signed string.
            boolean b = !TextUtils.equals(entry.getKey(),"token")
                    && !TextUtils.equals(entry.getKey(), "sessionId")
                    && !TextUtils.equals(entry.getKey(), "bizHeader")
                    && !TextUtils.equals(entry.getKey(), "brand");
            if(b){
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
                // Every included pair ends with &, including the last. Example: {country=X,
                // timestamp=1} signs the string country=X&timestamp=1&. Pairs follow the map's
                // iteration order.
                sb.append("&");
            }
        }
        String md5Str = sb.toString();
        return MD5Util.md5Hex(md5Str);
    }
}
