package com.heytap.usercenter.accountsdk;

/** What the host app tells the account SDK about itself when it asks for a sign-in. */
public interface AcExtension {
    /** Whether the account pages may be shown to the user. */
    boolean isShowAcPage();

    /** Whether the host app is in the foreground. */
    boolean isForeground();
}
