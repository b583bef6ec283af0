/*
 * Plain holder for redirect error data: redirect type, process tokens, user and account names,
 * register time, avatar URL and captcha HTML.
 */
package com.platform.usercenter.data;

public class SecondRedirectUrlErrorData {
    // 重定向URL
    public String redirectUrl;
    public String redirectType;

    public String registerProcessToken;
    public String userName;
    public String registerTime;

    public String processToken;
    public String loginProcessToken;

    public String accountName;
    public String avatarUrl;
    public String captchaHtml;
}
