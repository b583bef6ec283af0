/*
 * Registration settings read from JSON with Gson: the minor age for each country, and the
 * countries whose register page shows instructions.
 */
package com.platform.usercenter.data;

import com.google.gson.Gson;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.tools.datastructure.CollectionUtils;

import java.util.HashMap;
import java.util.List;

public class RegisterConfigBean {
    private static final Object TAG = RegisterConfigBean.class.getSimpleName();
    /**
     * 规定未成年年龄
     */
    private HashMap<String, Integer> minorRestrictionMap;

    /**
     * 注册页面需要显示相应text的国家list
     */
    private List<String> instructionsCountryList;

    /**
     * 根据国家码获取说明标签
     */
    public boolean needInstructionsTips(String countryCode) {
        return !CollectionUtils.isEmpty(instructionsCountryList)
                && instructionsCountryList.contains(countryCode);
    }

    /**
     * 根据国家码获取规定未成年年龄
     */
    public int getLegalAge(String countryCode){
        // Returns -1 when there is no map or no age for countryCode, so a caller can tell a
        // missing rule from a real age.
        if(minorRestrictionMap != null && minorRestrictionMap.get(countryCode) != null){
            return minorRestrictionMap.get(countryCode);
        }
        return -1;
    }

    /**
     * Any parse failure is logged and returns null. The fields have no setters and are filled here
     * by Gson.
     */
    public static RegisterConfigBean fromGson(String json) {
        try {
            return new Gson().fromJson(json, RegisterConfigBean.class);
        } catch (Exception e) {
            Logger.error("" + TAG, "catch=" + e.getMessage());
            return null;
        }
    }

}
