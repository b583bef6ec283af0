package com.platform.usercenter.webview;

/** Marks an activity that can host the security web page (FragmentSecurityWebViewLoading). */
public interface HostActivity {
}
