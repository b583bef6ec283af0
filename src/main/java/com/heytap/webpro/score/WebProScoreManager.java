package com.heytap.webpro.score;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import logging.LogUtil2;

/**
 * Holds the trust score of each domain a page may come from. An executor marked with {@link SecurityExecutor}
 * runs only for pages whose domain has at least the executor's score; with no list set nothing is restricted.
 */
public class WebProScoreManager {
    private static final String TAG = "WebProScoreManager";
    private final List<DomainScoreEntity> mDomainScores = new CopyOnWriteArrayList<>();

    private WebProScoreManager() {
    }

    public static WebProScoreManager getInstance() {
        return Holder.INSTANCE;
    }

    /** A JSON array of {"domain": .., "score": ..}. */
    public void setDomainScoreListString(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONArray array = new JSONArray(json);
            List<DomainScoreEntity> parsed = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.optJSONObject(i);
                if (o != null && o.has("domain")) {
                    parsed.add(new DomainScoreEntity(o.optString("domain"), o.optInt("score")));
                }
            }
            int oldSize = mDomainScores.size();
            mDomainScores.addAll(parsed);
            for (int i = 0; i < oldSize; i++) {
                mDomainScores.remove(0);
            }
        } catch (JSONException e) {
            LogUtil2.error(TAG, "setDomainScoreListString failed", e);
        }
    }

    public void addDomainScoreList(List<DomainScoreEntity> list) {
        if (list != null) {
            mDomainScores.addAll(list);
        }
    }

    public boolean isEmpty() {
        return mDomainScores.isEmpty();
    }

    /** The score of the url's host: the best entry whose domain is the host or a parent domain; -1 when none. */
    public int getScore(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return -1;
        }
        int best = -1;
        for (DomainScoreEntity entity : mDomainScores) {
            String domain = entity.domain;
            if (domain == null) {
                continue;
            }
            if (domain.startsWith(".")) {
                domain = domain.substring(1);
            }
            if (host.equals(domain) || host.endsWith("." + domain)) {
                best = Math.max(best, entity.score);
            }
        }
        return best;
    }

    /** Whether a page at url may call an executor that needs the given score. */
    public boolean isAllowed(String url, int requiredScore) {
        return requiredScore <= 0 || isEmpty() || getScore(url) >= requiredScore;
    }

    private static class Holder {
        private static final WebProScoreManager INSTANCE = new WebProScoreManager();
    }
}
