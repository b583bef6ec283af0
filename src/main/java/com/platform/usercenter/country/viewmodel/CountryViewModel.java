/*
 * Loads the country calling-code list through CountryRepository and publishes it on a LiveData,
 * keeping the last good result as JSON in shared preferences so that a failed request can fall
 * back to it. getCountryLiveData must be called before getCountryList, because the callbacks write
 * straight into the lazily created liveData field.
 */
package com.platform.usercenter.country.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.country.bean.CountriesInfoParam;
import com.platform.usercenter.country.bean.CountriesInfoResult;
import com.platform.usercenter.country.repository.CountryRepository;
import com.platform.usercenter.tools.json.JsonUtil;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.storage.SPreferenceCommonHelper;
import com.platform.usercenter.tools.thread.BackgroundExecutor;

/**
 * @Description 国家页面的数据存储 处理业务逻辑
 * 请求成功时更新livedata并缓存结果，失败时从本地缓存读取
 */
public class CountryViewModel extends ViewModel {

    private MutableLiveData<CountriesInfoResult> liveData;

    private static final String LOAD_COUNTRY_FROM_LOCAL = "load_country_from_local";

    /**
     * @Description 创建countrylivedata 回调liveData
     */
    public MutableLiveData<CountriesInfoResult> getCountryLiveData(){
        // Created on the first call and reused afterwards, so every observer shares one LiveData.
        if (liveData == null) {
            liveData = new MutableLiveData<>();
        }
        return liveData;
    }

    public void getCountryList(Context context,boolean fromLocal){
        CountryRepository.getCountryCallingCode(new CountriesInfoParam(fromLocal), new NetListener<CountriesInfoResult>() {
            @Override
            public void onSuccess(CountriesInfoResult result) {
                liveData.setValue(result);
                // The JSON write runs on a background executor so the main thread is not held up,
                // and it replaces the previously cached list under the same key.
                BackgroundExecutor.getWorkExecutor().execute(() -> SPreferenceCommonHelper.getSharedPreference(context).edit().putString(LOAD_COUNTRY_FROM_LOCAL, JsonUtil.toJson(result)).apply());
            }

            @Override
            public void onFail(int code) {
                UCLogUtil.e("getCountryByArea fail:" + code);
                String dsContent= SPreferenceCommonHelper.getString(context, LOAD_COUNTRY_FROM_LOCAL);
                // An absent or empty cache leaves the LiveData unchanged, so observers get no
                // update when a request fails and nothing is cached.
                if (dsContent != null && !"".equals(dsContent)) {
                    CountriesInfoResult response = JsonUtil.stringToClass(dsContent, CountriesInfoResult.class);
                    liveData.setValue(response);
                }
            }
        });
    }
}
