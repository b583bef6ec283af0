/*
 * Holds registration config parsed from JSON: a map from area code to minimum registration age,
 * and a list of regions that need instruction tips. Its lookups treat absent data as no
 * restriction.
 */
package com.platform.usercenter.config.entity;

import com.google.gson.Gson;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.datastructure.CollectionUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 获取校验手机归属地配置
 */
@Keep
public class RegisterConfigEntity {
    public RegisterConfigResult data;

    @Keep
    public static class RegisterConfigResult {
        private HashMap<String, Integer> minorRestrictionMap;
        private List<String> instructionsCountryList;

        /**
         * Any Gson exception, such as malformed JSON, is printed and turned into null, so callers
         * must null-check the result.
         */
        public static RegisterConfigResult fromGson(String jsonString) {
            try {
                return new Gson().fromJson(jsonString, RegisterConfigResult.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * 检查当前地区是否需要限制年龄
         *
         * @param areaName 地区code
         */
        public boolean checkCurAreaAgeMinorRestriction(String areaName) {
            // True when the area is a key even if its value is null; in that case getLegalAge
            // still returns -1.
            return minorRestrictionMap != null && minorRestrictionMap.containsKey(areaName);
        }

        /**
         * 获取当前地区最低注册年龄，-1则表示没有
         *
         * @param areaName 地区code
         */
        public int getLegalAge(String areaName) {
            // For a map {"X": 16}, area "X" gives 16, while any other area, or a missing map,
            // gives -1.
            if (minorRestrictionMap != null && minorRestrictionMap.get(areaName) != null) {
                return minorRestrictionMap.get(areaName);
            }
            return -1;
        }

        public boolean needInstructionsTips(String region) {
            return !CollectionUtils.isNullOrEmpty(instructionsCountryList) && instructionsCountryList.contains(region);
        }

    }
}
