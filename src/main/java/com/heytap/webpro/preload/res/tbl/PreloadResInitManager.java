/*
 * Process-wide singleton that remembers which product codes were registered as initialised, and
 * creates the PreloadResBase database instance when it is constructed.
 */
package com.heytap.webpro.preload.res.tbl;

import android.text.TextUtils;

import com.heytap.webpro.preload.res.tbl.db.PreloadResBase;

import java.util.ArrayList;

public class PreloadResInitManager {

    private static final PreloadResInitManager INSTANCE = new PreloadResInitManager();
    /**
     * Accepts duplicates and never stores empty codes. isInit checks it by a linear scan.
     */
    private final ArrayList<String> list;

    private PreloadResInitManager() {
        // 初始化数据库实例
        PreloadResBase.getInstance();
        list = new ArrayList<>();
    }

    public void addProductCode(String productCode) {
        if (!TextUtils.isEmpty(productCode)) {
            list.add(productCode);
        }
    }

    /**
     * 判断是否初始化
     */
    public boolean isInit(String productCode) {
        // A null or empty code is always reported as not initialised.
        if (TextUtils.isEmpty(productCode)) {
            return false;
        }
        boolean result = false;
        for (String code : list) {
            if (TextUtils.equals(productCode, code)) {
                result = true;
                break;
            }
        }
        return result;
    }

    public static PreloadResInitManager getInstance() {
        return INSTANCE;
    }

}
