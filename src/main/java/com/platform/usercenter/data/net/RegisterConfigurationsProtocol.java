/*
 * Fetches the registration compliance configuration from the server, stores a successful result
 * through BadgeUtils, and reads it back for region checks. getRegisterConfig prefers the stored
 * JSON and falls back to the bundled register_config.json asset. checkIsWesternEurope works from
 * that parsed result. parseData keeps the parsed response in mResult, which getParserResult
 * returns.
 */
package com.platform.usercenter.data.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.ac.open.AreaProvider;
import com.platform.usercenter.ac.support.net.CommonResponse;
import com.platform.usercenter.ac.support.net.toolbox.BaseNetProtocol;
import com.platform.usercenter.ac.support.net.toolbox.BaseRequest;
import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.appinfo.device.AndroidVersion;
import com.platform.usercenter.tools.file.AssetUtil;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.config.entity.RegisterConfigEntity;
import com.platform.usercenter.core.component.ComponentCenter;
import com.platform.usercenter.core.network.protocol.EncryptionConfig;
import com.platform.usercenter.core.net.callback.RequestCallback;
import com.platform.usercenter.base.storage.BadgeUtils;
import com.platform.usercenter.tools.datastructure.CollectionUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * 获取注册合规化需求（包含未成年人协议）
 */
@Deprecated
public class RegisterConfigurationsProtocol extends BaseNetProtocol<CommonResponse<RegisterConfigEntity.RegisterConfigResult>> {
    private CommonResponse<RegisterConfigEntity.RegisterConfigResult> mResult;

    /**
     * Returns true only when three conditions hold: the build is overseas, a config can be
     * obtained, and the current area region is in the config's instruction list. Every other case,
     * including a null config, returns false.
     */
    public static boolean checkIsWesternEurope() {
        if (AndroidVersion.isOverseas) {
            RegisterConfigEntity.RegisterConfigResult registerConfig = getRegisterConfig();
            if (registerConfig != null) {
                String reginNow = AreaProvider.getInstance().getArea().getRegion();
                boolean isContains = registerConfig.needInstructionsTips(reginNow);
                if (isContains) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A stored value that is null or empty triggers the asset fallback. The result can be null,
     * which is why checkIsWesternEurope checks for it.
     */
    public static RegisterConfigEntity.RegisterConfigResult getRegisterConfig() {
        String dbStr = BadgeUtils.getRegisterConfig(ComponentCenter.getInstance().getContext());
        return RegisterConfigEntity.RegisterConfigResult.fromGson(
                TextUtils.isEmpty(dbStr) ? readAssertConfig() : dbStr);
    }

    private static String readAssertConfig() {
        String assertStr = null;
        try {
            // Any IOException is printed and this method returns null, which is then passed to the
            // parser unchanged.
            assertStr = AssetUtil.readAsset(ComponentCenter.getInstance().getContext(), "register_config.json");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return assertStr;
    }

    private void write2DataBase(RegisterConfigEntity.RegisterConfigResult result) {
        // A null result is skipped, so this method never overwrites a stored config with null.
        if (result == null) return;
        BadgeUtils.saveRegisterConfig(AppContextHolder.appContext, JsonUtils.toJson(result));
    }

    @Override
    protected void parseData(String s) {
        // The anonymous TypeToken subclass keeps the full generic type, so CommonResponse can
        // parse the nested data type.
        Type objectType = new TypeToken<CommonResponse<RegisterConfigEntity.RegisterConfigResult>>() {
        }.getType();
        mResult = CommonResponse.fromJson(s, objectType);
        // mResult is set to whatever was parsed, but only a successful response is persisted. A
        // failed response therefore leaves the previously stored config in place.
        if (mResult != null && mResult.isSuccess()) {
            write2DataBase(mResult.data);
        }
    }

    public void requestRegisterConfig(int flag) {
        RegisterConfigParam tacConfigParam = new RegisterConfigParam();
        // Both callbacks have empty bodies; the config is persisted from parseData instead.
        sendRequestByJson(flag, tacConfigParam, new RequestCallback<CommonResponse<RegisterConfigEntity.RegisterConfigResult>>() {

            @Override
            public void onSuccess(CommonResponse<RegisterConfigEntity.RegisterConfigResult> result) {

            }

            @Override
            public void onFail(int errorCode) {

            }
        });
    }

    @Override
    protected CommonResponse<RegisterConfigEntity.RegisterConfigResult> getParserResult() {
        return mResult;
    }

    @Keep
    public static class RegisterConfigResult {
        /**
         * The region codes for which needInstructionsTips returns true.
         */
        private List<String> instructionsCountryList;
        /**
         * Maps each region to the age value that getLegalAge returns.
         */
        private HashMap<String, Integer> minorRestrictionMap;

        /**
         * Any exception raised while parsing is printed and turned into a null result.
         */
        public static RegisterConfigResult fromGson(String s) {
            try {
                return new Gson().fromJson(s, RegisterConfigResult.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * For example, with a map of {"DE"=16}, region "DE" gives 16 and "FR" gives -1. A null map
         * also gives -1.
         */
        public int getLegalAge(String region) {
            if (minorRestrictionMap != null && minorRestrictionMap.get(region) != null) {
                return this.minorRestrictionMap.get(region);
            }
            return -1;
        }

        /**
         * Returns false when the list is null or empty; otherwise it is a plain contains check on
         * the exact region string.
         */
        public boolean needInstructionsTips(String region) {
            return !CollectionUtils.isEmpty(instructionsCountryList) &&
                    instructionsCountryList.contains(region);
        }
    }

    public static class RegisterConfigParam extends BaseRequest {

        @Override
        public String getUrl() {
            // The URL is derived from the operation ID by EncryptionConfig.buildUrl, so changing
            // getOpID changes the endpoint.
            return EncryptionConfig.buildUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000043;
        }
    }
}
