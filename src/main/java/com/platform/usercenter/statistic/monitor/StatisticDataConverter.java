package com.platform.usercenter.statistic.monitor;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a JSON array of source statistics beans into report beans: invalid sources and those that
 * convert to nothing are dropped; a body that is no JSON array gives an empty list.
 */
public abstract class StatisticDataConverter<S, R> {

    public abstract boolean isInvalid(S sourceBean);

    public abstract R toReportBean(S sourceBean);

    public List<R> parseList(String json, Class<S> sourceClass) {
        List<R> out = new ArrayList<>();
        JsonArray array;
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonArray()) {
                return out;
            }
            array = root.getAsJsonArray();
        } catch (RuntimeException e) {
            return out;
        }
        Gson gson = new Gson();
        for (JsonElement element : array) {
            S source;
            try {
                source = gson.fromJson(element, sourceClass);
            } catch (RuntimeException e) {
                continue;
            }
            if (isInvalid(source)) {
                continue;
            }
            R report = toReportBean(source);
            if (report != null) {
                out.add(report);
            }
        }
        return out;
    }
}
