/*
 * Converts the raw body into account report beans and posts them, signed, as JSON to the base URL
 * plus REQUEST_PATH on the client it was given. The converter's isInvalid rejects records with an
 * empty log_tag or event_id, and toReportBean wraps each record's field map in a
 * StatisticReportBean. handle always reports the request as handled, even when nothing was parsed
 * or the call failed, so StaticSeerHandlerChain stops at this handler and returns its result.
 */
package com.platform.usercenter.statistic.monitor.chain;

import android.text.TextUtils;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.statistic.monitor.StatisticDataConverter;
import com.platform.usercenter.statistic.monitor.bean.AccountStatisticReportBean;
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
public class AccountHandler implements IHandler {
    private static final String TAG = "AccountHandler";
    private final String mOriginBody;
    private final OkHttpClient mOkHttpClient;
    private final String mBaseUrl;
    private final MediaType mMediaType = MediaType.parse("application/encrypted-json;charset=utf-8");
    private static final String REQUEST_PATH = "api/client/account/report";
    /**
     * toReportBean returns null instead of an empty bean when the converted map is null or empty.
     */
    private final StatisticDataConverter<AccountStatisticReportBean, StatisticReportBean> mCoreDataConvert = new StatisticDataConverter<AccountStatisticReportBean, StatisticReportBean>() {

        @Override
        public boolean isInvalid(AccountStatisticReportBean sourceBean) {
            return sourceBean == null || TextUtils.isEmpty(sourceBean.log_tag) ||
                    TextUtils.isEmpty(sourceBean.event_id);
        }

        @Override
        public StatisticReportBean toReportBean(AccountStatisticReportBean sourceBean) {
            Map<String, Object> map = BeanToMapConverter.convert(sourceBean);
            if (map != null && map.size() > 0) {
                StatisticReportBean reportBean = new StatisticReportBean();
                reportBean.logContext = map;
                return reportBean;
            } else return null;
        }
    };

    public AccountHandler(String mOriginBody, OkHttpClient mOkHttpClient, String mBaseUrl) {
        this.mOriginBody = mOriginBody;
        this.mOkHttpClient = mOkHttpClient;
        this.mBaseUrl = mBaseUrl;
    }

    @Override
    public ChainResult handle() {
        Logger.debug(TAG, "AccountHandler");

        List<StatisticReportBean> bodyData = mCoreDataConvert.parseList(mOriginBody, AccountStatisticReportBean.class);
        if (CollectionUtils.isEmpty(bodyData)) {
            Logger.warn(TAG, "bodyData is empty so return");
            // Still marked handled, so the chain ends here with a null response even though
            // nothing was sent.
            return new ChainResult(true, null);
        }
        // Built only once the list is final, because its constructor computes the signature.
        StatUploadMonitorParam statUploadMonitorParam = new StatUploadMonitorParam(bodyData);
        Request.Builder builder = new Request.Builder();
        builder.post(RequestBody.create(mMediaType, JsonUtils.toJson(statUploadMonitorParam)));
        builder.url(mBaseUrl + REQUEST_PATH);

        Response response = null;
        try {
            // A failed call is only logged and leaves response null; the result is still marked
            // handled.
            response = mOkHttpClient.newCall(builder.build()).execute();
        } catch (Exception e) {
            Logger.error(TAG, e);
        }
        // The response is returned unclosed; whoever gets it from the chain is responsible for
        // closing it.
        return new ChainResult(true, response);
    }
}
