/*
 * Read-only counterpart of the input widget: it shows an account name with an optional
 * country-code prefix and a clear icon. The prefix shows only when the name has at least 6
 * characters and AccountTypeUtils.maybePhoneNumber accepts it, the same threshold the editable
 * widget uses. Both setters re-apply that rule, and getText returns the prefix and name joined
 * with no separator.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.platform.usercenter.ac.utils.AccountTypeUtils;
import com.platform.usercenter.account.R;

public class AccountUserNameTextView extends RelativeLayout {

    private ImageView clearIcon;

    private TextView usernameText;

    private ViewGroup regionLayout;

    private TextView regionText;

    public AccountUserNameTextView(Context context) {
        super(context);
        initView();
    }

    public AccountUserNameTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void bindViews() {
        usernameText = findViewById(R.id.account_login_username_fix_tv);
        regionLayout = findViewById(R.id.account_login_fix_username_region_fix_layout);
        regionText = findViewById(R.id.account_login__fix_username_region_fix_tv);
        clearIcon = findViewById(R.id.account_login_username_clear_fix_iv);
    }

    private void initView() {
        RelativeLayout.inflate(getContext(), R.layout.layout_account_login_username_text, this);
        bindViews();
        setupListeners();
    }

    private void setupListeners() {

    }

    /**
     * A null listener is ignored, which leaves any earlier listener on the icon.
     */
    public void setImgClearListener(View.OnClickListener listener) {
        if (listener != null) {
            clearIcon.setOnClickListener(listener);
        }
    }

    /**
     * Visibility follows the current name, not the code. Setting a code on an email-like name
     * keeps the prefix hidden, while getText still includes it.
     */
    public void setCountryCodeText(String code) {
        regionText.setText(code);
        updateRegionVisibility(usernameText.getText().toString());
    }

    public void setUsernameText(String text) {
        usernameText.setText(text);
        updateRegionVisibility(text);
    }

    public CharSequence getText() {
        CharSequence regionText = this.regionText.getText();
        String result = regionText != null ? regionText.toString() : "";
        CharSequence userNameText = this.usernameText.getText();
        result += userNameText != null ? userNameText.toString() : "";
        return result;
    }

    public String getRegion() {
        return regionText.getText().toString();
    }

    public String getUserName() {
        return usernameText.getText().toString();
    }

    /**
     * For example, "12345" stays hidden because it has only 5 characters. A string of 6 or more
     * characters shows the prefix only if maybePhoneNumber returns true.
     */
    private void updateRegionVisibility(String userNameStr) {
        if (TextUtils.isEmpty(userNameStr) || userNameStr.length() < 6 || !AccountTypeUtils.maybePhoneNumber(userNameStr)) {
            regionLayout.setVisibility(GONE);
        } else {
            regionLayout.setVisibility(VISIBLE);
        }
    }
}
