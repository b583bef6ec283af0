/*
 * Converts the raw body into credit report beans and posts them, signed, as JSON to the base URL
 * plus REQUEST_PATH, in the same way as AccountHandler, except that isInvalid also requires path.
 * Unlike AccountHandler, handle always returns an unhandled result with no response, whether or
 * not anything was sent, so StaticSeerHandlerChain goes on to its next handler.
 */
package com.platform.usercenter.statistic.monitor.chain;

import android.text.TextUtils;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.statistic.monitor.StatisticDataConverter;
import com.platform.usercenter.statistic.monitor.bean.CreditStatisticReportBean;
import com.platform.usercenter.statistic.monitor.bean.StatUploadMonitorParam;
import com.platform.usercenter.statistic.monitor.bean.StatisticReportBean;
import com.platform.usercenter.statistic.util.BeanToMapConverter;
import com.platform.usercenter.tools.datastructure.CollectionUtils;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@Keep
public class CreditHandler implements IHandler {
    private static final String TAG = "CreditHandler";
    private final String mOriginBody;
    private final OkHttpClient mOkHttpClient;
    private final String mBaseUrl;
    private final MediaType mMediaType = MediaType.parse("application/encrypted-json;charset=utf-8");
    private static final String REQUEST_PATH = "api/client/account/report";
    private final StatisticDataConverter<CreditStatisticReportBean, StatisticReportBean> mCoreDataConvert = new StatisticDataConverter<CreditStatisticReportBean, StatisticReportBean>() {

        @Override
        public boolean isInvalid(CreditStatisticReportBean sourceBean) {
            // Adds path to the checks that AccountHandler makes, so a record lacking path is
            // rejected here.
            return sourceBean == null || TextUtils.isEmpty(sourceBean.log_tag) ||
                    TextUtils.isEmpty(sourceBean.event_id) || TextUtils.isEmpty(sourceBean.path);
        }

        @Override
        public StatisticReportBean toReportBean(CreditStatisticReportBean sourceBean) {
            Map<String, Object> map = BeanToMapConverter.convert(sourceBean);
            if (map != null && map.size() > 0) {
                StatisticReportBean reportBean = new StatisticReportBean();
                reportBean.logContext = map;
                return reportBean;
            } else return null;
        }
    };

    public CreditHandler(String mOriginBody, OkHttpClient mOkHttpClient, String mBaseUrl) {
        this.mOriginBody = mOriginBody;
        this.mOkHttpClient = mOkHttpClient;
        this.mBaseUrl = mBaseUrl;
    }

    @Override
    public ChainResult handle() {
        Logger.debug(TAG, "CreditHandler" );
        List<StatisticReportBean> bodyData = mCoreDataConvert.parseList(mOriginBody, CreditStatisticReportBean.class);
        if (CollectionUtils.isEmpty(bodyData)) {
            Logger.warn(TAG, "bodyData is empty so return");
            // An empty list is also unhandled, so the chain tries the next handler instead of
            // stopping, as it would with AccountHandler.
            return new ChainResult(false, null);
        }
        // Constructed after the list is complete, since the constructor signs it.
        StatUploadMonitorParam statUploadMonitorParam = new StatUploadMonitorParam(bodyData);
        Request.Builder builder = new Request.Builder();
        builder.post(RequestBody.create(mMediaType, JsonUtils.toJson(statUploadMonitorParam)));
        builder.url(mBaseUrl + REQUEST_PATH);

        Response response = null;
        try {
            // A failure is only logged; the outcome is the same unhandled result either way.
            response = mOkHttpClient.newCall(builder.build()).execute();
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
        // Returned as unhandled even after a send, so the chain moves on; this response is
        // closed here since the chain drops it.
        if (response != null) {
            response.close();
        }
        return new ChainResult(false, null);
    }
}
