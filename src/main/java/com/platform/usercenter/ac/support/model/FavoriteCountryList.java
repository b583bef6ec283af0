/*
 * Keeps a most-recent-first list of at most six country codes, built by Gson from JSON or left
 * empty. add2First puts an entry at the front, moving it if it is already present, then trims the
 * tail. getFavoriteList trims again and returns the live list, so changes made by callers change
 * this instance.
 */
package com.platform.usercenter.ac.support.model;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.datastructure.CollectionUtils;

import java.util.List;

/**
 * Desc  国家码最近列表
 *
 */
@Keep
public class FavoriteCountryList {
    private List<String> mFavorites;
    private final int MAX_COUNT = 6;

    public FavoriteCountryList() {
        mFavorites = CollectionUtils.newList();
    }


    /**
     * Malformed JSON is logged and replaced by an empty instance instead of being thrown.
     */
    public static FavoriteCountryList fromJson(String json) {
        try {
            FavoriteCountryList batchTest = new Gson().fromJson(json, FavoriteCountryList.class);
            return batchTest;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Logger.log("err", "catch exception = " + e.getMessage());
            return new FavoriteCountryList();
        }


    }


    /**
     * A repeated code is removed first, so it appears only once: adding C to [A, B, C] gives [C,
     * A, B].
     */
    public void add2First(String favorite) {
        if (mFavorites.isEmpty()) {
            mFavorites.add(favorite);
        } else {
            // 移到列表首位
            mFavorites.remove(favorite);
            mFavorites.add(0, favorite);
        }

        // 最多取6位
        if (mFavorites.size() >= MAX_COUNT) {
            // Adding G to a full [A, B, C, D, E, F] makes seven entries, and clearing from index 6
            // drops F.
            mFavorites.subList(MAX_COUNT, mFavorites.size()).clear();
        }


    }


    public String get(int index) {
        if (CollectionUtils.isNullOrEmpty(mFavorites) || index < 0 || index >= mFavorites.size()) {
            return null;
        } else {
            return mFavorites.get(index);
        }
    }


    public List<String> getFavoriteList() {
        // 保证最多不超过6个
        if (mFavorites.size() >= MAX_COUNT) {
            mFavorites.subList(MAX_COUNT, mFavorites.size()).clear();
        }
        return mFavorites;
    }


    public boolean isNullOrEmpty() {
        return CollectionUtils.isNullOrEmpty(mFavorites);
    }

    public int size() {
        return CollectionUtils.isNullOrEmpty(mFavorites) ? 0 : mFavorites.size();
    }
}
