/*
 * ARouter provider contract for the credits module. It opens credit web pages, loads sign-in info
 * as LiveData, starts sign-in for a package and records the last credit click day. The string
 * constants give the shared key names and page-type values used alongside these calls.
 */
package com.torlevex.usercenter.api.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.platform.usercenter.credits.data.response.CreditSignInBean;
import com.platform.usercenter.basic.core.mvvm.Resource;

/**
 * Implementations are obtained through ARouter as an IProvider.
 */
public interface ICreditProvider extends IProvider {
    /**
     * Key name only. The constant carries no default value for the flag.
     */
    String EXTRA_CAN_GO_BACK = "can_go_back";
    /** tab名称的key*/
    String CREDIT_TAB_TAB_NAME_KEY = "tab_name";
    /** 是否允许js的key*/
    String CREDIT_TAB_ALLOW_JS_KEY = "allow_js";
    /** 是否是首次加载的key*/
    String CREDIT_TAB_FIRST_LOAD_KEY = "is_first_load";
    /** h5的PageType的key*/
    String CREDIT_TAB_PAGE_TYPE_KEY = "page_type_key";
    /** 是否是延迟的key*/
    String CREDIT_TAB_DELAY_KEY = "is_delay_load";
    /** pkg*/
    String CREDIT_SIGN_PKG_KEY = "pkg";
    /** 页面来源类型 */
    String CREDIT_FROM_TYPE = "from_type";
    /** vip tab key*/
    String PAGE_TYPE_VIP_TAB = "page_type_vip_tab";
    /** default */
    String PAGE_TYPE_DEFAULT = "page_type_default";

    /**跳转webview*/
    void jump2CreditWeb(Context context, String webUrl, boolean allowJs);

    /**
     * Overload that adds a tab name and a delayed-load flag to the basic web jump.
     */
    void jump2CreditWeb(Context context, String webUrl, boolean allowJs,
                        String tabName, boolean isDelayLoad);

    /** 根据来源信息跳转webview*/
    void jump2CreditWebByFromInfo(Context context, @NonNull String url, String pkg, String fromType);

    /**
     * 获取签到列表信息
     */
    LiveData<Resource<CreditSignInBean>> getSignInfo(Context context, String pkgName);

    /**
     * 启动签到
     */
    void launchSign(Context context, @NonNull String pkgName, String fromType);

    /**
     * 获取最后一次点击日期
     */
    LiveData<Integer> getLastCreditClickedDay(Context context);

    /**
     * 最后一次点击日期
     * @param context 上下文
     */
    void setLastCreditClickedDay(Context context);

    /**
     * 获取签到TAB前缀
     */
    @Deprecated
    String getCreditTabFragmentTagPrefix();
}
