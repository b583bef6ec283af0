/*
 * Holds the host-supplied dispatchers in one process-wide singleton and gives the SDK
 * null-tolerant access to them. UCCreditAgent.Builder.build fills it through the chained regist
 * methods. After that, most methods forward to whichever dispatcher is set, and when it is not
 * they fall back to a default (empty string, false, CTA_NORMAL or a LiveData already holding a
 * value) or do nothing. The account methods forward without a check, so an account dispatcher has
 * to be registered first. unregister drops only the instant and CTA dispatchers.
 */
package com.platform.usercenter.credits;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.oplus.nearx.track.TrackApi;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.Map;

/**
 * @Description 积分三合一参数管理器
 */

@Keep
public class UcCreditDispatcherManager {
    /**
     * These three fields are public, so code outside the class can read or replace them without
     * going through the regist methods.
     */
    public UcCreditInstantDispatcher mInstantDispatcher;
    public UcCreditCtaDispatcher mCtaDispatcher;
    public UcCreditCrossUserDispatcher mCrossUserDispatcher;
    private UcExternalInfoDispatcher mExternalInfoDispatcher;
    private UcMemberInfoDispatcher mMemberInfoDispatcher;
    private UcAccountDispatcher mAccountDispatcher;
    private UcBaseDispatcher mBaseDispatcher;

    /**
     * Created lazily by getInstance; every regist method returns this shared instance.
     */
    private static UcCreditDispatcherManager sDispatcherManager;

    /**
     * get instance manager
     * @return UcCreditDispatcherManager
     */
    public static UcCreditDispatcherManager getInstance() {
        if (sDispatcherManager == null) {
            sDispatcherManager = new UcCreditDispatcherManager();
        }

        return sDispatcherManager;
    }

    private UcCreditDispatcherManager() {

    }

    /**
     * @return AccountDispatcher
     */
    public UcAccountDispatcher getAccountDispatcher() {
        return mAccountDispatcher;
    }

    /**
     * @param context  context
     * @param callBack callBack
     */
    public void getAccountEntity(Context context, AccountCallBack<AccountCallBack.AccountEntity> callBack) {
        // Forwards without a null check, so mAccountDispatcher must have been registered, or a
        // NullPointerException is thrown.
        mAccountDispatcher.getAccountEntity(context, callBack);
    }

    /**
     * @return ExternalInfoDispatcher
     */
    public UcExternalInfoDispatcher getExternalInfoDispatcher() {
        return mExternalInfoDispatcher;
    }

    /**
     * Like getAccountEntity, this needs a registered account dispatcher.
     */
    public String getToken(Context context) {
        return mAccountDispatcher.getToken(context);
    }

    /**
     * 根据构建类获取地址
     *
     * @return HostRegion
     */
    public String getHostRegion() {
        // Returns an empty string before a base dispatcher is registered; otherwise the region is
        // read with the application context held in BaseApp, not a caller's context.
        if (mBaseDispatcher == null) {
            UCLogUtil.w("UcCreditSdk", "getHostRegion mBaseDispatcher == null");
            return "";
        }
        return mBaseDispatcher.getHostRegion(BaseApp.mContext);
    }

    public boolean isLogin(Context context) {
        return mAccountDispatcher.isLogin(context);
    }

    /**
     * 统计接口
     *
     * @param context
     * @param contextBox
     * @param eventId
     * @param map
     */
    public void onStatistics(String context, String contextBox, String eventId, Map<String, String> map) {
        // Sends the event through TrackApi under a fixed numeric key, passing contextBox, eventId
        // and map on unchanged.
        TrackApi.getInstance(3012L).trackEvent(
                contextBox, eventId, map);
    }

