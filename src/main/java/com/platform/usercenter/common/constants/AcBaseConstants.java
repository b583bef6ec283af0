/*
 * Fully qualified class names of SDK entry points, kept as strings; @Keep stops shrinking tools
 * from removing this class.
 */
package com.platform.usercenter.common.constants;

import androidx.annotation.Keep;

@Keep
public class AcBaseConstants {
    /**
     * The ID_SDK set names four roles: account manager, verify agent, teenage verify agent and
     * OAuth manager.
     */
    public static final String ID_SDK_MANAGER_CLASS_NAME = "com.platform.usercenter.account.ams.AcIDAccountManager";

    public static final String ID_SDK_VERIFY_AGENT_CLASS_NAME = "com.platform.usercenter.sdk.verifysystembasic.AcIDVerifyAgent";

    public static final String ID_SDK_TEENAGE_VERIFY_AGENT_CLASS_NAME = "com.platform.usercenter.sdk.teenageauth.AcIDTeenageVerifyAgent";

    public static final String ID_SDK_OAUTH_MANAGER_CLASS_NAME = "com.platform.usercenter.account.oauth.AcIDOAuthManager";

    /**
     * The OPEN_SDK set mirrors the same four roles, all in the
     * com.platform.usercenter.account.sdk.open package.
     */
    public static final String OPEN_SDK_MANAGER_CLASS_NAME = "com.platform.usercenter.account.sdk.open.AcOpenAccountManager";

    public static final String OPEN_SDK_VERIFY_AGENT_CLASS_NAME = "com.platform.usercenter.account.sdk.open.AcOpenVerifyAgent";

    public static final String OPEN_SDK_TEENAGE_VERIFY_AGENT_CLASS_NAME = "com.platform.usercenter.account.sdk.open.AcOpenTeenageVerifyAgent";

    public static final String OPEN_SDK_OAUTH_MANAGER_CLASS_NAME = "com.platform.usercenter.account.sdk.open.AcOpenOAuthManager";

}
