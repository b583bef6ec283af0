/*
 * Reads SIM and subscription data through Android telephony services: the phone number of each
 * slot with its MCC or dialing country code, slot and subscription ids, IMEI, IMSI and mobile-data
 * state, and it can strip a "+code" prefix from a number. The two per-slot readers, getMccAndPhone
 * and getSimInfo, follow the same steps: an SDK check, a READ_PHONE_STATE check, then a lookup of
 * slots 0 and 1 or of one given slot. Each keeps its own static cache of the all-slot result, and
 * clear() drops both caches. getOneSimInfo builds on getSimInfo, while getSimIndex and getSubId
 * use a public API on newer releases and fall back to reflection on older ones.
 */
package com.platform.usercenter.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.platform.usercenter.ac.utils.AppLabelUtils;
import com.platform.usercenter.ac.utils.CountryCodeUtils;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.data.LocalMccAndPhone;
import com.platform.usercenter.data.LocalSimCardBean;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 关于手机号操作的一个帮助类
 */
public class PhoneNumberUtil {
    /**
     * Number of slots scanned when all slots are requested, so only slots 0 and 1 are read.
     */
    private static final int SIM_COUNT = 2;
    private static final String TAG = "PhoneNumberUtil";
    /**
     * Sentinel simIndex meaning every slot from 0 to SIM_COUNT-1; it is also the only index whose
     * result is cached.
     */
    private static final int ALL = -1;
    /**
     * Filled only by all-slot calls: the first non-empty all-slot result is returned for later
     * all-slot calls until clear() runs.
     */
    private static List<LocalSimCardBean> mCacheList;
    /**
     * Cache of the all-slot getMccAndPhone result, set only when that result is non-empty and
     * dropped by clear().
     */
    private static List<LocalMccAndPhone> mCacheMccList;

    /**
     * 获取本机所有的电话信息，包括电话号码，国家信息
     */
    @NonNull
    public static List<LocalMccAndPhone> getMccAndPhone(@NonNull Context context, int simIndex) {
        // SubscriptionManager and its slot lookups exist from API 22, so older releases get an
        // empty list before the cache is even read.
        if (Build.VERSION.SDK_INT < 22) {
            Logger.debug(TAG, "SDK_INT is " + Build.VERSION.SDK_INT);
            return Collections.emptyList();
        }
        List<LocalMccAndPhone> cache = mCacheMccList;
        // A cached list is returned only for ALL; a single-slot call always queries the system.
        if (cache != null && simIndex == ALL) {
            return cache;
        }
        // Without READ_PHONE_STATE this branch is empty and control falls through to the shared
        // empty-list return at the end.
        if ((ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED)) {
            // 没有权限
        } else {
            SubscriptionManager subscriptionManager = (SubscriptionManager) context
                    .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            if (subscriptionManager != null) {
                int activeSubscriptionInfoCount = subscriptionManager.getActiveSubscriptionInfoCount();
                if (activeSubscriptionInfoCount == -1) {
                    // 没有SIM卡,也就不显示
                } else {
                    List<LocalMccAndPhone> list = new ArrayList<>();
                    if (simIndex != ALL) {
                        SubscriptionInfo info = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(simIndex);
                        // A single slot is kept only when it has a non-empty number.
                        if (info != null && !TextUtils.isEmpty(info.getNumber())) {
                            String phoneNumber = info.getNumber();
                            int mcc = info.getMcc();
                            list.add(new LocalMccAndPhone(simIndex, phoneNumber, mcc + ""));
                        }
                    } else {
                        for (int i = 0; i < SIM_COUNT; i++) {
                            SubscriptionInfo info = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(i);
                            // Unlike the single-slot case, an all-slot entry is added even when
                            // its number is empty; only a missing subscription skips the slot.
                            if (info != null) {
                                String phoneNumber = info.getNumber();
                                int mcc = info.getMcc();
                                // The int MCC becomes a decimal string, so an MCC of 310 is stored
                                // as "310".
                                list.add(new LocalMccAndPhone(i, phoneNumber, mcc + ""));
                            }
                        }
                    }

                    // An empty result is never cached, so the next all-slot call queries again.
                    if (list.size() == 0) {
                        Logger.debug(TAG, "list is 0");
                        return Collections.emptyList();
                    }
                    if (simIndex == ALL) {
                        mCacheMccList = list;
                    }
                    return list;
                }
            } else {
                Logger.debug(TAG, "subscriptionManager is null");
            }
        }
        // Shared exit for a missing permission, a null SubscriptionManager and a count of -1.
        Logger.debug(TAG, "Collections.emptyList()");
        return Collections.emptyList();
    }

    /**
     * 获取本机所有的电话信息，包括电话号码，国家信息
     */
    @NonNull
    public static List<LocalSimCardBean> getSimInfo(@NonNull Context context) {
        // Delegates with ALL, so this overload may return the cached list.
        return getSimInfo(context, ALL);
    }