    /**
     * dispacher getBusinessSystem
     *
     * @param context
     * @return
     */
    public String getBusinessSystem(Context context) {
        // An empty string is the default without an external-info dispatcher, the same default
        // that getDeviceType and getSettingRegion use, while isExternalDevice and isExp default to
        // false.
        if (mExternalInfoDispatcher == null) {
            UCLogUtil.w("UcCreditSdk", "getBusinessSystem mExternalInfoDispatcher == null");
            return "";
        }
        return mExternalInfoDispatcher.getBusinessSystem(context);
    }


    /**
     * 获取cta弹框参数
     *
     * @param fragmentActivity fragmentActivity
     * @return LiveData<Integer>
     */
    public LiveData<Integer> showCtaView(FragmentActivity fragmentActivity) {
        // With no CTA dispatcher, the caller gets a LiveData already set to CTA_NORMAL.
        // LiveData.setValue must run on the main thread, so this path has to be called there.
        if (mCtaDispatcher != null) {
            return mCtaDispatcher.showCtaView(fragmentActivity);
        }
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        liveData.setValue(UcCreditCtaDispatcher.CTA_NORMAL);
        return liveData;

    }

    /**
     * 获取Cta数据
     *
     * @param context context
     * @return int
     */
    public int getCtaStatus(Context context) {
        // Uses the same CTA_NORMAL default as showCtaView, so both calls agree when no CTA
        // dispatcher is set.
        if (mCtaDispatcher != null) {
            return mCtaDispatcher.getCtaStatus(context);
        }
        return UcCreditCtaDispatcher.CTA_NORMAL;
    }

    public String getDeviceType(Context context) {
        if (mExternalInfoDispatcher == null) {
            UCLogUtil.w("UcCreditSdk", "getDeviceType mExternalInfoDispatcher == null");
            return "";
        }
        // Returns the enum's label, e.g. DEVICE_TYPE_PAD gives "pad", so the dispatcher has to
        // return a non-null DeviceType.
        return mExternalInfoDispatcher.getDeviceType(context).getType();
    }

    public boolean isExternalDevice(Context context) {
        if (mExternalInfoDispatcher == null) {
            UCLogUtil.w("UcCreditSdk", "isExternalDevice mExternalInfoDispatcher == null");
            return false;
        }
        return mExternalInfoDispatcher.isExternalDevice(context);
    }

    public boolean isExp(Context context) {
        if (mExternalInfoDispatcher == null) {
            UCLogUtil.w("UcCreditSdk", "isExp mExternalInfoDispatcher == null");
            return false;
        }
        return mExternalInfoDispatcher.isExp(context);
    }

    public String getSettingRegion(Context context) {
        if (mExternalInfoDispatcher == null) {
            UCLogUtil.w("UcCreditSdk", "getSettingRegion mExternalInfoDispatcher == null");
            return "";
        }
        return mExternalInfoDispatcher.getSettingRegion(context);
    }


    /**
     * @return 会员品牌
     */
    public String getMemberBrand(Context context) {
        if (mMemberInfoDispatcher == null) {
            UCLogUtil.w("UcCreditSdk", "getMemberBrand mMemberInfoDispatcher == null");
            return "";
        }
        // ServiceManager.getExtMap puts this value into its memberBrand entry. The dispatcher's
        // brand object is read directly, so it has to be non-null.
        return mMemberInfoDispatcher.getMemberBrand(context).getBrand();
    }


    /**
     * @return 获取互动应用版本号
     */
    public String getInstantVersion(Context context) {
        // Returns an empty string when no instant dispatcher is set, including after unregister.
        if (mInstantDispatcher != null) {
            return mInstantDispatcher.getVersion(context);
        }
        return "";

    }

    /**
     * @param instantId
     */
    public void startInstant(Context context, String instantId, String partner) {
        // Does nothing without an instant dispatcher, so router openInstant calls are dropped in
        // that case.
        if (mInstantDispatcher != null) {
            mInstantDispatcher.startInstant(context, instantId, partner);
        }
    }

