/*
 * A step in the login fallback chain. handle() launches SimInfoObserver, whose "sim_result"
 * fragment result reaches onSimResult. That method merges the device's own MCC and phone list with
 * the SIM status, then asks ConfigViewModel whether to use phone or SMS uplink. The server's
 * pageType then decides the outcome: pass to the next step, publish local SIM cards for the
 * combined login/register page, or publish SIM card details for the one-key page. The lists are
 * stored in the activity-scoped OneKeyViewModel and announced through the "one_key_login_register"
 * or "one_key_login" fragment results. Every fallback goes through next(), which records a failure
 * trace before handing over to the StepCallback given at construction.
 */
package com.platform.usercenter.observer;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.ac.diff.api.IDiffProvider;
import com.platform.usercenter.sdk.verifysystembasic.TechnologyTrace;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.BusinessTypeData;
import com.platform.usercenter.data.LocalMccAndPhone;
import com.platform.usercenter.data.LocalSimCardBean;
import com.platform.usercenter.data.PhoneOrSmsUpBean;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.process.ProcessMonitor;
import com.platform.usercenter.step.StepCallback;
import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.utils.PhoneNumberUtil;
import com.platform.usercenter.viewmodel.ConfigViewModel;
import com.platform.usercenter.viewmodel.OneKeyViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 手机号或短信上行分发
 */
public class PhoneOrSmsUpObserver extends BaseLoginObserver implements DefaultLifecycleObserver {

    /**
     * Scoped to the fragment, unlike oneKeyViewModel, which is scoped to the activity so the pages
     * opened afterwards can read the stored SIM lists.
     */
    private final ConfigViewModel configViewModel;

    private final OneKeyViewModel oneKeyViewModel;

    private final SimInfoObserver simInfoObserver;

    private final Fragment fragment;


    /**
     * mobile and countryCallingCode are parallel lists joined with '@'. Example: "p1@p2" with
     * "+86@+44" gives (0, p1, 86) and (1, p2, 44). Fewer codes than phones throws
     * ArrayIndexOutOfBounds, which the catch turns into an empty list, so the caller falls to
     * next().
     */
    private List<LocalSimCardBean> buildLocalSimCards(PhoneOrSmsUpBean.Response response) {
        try {
            String mobile = response.mobile;
            String countryCallingCode = response.countryCallingCode;
            if (TextUtils.isEmpty(mobile)) {
                Logger.info("PhoneOrSmsUpObserver", "mobile is empty");
                return Collections.emptyList();
            }
            if (TextUtils.isEmpty(countryCallingCode)) {
                Logger.info("PhoneOrSmsUpObserver", "countryCallingCode is empty");
                return Collections.emptyList();
            }
            final List<LocalSimCardBean> localSimCardBeans = new ArrayList<>();
            // split takes a regex, but "@" has no special meaning there, and trailing empty pieces
            // are dropped.
            final String[] phoneArray = mobile.split("@");
            final String[] mccArray = countryCallingCode.split("@");
            int usefulCardIndex = 0;
            for (String phone : phoneArray) {
                // Codes are matched to phones by position, so each phone uses the code at the same
                // index.
                String mcc = mccArray[usefulCardIndex];
                mcc = mcc.replace("+", "");
                localSimCardBeans.add(new LocalSimCardBean(usefulCardIndex, phone, mcc));
                usefulCardIndex++;
            }
            return localSimCardBeans;
        } catch (Exception e) {
            Logger.error("PhoneOrSmsUpObserver", e);
            return Collections.emptyList();
        }
    }