    /**
     * 校验手机号
     */
    private static boolean checkPhone(@NonNull String phoneNum, @NonNull String countryCode) {
        // Rejects an empty number, an empty country code, or a number that is only the "+code"
        // prefix: with code "86", "+86" fails and "+861234567" passes.
        if (TextUtils.isEmpty(phoneNum)) {
            return false;
        } else if (TextUtils.isEmpty(countryCode)) {
            return false;
        } else if (phoneNum.equals('+' + countryCode)) {
            return false;
        }
        return true;
    }

    /**
     * 获取本机所有的电话信息，包括电话号码，国家信息
     */
    @NonNull
    public static List<LocalSimCardBean> getSimInfo(@NonNull Context context, int simIndex) {
        // Here the cache is read before the SDK check, the reverse of getMccAndPhone; it likewise
        // serves the cache only when all slots are requested.
        List<LocalSimCardBean> cache = mCacheList;
        if (cache != null && simIndex == ALL) {
            return cache;
        }


        // The cache is filled only after this check passes, so on releases below 22 it is always
        // null and every call ends here.
        if (Build.VERSION.SDK_INT < 22) {
            Logger.debug(TAG, "SDK_INT is " + Build.VERSION.SDK_INT);
            return Collections.emptyList();
        }
        if ((ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED)) {
            // 没有权限
        } else {
            SubscriptionManager subscriptionManager = (SubscriptionManager) context
                    .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            if (subscriptionManager != null) {
                int activeSubscriptionInfoCount = subscriptionManager.getActiveSubscriptionInfoCount();
                if (activeSubscriptionInfoCount == -1) {
                    // 没有SIM卡,也就不显示
                } else {
                    List<LocalSimCardBean> list = new ArrayList<>();
                    if (simIndex != ALL) {
                        SubscriptionInfo info = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(simIndex);
                        // A single slot needs a non-empty number before its MCC is mapped to a
                        // country code.
                        if (info != null && !TextUtils.isEmpty(info.getNumber())) {
                            String phoneNumber = info.getNumber();
                            // An empty country code from CountryCodeUtils makes checkPhone drop
                            // the slot.
                            String countryCode = CountryCodeUtils.getCountryCodeByMcc(info.getMcc());
                            if (checkPhone(phoneNumber, countryCode)) {
                                list.add(new LocalSimCardBean(simIndex, phoneNumber, countryCode));
                            }
                        }
                    } else {
                        for (int i = 0; i < SIM_COUNT; i++) {
                            SubscriptionInfo info = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(i);
                            // Here an empty number is rejected by checkPhone rather than by this
                            // condition.
                            if (info != null) {
                                String phoneNumber = info.getNumber();
                                String countryCode = CountryCodeUtils.getCountryCodeByMcc(info.getMcc());
                                if (checkPhone(phoneNumber, countryCode)) {
                                    list.add(new LocalSimCardBean(i, phoneNumber, countryCode));
                                }
                            }
                        }
                    }

                    // As in getMccAndPhone, an empty result is returned without being cached.
                    if (list.size() == 0) {
                        Logger.debug(TAG, "list is 0");
                        return Collections.emptyList();
                    }
                    if (simIndex == ALL) {
                        mCacheList = list;
                    }
                    return list;
                }
            } else {
                Logger.debug(TAG, "subscriptionManager is null");
            }
        }
        Logger.debug(TAG, "Collections.emptyList()");
        return Collections.emptyList();
    }

    /**
     * Empties the cached lists in place before dropping the references, so a caller still holding
     * a list returned from a cache sees it become empty; the next all-slot call of either reader
     * queries the system again.
     */
    public static void clear() {
        if (mCacheList != null) {
            mCacheList.clear();
        }
        if (mCacheMccList != null) {
            mCacheMccList.clear();
        }
        mCacheList = null;
        mCacheMccList = null;
    }

    /**
     * 获取一个SIM卡的信息
     */
    public static LocalSimCardBean getOneSimInfo(@NonNull Context context) {
        // Uses the all-slot result, cached or fresh, and returns its first non-null entry, which
        // is the lowest valid slot; with no valid SIM it returns null.
        for (LocalSimCardBean bean : getSimInfo(context, ALL)) {
            if (bean != null) {
                return bean;
            }
        }
        return null;
    }

