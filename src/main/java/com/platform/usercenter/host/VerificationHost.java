package com.platform.usercenter.host;

/** An activity that takes the result of a verification run in a hosted web page. */
public interface VerificationHost {

    /** ticketNo is set when the verification passed; errorMsg says why it did not. */
    void onVerificationResult(boolean success, String ticketNo, String errorMsg);
}
