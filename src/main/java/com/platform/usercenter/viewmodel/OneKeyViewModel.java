/*
 * Drives one-key login. It queries operator info to build the list of usable SIM cards, checks
 * mobile numbers and rand codes, and performs full and half one-key login through IUpwardProvider.
 * It also starts the traffic pre-token flow through SessionRepository. Provider results carry JSON
 * strings, which each method parses into typed beans inside Transformations.map. Most requests go
 * through ProtocolHelper.request with a key joined from some of the arguments, but
 * oneKeyCheckRandCode and queryOperatorInfo return the mapped LiveData directly. Public fields
 * hold state for the pages that observe this view model, and parseSimCards writes simCards as a
 * side effect.
 */
package com.platform.usercenter.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.ProtocolHelper;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.core.component.ComponentCenter;
import com.platform.usercenter.components.provider.IUpwardProvider;
import com.platform.usercenter.data.LocalSimCardBean;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.data.TrafficBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.OneKeyCheckMobileBean;
import com.platform.usercenter.data.request.OneKeyCheckRandCodeBean;
import com.platform.usercenter.data.request.OnkeyQueryOperatorInfoBean;
import com.platform.usercenter.repository.SessionRepository;
import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.utils.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * @description 一键登录
 */
public class OneKeyViewModel extends ViewModel {

    private final IUpwardProvider upwardProvider;
    private final SessionRepository tokenRepository;
    private final ProtocolHelper requestHelper;

    /**
     * Starts at -1, and nothing in this class changes it.
     */
    public int selectedSimIndex = -1;
    /**
     * Null until parseSimCards finds at least one usable card. An empty or all-closed answer keeps
     * the previous list.
     */
    public List<SimCardInfoBean> simCards;
    /**
     * trafficLiveData, localSimCards and the LiveData fields below are public state for observers,
     * and none of this class's methods write them.
     */
    public MutableLiveData<TrafficBean> trafficLiveData = new MutableLiveData<>();
    public List<LocalSimCardBean> localSimCards = new ArrayList<>();
    public final MutableLiveData<Boolean> supportedLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> operatorCodeLiveData = new MutableLiveData<>();
    /** A navigation action id for the one-key main page to run, set by the SIM picker. */
    public final MutableLiveData<Integer> navigationAction = new MutableLiveData<>();
    /** True when the SIM picker was closed and the one-key main page is to show again. */
    public final MutableLiveData<Boolean> returnToMain = new MutableLiveData<>();

    @Inject
    OneKeyViewModel(IUpwardProvider upwardProvider, SessionRepository tokenRepository, ProtocolHelper requestHelper) {
        this.upwardProvider = upwardProvider;
        this.tokenRepository = tokenRepository;
        this.requestHelper = requestHelper;
    }

    /**
     * 半自动一键登录
     */
    public LiveData<Resource<UserInfo>> oneKeyHalfLogin(String mTokenIndexKey, @NonNull String imsi, String token,
            String randCode) {
        Logger.info("OneKeyViewModel", "oneKeyLogin");
        // The key joins mTokenIndexKey, imsi and token. randCode is passed to the provider but is
        // not part of the key.
        LiveData<Resource<UserInfo>> result = requestHelper.request(mTokenIndexKey + imsi + token,
                Transformations.map(
                        upwardProvider.halfOneKeyLogin(mTokenIndexKey, imsi, token, randCode),
                        input -> {
                            Resource<UserInfo> innerResult = null;
                            // A success without data, a cancel and any unknown status all fall to
                            // the last branch as loading(null); for example, status success with
                            // data null becomes loading. An error tries to parse the data, keeps
                            // null if parsing throws, and preserves the code and message.
                            if (Resource.isSuccess(input.status) && input.data != null) {
                                UserInfo userInfo = JsonUtils.fromJson(input.data, UserInfo.class);
                                innerResult = Resource.success(userInfo);
                            } else if (Resource.isError(input.status)) {
                                UserInfo userInfo = null;
                                try {
                                    userInfo = JsonUtils.fromJson(input.data, UserInfo.class);
                                } catch (Exception e) {
                                    // no-op
                                }
                                innerResult = Resource.error(input.code, input.message, userInfo);
                            } else {
                                innerResult = Resource.loading(null);
                            }
                            return innerResult;
                        }
                ));

        return result;
    }

