/*
 * Answers whether a code is in the stored voice-verification list. Each query reads a JSON array
 * of strings through BadgeUtils and parses it with Gson, with no caching between calls, and a lazy
 * holder class supplies the single instance.
 */
package com.platform.usercenter.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.base.storage.BadgeUtils;
import com.platform.usercenter.tools.datastructure.CollectionUtils;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 用于读取「语音验证码」的配置,显示入口的国家区域码
 */
public class VoiceCodeConfigManager {
    private VoiceCodeConfigManager() {

    }

    private static class SingleHolder {
        private static VoiceCodeConfigManager mVoiceCodeConfigManager = new VoiceCodeConfigManager();
    }

    public static VoiceCodeConfigManager getInstance() {
        return SingleHolder.mVoiceCodeConfigManager;
    }


    /**
     * 从本地保存的配置加载数据
     */
    private List<String> loadDataFromSp(Context context) {
        String readString = BadgeUtils.loadVoiceCodeConfig(context.getApplicationContext());
        if (TextUtils.isEmpty(readString)) {
            // Missing or empty stored text gives null, which isSupportCountry treats as
            // unsupported.
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        // A string that is not a JSON array of strings makes fromJson throw, and nothing here
        // catches it.
        List<String> list = gson.fromJson(readString, type);
        return list;
    }

    /**
     * 判断当前的区域码是否在「语音验证码」的支持范围内
     */
    public boolean isSupportCountry(Context mContext, String mccOrCountryCode) {
        List<String> codeList = loadDataFromSp(mContext.getApplicationContext());
        // 从本地读取支持的国家代码列表
        if (CollectionUtils.isEmpty(codeList)) {
            return false;
        }
        // Exact, case-sensitive string match, so the caller must pass the code in the same form as
        // it is stored.
        return codeList.contains(mccOrCountryCode);
    }
}
