/*
 * Answers the web bridge's show-login request by calling CreditHelper2.reqSignInAccount2 with the
 * given context and a null second argument.
 */
package app.credit;

import android.content.Context;

import com.heytap.webpro.tbl.jsbridge.interceptor.impl.ShowLoginInterceptor;

public class CreditLoginInterceptor extends ShowLoginInterceptor {
    @Override
    public void jump2LoginPage(Context paramContext) {
        CreditHelper2.reqSignInAccount2(paramContext, null);
    }
}