    /**
     * sub id 返回 sim index
     */
    public static int getSimIndex(Context context, int subId) {
        // An invalid subscription id maps to slot 0 rather than to an error value.
        if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q the public static lookup is used directly.
            return SubscriptionManager.getSlotIndex(subId);
        } else {
            // On API 22 to 28 the slot is read by reflection; below 22 control falls to the final
            // return of 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                SubscriptionManager subscriptionManager = (SubscriptionManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                return getSlotBeforeQ(subscriptionManager, subId);
            }
        }

        return 0;
    }


    /**
     * android Q 以下通过反射获取 sim index
     */
    private static int getSlotBeforeQ(SubscriptionManager subscriptionManager, int subId) {
        try {
            // Resolves the runtime class of the manager instance, so the lookup searches that
            // concrete class.
            Class<?> clazz = Class.forName(subscriptionManager.getClass().getName());
            try {
                Method method;
                // The hidden method is named getSlotIndex from Android O and getSlotId before it,
                // and both take the subscription id as an int.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    method = clazz.getMethod("getSlotIndex", int.class);
                } else {
                    method = clazz.getMethod("getSlotId", int.class);
                }

                return (int) method.invoke(subscriptionManager, subId);
            } catch (Exception e) {
                Logger.error(e);
            }
        } catch (ClassNotFoundException e) {
            Logger.error(e);
        }
        // Any lookup or invoke failure is logged and reported as INVALID_SUBSCRIPTION_ID instead
        // of a slot number.
        return SubscriptionManager.INVALID_SUBSCRIPTION_ID;
    }

    /**
     * 获取subid
     */
    public static int getSubId(Context context) {
        // From Android N the default data subscription comes from the public static method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return SubscriptionManager.getDefaultDataSubscriptionId();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            SubscriptionManager subscriptionManager = (SubscriptionManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            // API 22 and 23 read it by reflection; below 22 there is no SubscriptionManager and
            // INVALID_SUBSCRIPTION_ID is returned.
            return getSubIdBeforeN(subscriptionManager);
        }
        return SubscriptionManager.INVALID_SUBSCRIPTION_ID;
    }

    /**
     * android n 以下通过反射获取 subid
     */
    private static int getSubIdBeforeN(SubscriptionManager subscriptionManager) {
        try {
            Class<?> clazz = Class.forName(subscriptionManager.getClass().getName());
            try {
                // Calls the hidden no-argument getDefaultDataSubId; failures are logged and fall
                // through to INVALID_SUBSCRIPTION_ID.
                Method method = clazz.getMethod("getDefaultDataSubId");
                return (int) method.invoke(subscriptionManager);
            } catch (Exception e) {
                Logger.error(e);
            }
        } catch (ClassNotFoundException e) {
            Logger.error(e);
        }

        return SubscriptionManager.INVALID_SUBSCRIPTION_ID;
    }

    /**
     * 获取IMEI 码
     * 该方法需要动态申请READ_PHONE_STATE权限
     */
    @SuppressLint("MissingPermission")
    public static String getImei(Context context, int simIndex) {
        String imeiSIM = null;
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // O及以上允许通过telephony_manager通过传入slotIndex获取多卡设备的IMEI/MEID
            try {
                // Any exception here, such as a SecurityException without READ_PHONE_STATE, leaves
                // the result null.
                imeiSIM = telephonyManager.getImei(simIndex);
            } catch (Exception e) {
                // 获取失败时返回 null
            }
        } else {
            // Below O simIndex is not passed on; the value comes from AppLabelUtils for the
            // context alone.
            imeiSIM = AppLabelUtils.getImei(context);
        }
        return imeiSIM;
    }

    /**
     * 获取IMSI 码
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSubscriberId(Context context, int subId) {
        // An invalid subscription id returns an empty string, not null.
        if (subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            return "";
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On N and later the result of the per-subscription TelephonyManager, null
                // included, is returned as it is; only an exception here reaches the reflective
                // fallback.
                return telephonyManager.createForSubscriptionId(subId).getSubscriberId();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        // Releases below N, and N or later after an exception, use the reflective reader.
        return getImsiBeforeN(context, subId);

    }

    /**
     * 通过反射获取 IMSI 码
     */
    private static String getImsiBeforeN(Context context, int subId) {

        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String subscriber = null;

        try {
            Class<?> telephonyManagerClass = Class.forName("android.telephony.TelephonyManager");
            // API 22 and later take the subscription id as an int and API 21 as a long; below 21
            // no method is called and null is returned.
            if (Build.VERSION.SDK_INT > 21) {
                Method m = telephonyManagerClass.getMethod("getSubscriberId", int.class);

                subscriber = (String) m.invoke(telephonyManager, subId);
            } else if (Build.VERSION.SDK_INT == 21) {
                Method method = telephonyManagerClass.getMethod("getSubscriberId", long.class);
                subscriber = (String) method.invoke(telephonyManager, (long) subId);
            }
        } catch (Exception e) {
            // Reflection failures are logged and leave the result null.
            Logger.error(e);
        }

        return subscriber;
    }

    /**
     * 获取数据流量是否开启
     */
    @SuppressLint("DiscouragedPrivateApi")
    public static boolean getMobileDataState(Context context) {
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From O the public isDataEnabled is used.
                return telephonyManager.isDataEnabled();
            }
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Before O the hidden getMobileDataEnabled on ConnectivityManager is made accessible
            // and invoked; any failure, including a null result when it is unboxed, returns false.
            Method method =
                    cm.getClass()
                            .getDeclaredMethod(
                                    "getMobileDataEnabled");
            method.setAccessible(true);
            return (Boolean) method.invoke(cm);
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
    }


    /**
     * 通过mcc和电话号码，去掉前面的 "+mcc"，截取出来真实的手机号
     */
    public static String toPurePhoneNum(String countryMcc, String phone) {
        // Builds the "+" prefix from countryMcc; for "86" and "+861234567890" the result is
        // "1234567890", and a number without the prefix is returned unchanged.
        String s = "+" + countryMcc;
        if (phone.startsWith(s)) {
            // replace removes every occurrence of the prefix, not only the leading one.
            return phone.replace(s, "");
        }
        return phone;
    }
}
