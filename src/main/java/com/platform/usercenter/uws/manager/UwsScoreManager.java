package com.platform.usercenter.uws.manager;

import com.heytap.webpro.score.WebProScoreManager;

/** Security scores of the account pages' domains, from the web SDK's domain score list. */
public final class UwsScoreManager {
    private static final UwsScoreManager INSTANCE = new UwsScoreManager();
    private final ScoreHelper scoreHelper = new ScoreHelper();

    private UwsScoreManager() {
    }

    public static UwsScoreManager getInstance() {
        return INSTANCE;
    }

    public ScoreHelper getScoreHelper() {
        return scoreHelper;
    }

    /** A page's score for a kind of permission; the domain list gives one score for every kind. */
    public static final class ScoreHelper {
        public int getScore(String url, int permissionType) {
            return WebProScoreManager.getInstance().getScore(url);
        }
    }
}