    /**
     * Entries whose number is "close", in any case, are skipped. i is still the original position,
     * so mUsefulCardIndex keeps the slot index: [close, x] gives one card with index 1.
     */
    private List<SimCardInfoBean> buildSimCardList(PhoneOrSmsUpBean.Response response) {
        final List<SimCardInfoBean> localSimCardBeans = new ArrayList<>();
        List<PhoneOrSmsUpBean.ImsiSupportedBean> imsiSupportedBeans = response.imsiSupported;
        for (int i = 0; i < imsiSupportedBeans.size(); i++) {
            PhoneOrSmsUpBean.ImsiSupportedBean imsiSupportedBean = imsiSupportedBeans.get(i);
            String number = imsiSupportedBean.getNumber();
            String subscriber = imsiSupportedBean.getImsi();
            String mcc = imsiSupportedBean.getCountryCallingCode();
            if (!"close".equalsIgnoreCase(number)) {
                final SimCardInfoBean simCardInfoBean = new SimCardInfoBean();
                simCardInfoBean.mUsefulCardIndex = i;
                simCardInfoBean.mCountryCallingCode = mcc;
                simCardInfoBean.mNumber = number;
                simCardInfoBean.mSubscriber = subscriber;
                // randCode and mSrcSubscriber come from the response as a whole and are copied
                // onto every card.
                simCardInfoBean.mRandCode = response.randCode;
                simCardInfoBean.mSrcSubscriber = response.mSrcSubscriber;
                localSimCardBeans.add(simCardInfoBean);
            }
        }
        // If every entry was "close", an empty list is returned and the caller falls to next().
        if (CollectionUtils.isNullOrEmpty(localSimCardBeans)) {
            Logger.info("PhoneOrSmsUpObserver", "imsiSupportedBeans is close");
            return Collections.emptyList();
        }
        return localSimCardBeans;
    }

    /**
     * 验证号码结果
     */
    private void handlePageResponse(PhoneOrSmsUpBean.Response response) {
        String page = response.pageType;
        Logger.info("PhoneOrSmsUpObserver", "page is " + page);
        // "fullPage" goes straight to the next step without building any card list.
        if (TextUtils.equals("fullPage", page)) {
            next();
        } else if ("mobilePage".equals(page)) {
            List<LocalSimCardBean> localSimCardBeans = buildLocalSimCards(response);
            if (CollectionUtils.isNullOrEmpty(localSimCardBeans)) {
                next();
            } else {
                AutoTrace.Companion.getInstance().submit(TechnologyTrace.oneKeyPhone("success", "PhoneOrSmsUpObserver"));
                oneKeyViewModel.localSimCards = localSimCardBeans;
                Bundle bundle = new Bundle();
                bundle.putString("ui_type", "one_key_login_register");
                // 一键登录注册
                fragment.getParentFragmentManager().setFragmentResult("one_key_login_register", bundle);
            }
        } else {
            // Stays false if the provider lookup throws or returns null (the NullPointerException
            // is caught), so the oneKeyPage branch stays allowed.
            boolean opSdk = false;
            try {
                IDiffProvider iDiffProvider = ARouter.getInstance().navigation(IDiffProvider.class);
                opSdk = iDiffProvider.isOpenSdk();
            } catch (Exception e) {
                Logger.error("PhoneOrSmsUpObserver", e);
            }
            // Any other pageType, or "oneKeyPage" under the open SDK, hands on to the next step.
            if ("oneKeyPage".equals(page) && !opSdk) {
                List<SimCardInfoBean> localSimCardBeans = buildSimCardList(response);
                if (CollectionUtils.isNullOrEmpty(localSimCardBeans)) {
                    next();
                } else {
                    AutoTrace.Companion.getInstance().submit(TechnologyTrace.smsUp("success", "PhoneOrSmsUpObserver"));
                    oneKeyViewModel.simCards = localSimCardBeans;
                    // An empty bundle is enough because the SIM cards were already stored in
                    // oneKeyViewModel.
                    fragment.getParentFragmentManager().setFragmentResult("one_key_login", Bundle.EMPTY);
                }
            } else {
                next();
            }
        }
    }

    /**
     * Kept in a field so each request's LiveData is observed with the same observer instance.
     */
    private final Observer<Resource<PhoneOrSmsUpBean.Response>> responseObserver = this::onResponse;

    private void onResponse(Resource<PhoneOrSmsUpBean.Response> response) {
        // Loading states are ignored; a success with null data and any other status hand off via
        // next().
        if (Resource.isLoading(response.status)) {
            // 加载中不处理
        } else if (Resource.isSuccess(response.status) && response.data != null) {
            handlePageResponse(response.data);
        } else {
            Logger.info("PhoneOrSmsUpObserver", "response is error , so no phoneOrSmsUpBean " + response.code);
            next();
        }
    }