    public boolean hasTrafficLogin() {
        return tokenRepository.hasTrafficLogin();
    }

    /**
     * 校验手机号
     */
    public LiveData<Resource<OneKeyCheckMobileBean.Result>> oneKeyCheckMobile(String phoneNumber) {
        // phoneNumber alone is the key. The mapping matches oneKeyHalfLogin: a parsed bean on
        // success with data, a best-effort parsed bean on error, and loading otherwise.
        return requestHelper.request(phoneNumber,
                Transformations.map(upwardProvider.oneKeyCheckMobile(phoneNumber), input -> {
                    Resource<OneKeyCheckMobileBean.Result> ret = null;
                    if (Resource.isSuccess(input.status) && input.data != null) {
                        ret = Resource.success(JsonUtils.fromJson(input.data, OneKeyCheckMobileBean.Result.class));
                    } else if (Resource.isError(input.status)) {
                        OneKeyCheckMobileBean.Result resultBean = null;
                        try {
                            resultBean = JsonUtils.fromJson(input.data, OneKeyCheckMobileBean.Result.class);
                        } catch (Exception e) {
                            // no-op
                        }
                        ret = Resource.error(input.code, input.message, resultBean);
                    } else {
                        ret = Resource.loading(null);
                    }

                    return ret;
                }));
    }

    /**
     * 校验随机码
     */
    public LiveData<Resource<OneKeyCheckRandCodeBean.Result>> oneKeyCheckRandCode(String
            symmetricEncryptString, String rand, String randEncrypt) {
        // Not wrapped in requestHelper.request, so every call returns the plain mapped provider
        // LiveData.
        return Transformations.map(
                upwardProvider.oneKeyCheckRandCode(symmetricEncryptString, rand, randEncrypt),
                input -> {
                    Resource<OneKeyCheckRandCodeBean.Result> ret = null;
                    if (Resource.isSuccess(input.status) && input.data != null) {
                        String info = input.data;
                        OneKeyCheckRandCodeBean.Result bean = JsonUtils.fromJson(info,
                                OneKeyCheckRandCodeBean.Result.class);
                        ret = Resource.success(bean);
                    } else if (Resource.isError(input.status)) {
                        OneKeyCheckRandCodeBean.Result data = null;
                        try {
                            data = JsonUtils.fromJson(input.data, OneKeyCheckRandCodeBean.Result.class);
                        } catch (Exception e) {
                            // no-op
                        }
                        ret = Resource.error(input.code, input.message, data);
                    } else {
                        ret = Resource.loading(null);
                    }

                    return ret;
                });
    }

    /**
     * 一键登录
     */
    public LiveData<Resource<UserInfo>> oneKeyLogin(String mTokenIndexKey, @NonNull String imsi,
            String token, @NonNull String loginToken,
            @NonNull String randCode) {
        Logger.info("OneKeyViewModel", "oneKeyLogin");

        // Here the key is token + loginToken + randCode, and mTokenIndexKey and imsi are not part
        // of it.
        LiveData<Resource<UserInfo>> result = requestHelper.request(token + loginToken + randCode,
                Transformations.map(upwardProvider
                        .oneKeyLogin(mTokenIndexKey, imsi, token, loginToken, randCode), input -> {
                    Resource<UserInfo> innerResult = null;
                    if (Resource.isSuccess(input.status) && input.data != null) {
                        UserInfo userInfo = JsonUtils.fromJson(input.data, UserInfo.class);
                        innerResult = Resource.success(userInfo);
                    } else if (Resource.isError(input.status)) {
                        // An error result still carries the parsed UserInfo as its data, along
                        // with code and message.
                        UserInfo userInfo = JsonUtils.fromJson(input.data, UserInfo.class);
                        innerResult = Resource.error(input.code, input.message, userInfo);
                    } else {
                        innerResult = Resource.loading(null);
                    }
                    return innerResult;
                }));

        return result;
    }

