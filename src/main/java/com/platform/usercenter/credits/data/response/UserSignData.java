package com.platform.usercenter.credits.data.response;

import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;

/** The answer to a sign: the new balance and streak, or a captcha page when the server wants one. */
public class UserSignData {
    public long creditBalance;
    public int continuousTimes;
    public int nextRoundCredit;
    public String captchaHtml;

    public int getContinuousTimes() {
        return continuousTimes;
    }

    public int getNextRoundCredit() {
        return nextRoundCredit;
    }

    public String getCaptchaHtml() {
        return captchaHtml;
    }

    /** The captcha page parsed from captchaHtml (JSON with the page HTML and dialog size). */
    public CaptchaPageResponse getCaptchaResponse() {
        return CaptchaPageResponse.parserJson(captchaHtml);
    }
}
