package com.heytap.service.accountsdk;

import java.util.Map;

/**
 * The host app's statistics sink that the account SDK may be given at init: one event with its
 * log tag, event id and values.
 */
public interface IStatistics {
    void onCommon(String logTag, String eventId, Map<String, String> values);
}