    /**
     * 查询运营商信息并解析出可用的sim卡列表
     */
    public LiveData<Resource<List<SimCardInfoBean>>> queryOperatorInfo(String subId,
            String mSubscriber,
            String token, String timestamp) {
        // subId is passed to parseSimCards as srcSubscriber, so every card's mSrcSubscriber holds
        // subId, not mSubscriber.
        return Transformations.map(
                upwardProvider.oneKeyQueryOperatorInfo(subId, mSubscriber, token, timestamp),
                input -> parseSimCards(subId, input));
    }

    //解析运营商信息返回的sim卡列表
    private Resource parseSimCards(String srcSubscriber, Resource input) {
        // Raw Resource types are used because the input holds a JSON string and the output holds a
        // list. An error is returned as success with an empty list, so callers see no cards rather
        // than the error code. Loading, cancel and success without data all give loading with an
        // empty list.
        if (Resource.isSuccess(input.status) && input.data != null) {
            //解析operatorInfo信息,获取所有sim信息
            OnkeyQueryOperatorInfoBean.Result result =
                    JsonUtils.fromJson((String) input.data, OnkeyQueryOperatorInfoBean.Result.class);
            List<OnkeyQueryOperatorInfoBean.Result.ImsiSupportedBean> imsiSupportedBeans = result.getImsiSupported();
            // A null or empty imsiSupported list ends here with an empty success and leaves
            // simCards untouched.
            if (CollectionUtils.isNullOrEmpty(imsiSupportedBeans)) {
                Logger.info("OneKeyViewModel", "imsiSupportedBeans  is isNullOrEmpty");
                return Resource.success(Collections.emptyList());
            }
            List<SimCardInfoBean> usefulCardInfos = new ArrayList<>();
            for (int i = 0; i < imsiSupportedBeans.size(); i++) {
                OnkeyQueryOperatorInfoBean.Result.ImsiSupportedBean simCard = imsiSupportedBeans.get(i);
                //number为close的卡跳过
                if ("close".equalsIgnoreCase(simCard.getNumber())) {
                    continue;
                }
                SimCardInfoBean simCardInfo = new SimCardInfoBean();
                // mUsefulCardIndex is the position in the server's list, not in usefulCardInfos.
                // For the list [close, A, B], A gets 1 and B gets 2, while they sit at positions 0
                // and 1 of the result.
                simCardInfo.mUsefulCardIndex = i;
                simCardInfo.mCountryCallingCode = simCard.getCountryCallingCode();
                simCardInfo.mNumber = simCard.getNumber();
                simCardInfo.mSubscriber = simCard.getImsi();
                // Every card gets the same randCode, taken from the top-level result.
                simCardInfo.mRandCode = result.getRandCode();
                simCardInfo.mSrcSubscriber = srcSubscriber;
                usefulCardInfos.add(simCardInfo);
            }
            if (CollectionUtils.isNullOrEmpty(usefulCardInfos)) {
                Logger.info("OneKeyViewModel", "imsiSupportedBeans  is close");
                return Resource.success(Collections.emptyList());
            }
            // simCards is replaced only here, after at least one card has survived the filter.
            this.simCards = usefulCardInfos;
            return Resource.success(usefulCardInfos);
        } else if (Resource.isError(input.status)) {
            return Resource.success(Collections.emptyList());
        } else {
            return Resource.loading(Collections.emptyList());
        }
    }

    /**
     * 按当前卡的subId和subscriberId启动流量token流程
     */
    public LiveData<Resource<TrafficBean>> startTrafficPreToken() {
        // The subscription id comes from PhoneNumberUtil using the context held by
        // ComponentCenter, and the subscriber id is then looked up for that subId.
        Context context = ComponentCenter.getInstance().getContext();
        int subId = PhoneNumberUtil.getSubId(context);
        String srcSubscriber = PhoneNumberUtil.getSubscriberId(context, subId);
        // The key is the subscriber id followed by subId in decimal, so "abc" and 2 give "abc2". A
        // null subscriber id is joined as "null". The tokenRepository call runs before request is
        // entered.
        return requestHelper.request(srcSubscriber + subId,
                tokenRepository.startTrafficPreToken(subId, srcSubscriber));
    }

}