    /**
     * Builds "mcc1@mcc2#phone1@phone2" from the device, skipping entries that lack either part.
     * Example: (86, p1), ("", p3), (44, p2) gives "86@44#p1@p2". Returns "" when nothing usable is
     * left.
     */
    private String buildMccPhoneString() {
        List<LocalMccAndPhone> mccAndPhones = PhoneNumberUtil.getMccAndPhone(fragment.requireContext(), -1);
        boolean mIsOK = mccAndPhones.size() > 0;
        if (mIsOK) {
            StringBuilder mMccs = new StringBuilder();
            StringBuilder mPhones = new StringBuilder();
            for (LocalMccAndPhone mccAndPhone : mccAndPhones) {
                String phone = mccAndPhone.mPhone;
                String mcc = mccAndPhone.mMcc;
                if (TextUtils.isEmpty(mcc) || TextUtils.isEmpty(phone)) {
                    continue;
                }
                // A separator is added only once a value is already present, so there is no
                // leading '@'.
                if (!"".equals(mMccs.toString())) {
                    mMccs.append("@");
                }
                mMccs.append(mcc);
                if (!"".equals(mPhones.toString())) {
                    mPhones.append("@");
                }
                mPhones.append(phone);
            }
            String mcc = mMccs.toString();
            String phone = mPhones.toString();
            if (!TextUtils.isEmpty(mcc) && !TextUtils.isEmpty(phone)) {
                return mcc + "#" + phone;
            }
        }
        return "";
    }

    /**
     * SIM卡验证获得结果
     */
    private void onSimResult(@NonNull LifecycleOwner owner, String key, Bundle bundle) {
        boolean status = bundle.getBoolean("status", false);
        String mobiles = "";
        String area = "";
        String mccPhone = buildMccPhoneString();
        // Device numbers override the SIM status: the request is made even when sim_result
        // reported false. Example: "86#p1" gives area "86" and mobiles "p1".
        if (!"".equals(mccPhone)) {
            String[] mccPhoneArray = mccPhone.split("#");
            area = mccPhoneArray[0];
            mobiles = mccPhoneArray[1];
            status = true;
        }
        if (status) {
            ProcessMonitor.BusinessProcessor.getInstance().setBusinessType(new BusinessTypeData.Builder()
                    .fromType("onekey_uplink_login_or_onekey_captcha_login")
                    .group("one_key_login")
                    .isHalfLogin(true));
            // A missing imsi is sent as an empty string.
            String imsi = bundle.getString("imsi", "");
            // The response observer is bound to the owner passed from onCreate, so responses are
            // dropped after that owner is destroyed.
            configViewModel.requestPhoneOrSmsUp(area, mobiles, imsi, "LOGIN", "LOGIN").observe(owner, responseObserver);
        } else {
            next();
        }
    }

    @Override
    protected boolean handle() {
        // Only starts SIM lookup; the outcome arrives later through the sim_result listener
        // registered in onCreate.
        simInfoObserver.launch();
        return true;
    }

    @Override
    public void next() {
        // Records an smsUp failure on every hand-off, including a plain "fullPage" answer, before
        // the base class moves to the next step.
        AutoTrace.Companion.getInstance().submit(TechnologyTrace.smsUp("fail", "PhoneOrSmsUpObserver"));
        super.next();
    }

    public PhoneOrSmsUpObserver(@NonNull Fragment fragment, @NonNull ViewModelProvider.Factory factory, int loginType, @NonNull StepCallback stepCallback) {
        super(stepCallback);
        this.fragment = fragment;
        oneKeyViewModel = ViewModelProviders.of(fragment.requireActivity(), factory).get(OneKeyViewModel.class);
        // Scoped to the fragment, so each fragment gets its own ConfigViewModel.
        configViewModel = ViewModelProviders.of(fragment, factory).get(ConfigViewModel.class);
        simInfoObserver = new SimInfoObserver(fragment, loginType);

        // This observer is added before simInfoObserver, so at each lifecycle event this one is
        // notified first.
        fragment.getLifecycle().addObserver(this);
        fragment.getLifecycle().addObserver(simInfoObserver);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // The owner captured here is reused in onSimResult to observe the network response.
        fragment.getParentFragmentManager().setFragmentResultListener("sim_result", owner, (requestKey, result) -> onSimResult(owner, requestKey, result));
    }

}
