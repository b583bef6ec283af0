/*
 * Adapts an account-name request callback to AccountCallBack. Only the finish event is handled: it
 * turns the returned SignInAccount into a ReSigninInfo with token, ssoid and user name, or passes
 * null when no account came back.
 */
package app.credit;

import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.platform.usercenter.credits.AccountCallBack;
import com.platform.usercenter.tools.log.UCLogUtil;

public class SignInCallbackAdapter implements AccountNameTask.onReqAccountCallback {
    public final AccountCallBack callback;

    @Override
    public void onReqLoading() {
        //no code
    }

    @Override
    public void onReqStart() {
        //no code
    }

    @Override
    public void onReqFinish(Object o) {
        // o must be a SignInAccount or null, since the cast is unchecked and happens before the
        // callback check.
        SignInAccount signInAccount = (SignInAccount) o;
        if (callback == null) {
            return;
        }
        if (signInAccount == null) {
            UCLogUtil.w("UcCreditSdk", "reqSignInAccount signInAccount is null");
            callback.callBack(null);
        } else {
            AccountCallBack.ReSigninInfo info = new AccountCallBack.ReSigninInfo();
            info.authToken = signInAccount.token;
            BasicUserInfo basicUserInfo = signInAccount.userInfo;
            // Without user info, the ssoid and userName fields stay unset while the token is still
            // delivered.
            if (basicUserInfo != null) {
                info.ssoid = basicUserInfo.ssoid;
                info.userName = basicUserInfo.userName;
            }
            callback.callBack(info);
        }
    }

    public SignInCallbackAdapter(AccountCallBack callback) {
        this.callback = callback;
    }
}
