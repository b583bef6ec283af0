package com.platform.usercenter.ui;

/**
 * The account app's full-screen log-in host: the activity its log-in, register and set-password screens run in
 * (they check for it to tell the full-screen flow from the half-screen one). Nothing in the program starts it.
 */
public class AccountLoginActivity extends BaseAccountActivity {
}
