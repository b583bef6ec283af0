/*
 * Adapts the SDK's IAcTraceStorage interface onto AcOpenStorageHelper, keeping trace chains and
 * numeric trace settings in local storage. Chains are stored as their toString text, keyed by
 * trace ID, and parsed back into Chain objects with AcJsonUtils when read. Settings are stored as
 * key-to-long rows. Every method fetches the helper through AcOpenStorageHelper.getInstance with
 * the context kept at construction. If that context is null, writes and removals do nothing, and
 * reads return an empty list or the caller's default.
 */
package com.platform.usercenter.account.sdk.open.helper;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.account.ams.interfaces.IAcTraceStorage;
import com.platform.usercenter.account.ams.trace.Chain;
import com.platform.usercenter.account.sdk.open.storage.AcOpenStorageHelper;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenTraceChain;
import com.platform.usercenter.account.sdk.open.storage.table.AcOpenTraceConfig;
import com.platform.usercenter.common.util.AcJsonUtils;
import com.platform.usercenter.common.util.AcLogUtil;

import java.util.ArrayList;
import java.util.List;

public class AcOpenTraceStorage implements IAcTraceStorage {

    private static final String TAG = "AcOpenTraceStorage";
    /**
     * This stays null when the constructor gets a null context; each method checks it first and
     * falls back instead of reaching storage.
     */
    private Context mContext;

    public AcOpenTraceStorage(Context context) {
        if (context != null) {
            // The application context outlives any activity or service passed in, so the storage
            // helper does not keep a shorter-lived component alive.
            mContext = context.getApplicationContext();
        }
        AcLogUtil.d(TAG, "init mContext not null=" + (mContext != null));
    }

    @Override
    public void saveTraceChain(Chain chain) {
        if (mContext == null || chain == null) {
            AcLogUtil.d(TAG, "saveTraceChain mContext or chain is null");
            return;
        }
        AcOpenTraceChain cache = new AcOpenTraceChain();
        cache.setTraceId(chain.getTraceId());
        // The stored text is the chain's toString output, which getTraceChainAll reads back with
        // AcJsonUtils.stringToClass, so the round trip holds only while toString emits text that
        // this parser accepts.
        cache.setChainContent(chain.toString());
        AcOpenStorageHelper.getInstance(mContext).saveTraceChain(cache);
        AcLogUtil.d(TAG, "saveTraceChain chain has save,traceId" + chain.getTraceId());
    }

    @Override
    public List<Chain> getTraceChainAll() {
        List<Chain> chains = new ArrayList<>();
        if (mContext == null) {
            AcLogUtil.d(TAG, "getTraceChainAll mContext is null");
            return chains;
        }
        List<AcOpenTraceChain> caches = AcOpenStorageHelper.getInstance(mContext).getTraceChainAll();
        if (caches == null) {
            AcLogUtil.d(TAG, "getTraceChainAll storage cache is null");
            return chains;
        }
        for (AcOpenTraceChain cache : caches) {
            // A row whose content does not parse yields null and is skipped, so the returned list
            // can be shorter than what storage holds; no row is deleted here.
            Chain tmp = AcJsonUtils.stringToClass(cache.getChainContent(), Chain.class);
            if (tmp != null) {
                chains.add(tmp);
            }
        }
        AcLogUtil.d(TAG, "getTraceChainAll storage cache size = " + chains.size());
        return chains;
    }

    @Override
    public void removeTraceChain(String traceId) {
        // TextUtils.isEmpty is true for both null and an empty string, so either one skips the
        // call to storage.
        if (mContext == null || TextUtils.isEmpty(traceId)) {
            AcLogUtil.d(TAG, "removeTraceChain mContext or traceId is null");
            return;
        }
        AcOpenStorageHelper.getInstance(mContext).removeTraceChain(traceId);
        AcLogUtil.d(TAG, "removeTraceChain chain has remove ,traceId" + traceId);
    }

    @Override
    public void clearTraceChain() {
        if (mContext == null) {
            AcLogUtil.d(TAG, "clearTraceChain mContext is null");
            return;
        }
        AcOpenStorageHelper.getInstance(mContext).clearTraceChain();
        AcLogUtil.d(TAG, "clearTraceChain chain has clear");
    }

    @Override
    public void removeTraceConfig(String configKey) {
        if (mContext == null || TextUtils.isEmpty(configKey)) {
            AcLogUtil.d(TAG, "removeTraceConfig mContext or key is null");
            return;
        }
        AcOpenStorageHelper.getInstance(mContext).removeTraceConfig(configKey);
        AcLogUtil.d(TAG, "removeTraceConfig removed,key=" + configKey);
    }

    @Override
    public long getTraceConfig(String configKey, long defaultValue) {
        if (mContext == null || TextUtils.isEmpty(configKey)) {
            AcLogUtil.d(TAG, "getTraceConfig mContext or key is null");
            return defaultValue;
        }
        AcOpenTraceConfig config = AcOpenStorageHelper.getInstance(mContext).getTraceConfig(configKey);
        if (config != null) {
            AcLogUtil.d(TAG, "getTraceConfig storage has cache,config=" + config.toString());
            // A stored row wins over the default: after saveTraceConfig("k", 10),
            // getTraceConfig("k", 5) returns 10, and with no row it returns 5.
            return config.getConfigValue();
        }
        AcLogUtil.d(TAG, "getTraceConfig storage cache is null,key=" + configKey + " defaultValue="
                + defaultValue);
        return defaultValue;
    }

    @Override
    public void saveTraceConfig(String configKey, long configValue) {
        if (mContext == null || TextUtils.isEmpty(configKey)) {
            AcLogUtil.d(TAG, "saveTraceConfig mContext or key is null");
            return;
        }
        AcOpenTraceConfig config = new AcOpenTraceConfig();
        config.setConfigKey(configKey);
        config.setConfigValue(configValue);
        AcOpenStorageHelper.getInstance(mContext).saveTraceConfig(config);
        AcLogUtil.d(TAG, "saveTraceConfig saved,config=" + config.toString());
    }
}
