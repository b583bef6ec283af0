// Stand-in for the MSP account client's account-package helper (msp account common): not in the tree and not served by
// Maven Central. The real one picks the app whose account service the client binds (the MSP service app or an account
// app); none of them is here, so no package is named. Only the member AccountSdk calls.
package com.heytap.msp.account.common;

import android.content.Context;

import com.heytap.msp.sdk.account.AccountConfig;

public class AccountPackageUtil {

    /** The package of the app serving the account: "" as no such app is installed. */
    public static String getAppPackageName(Context context, AccountConfig config) {
        return "";
    }
}
