package com.calnotec;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.platform.usercenter.account.ams.interfaces.IAcTraceStorage;
import com.platform.usercenter.account.ams.trace.Chain;
import com.platform.usercenter.common.util.AcJsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The base account SDK's trace storage: closed trace chains (as JSON, keyed by trace id) and trace
 * settings, kept in two private preference files until they are reported.
 */
public class AcTraceStorage implements IAcTraceStorage {
    private static final String CHAIN_FILE = "ac_trace_chain";
    private static final String CONFIG_FILE = "ac_trace_config";

    private final SharedPreferences chains;
    private final SharedPreferences configs;

    public AcTraceStorage(Context context) {
        Context app = context.getApplicationContext();
        chains = app.getSharedPreferences(CHAIN_FILE, Context.MODE_PRIVATE);
        configs = app.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE);
    }

    @Override
    public void saveTraceChain(Chain chain) {
        if (chain != null && !TextUtils.isEmpty(chain.getTraceId())) {
            chains.edit().putString(chain.getTraceId(), chain.toString()).apply();
        }
    }

    @Override
    public List<Chain> getTraceChainAll() {
        List<Chain> all = new ArrayList<>();
        for (Map.Entry<String, ?> entry : chains.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                Chain chain = AcJsonUtils.stringToClass((String) entry.getValue(), Chain.class);
                if (chain != null) {
                    all.add(chain);
                }
            }
        }
        return all;
    }

    @Override
    public void removeTraceChain(String traceId) {
        if (!TextUtils.isEmpty(traceId)) {
            chains.edit().remove(traceId).apply();
        }
    }

    @Override
    public void clearTraceChain() {
        chains.edit().clear().apply();
    }

    @Override
    public void removeTraceConfig(String configKey) {
        if (!TextUtils.isEmpty(configKey)) {
            configs.edit().remove(configKey).apply();
        }
    }

    @Override
    public long getTraceConfig(String configKey, long defaultValue) {
        return TextUtils.isEmpty(configKey) ? defaultValue : configs.getLong(configKey, defaultValue);
    }

    @Override
    public void saveTraceConfig(String configKey, long configValue) {
        if (!TextUtils.isEmpty(configKey)) {
            configs.edit().putLong(configKey, configValue).apply();
        }
    }
}
