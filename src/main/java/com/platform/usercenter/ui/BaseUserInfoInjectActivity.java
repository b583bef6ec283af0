package com.platform.usercenter.ui;

/** Base of the user-info activities (avatar picker, settings entry); see BaseAccountActivity. */
public abstract class BaseUserInfoInjectActivity extends BaseAccountActivity {
}