    /**
     * @return 是否为跨域用户
     */
    public boolean isCrossDomainUser() {
        if (mCrossUserDispatcher != null) {
            return mCrossUserDispatcher.isCrossDomainUser();
        }
        return false;
    }

    /**
     * @param fragmentActivity fragmentActivity
     * @param force            false: 不阻拦，直接返回true  true：强制判断是否要阻拦
     * @return 未设置dispatcher时返回true
     */
    public LiveData<Boolean> showCrossDomainUser(FragmentActivity fragmentActivity, boolean force) {
        // With no dispatcher, the result is a LiveData already holding true, also set through
        // setValue and therefore tied to the main thread.
        if (mCrossUserDispatcher != null) {
            return mCrossUserDispatcher.showCrossDomainUser(fragmentActivity, force);
        }
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        liveData.setValue(true);
        return liveData;
    }

    /**
     * 解除引用
     */
    public void unregister() {
        // Only these two are cleared. Afterwards, CTA queries fall back to CTA_NORMAL and instant
        // calls return empty or do nothing, while the other dispatchers stay registered.
        mInstantDispatcher = null;
        mCtaDispatcher = null;
    }

    /**
     * 获取签到account
     *
     * @param dispatcher accountDispatcher
     * @return UcCreditDispatcherManager
     */
    public UcCreditDispatcherManager registAccountDispatcher(UcAccountDispatcher dispatcher) {
        mAccountDispatcher = dispatcher;
        // Returns the static instance rather than this; the two are the same object once
        // getInstance has created it, which is how these methods are reached.
        return sDispatcherManager;
    }


    /**
     * 基础层dispatcher
     *
     * @param dispatcher
     * @return
     */
    public UcCreditDispatcherManager registBaseDispatcher(UcBaseDispatcher dispatcher) {
        mBaseDispatcher = dispatcher;
        return sDispatcherManager;
    }

    /**
     * 获取签到跨域dispatcher
     *
     * @param dispatcher dispatcher
     * @return 返回管理器
     */
    public UcCreditDispatcherManager registCrossUserDispatcher(UcCreditCrossUserDispatcher dispatcher) {
        mCrossUserDispatcher = dispatcher;
        return sDispatcherManager;
    }


    /**
     * 签到cta数据
     *
     * @param dispatcher CtaDispatcher
     * @return UcCreditDispatcherManager
     */
    public UcCreditDispatcherManager registCtaDispatcher(UcCreditCtaDispatcher dispatcher) {
        mCtaDispatcher = dispatcher;
        return sDispatcherManager;
    }

    /**
     * 外部渠道信息
     *
     * @param dispatcher ExternalDispatcher
     * @return UcCreditDispatcherManager
     */
    public UcCreditDispatcherManager registExternalDispatcher(UcExternalInfoDispatcher dispatcher) {
        mExternalInfoDispatcher = dispatcher;
        return sDispatcherManager;
    }

    /**
     * 签到即应用信息
     *
     * @param dispatcher InstantDispatcher
     * @return UcCreditDispatcherManager
     */
    public UcCreditDispatcherManager registInstantDispatcher(UcCreditInstantDispatcher dispatcher) {
        mInstantDispatcher = dispatcher;
        return sDispatcherManager;
    }

    /**
     * 设置会员信息接口
     *
     * @param memberInfoDispatcher ucMemberInfoDispatcher
     * @return UcCreditDispatcherManager
     */
    public UcCreditDispatcherManager registMemberInfoDispatcher(UcMemberInfoDispatcher memberInfoDispatcher) {
        mMemberInfoDispatcher = memberInfoDispatcher;
        return sDispatcherManager;
    }

    /**
     * 重新拉取登录信息
     *
     * @param context context
     * @param callBack callBack
     */
    public void reqSignInAccount(Context context, AccountCallBack<AccountCallBack.ReSigninInfo> callBack) {
        // Also needs a registered account dispatcher, because there is no null check.
        mAccountDispatcher.reqSignInAccount(context, callBack);
    }
}
