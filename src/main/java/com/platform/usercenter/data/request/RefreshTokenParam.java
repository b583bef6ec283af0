/*
 * Builds the signed parameters for refreshing a login with a ticket. The constructor fills the
 * device context, timestamp, ticket, digested password, app package, user name, business and
 * package list, then signs over all of them.
 */
package com.platform.usercenter.data.request;

import android.text.TextUtils;

import com.platform.usercenter.ac.utils.DeviceContext;
import com.platform.usercenter.appinfo.security.ParamSerializer;
import com.platform.usercenter.appinfo.security.RequestSigner;
import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.basic.annotation.ReflectField;
import com.platform.usercenter.core.constant.PackageConstants;
import com.platform.usercenter.utils.PackageUtil;

/* <p>
 * Description: 凭证登录刷新
 */
public class RefreshTokenParam {

    public String refreshTicket;

    // 后台登录帐号
    public String userName;

    // 密码
    public String password;

    // 业务类型
    public String business;

    // app-package
    public String appPackage;

    public String[] packages;

    @ReflectField
    public DeviceContext context;

    @ReflectField
    public String sign;
    public long timestamp;

    public RefreshTokenParam(String refreshTicket, String useName, String password) {
        // Delegates to the full constructor with a null business type.
        this(refreshTicket, useName, password, null);
    }

    public RefreshTokenParam(String refreshTicket, String useName, String password, String bussinessType) {
        context = DeviceContext.getInstance(AppContextHolder.appContext);
        timestamp = System.currentTimeMillis();
        this.refreshTicket = refreshTicket;
        // A null or empty password becomes ""; any other password is replaced by its digest.
        this.password = TextUtils.isEmpty(password) ? "" : RequestSigner.digest(password);
        this.appPackage = PackageConstants.APP_PACKAGE;
        this.userName = useName;
        // This line must follow the password line, because business is sent only when the stored
        // password is empty. With password "", business takes bussinessType; with a non-empty
        // password, the digest is stored and business becomes null.
        this.business = TextUtils.isEmpty(this.password) ? bussinessType : null;
        this.packages = PackageUtil.getSupportLoginPkgs(AppContextHolder.appContext);
        // Signing is the last step. sign is still null while the object is serialized, and no
        // secret key is appended.
        this.sign = RequestSigner.digest(ParamSerializer.serialize(this));
    }
}
