package com.platform.usercenter.sdk.verifysystembasic.data;

import androidx.annotation.Keep;

/** The end of a verification, as the caller is told it: a code and message, the verify ticket, the business and request it was for. */
@Keep
public class AcVerifyResultData {
    private int code;
    private String msg;
    private String ticket;
    private String businessId;
    private String requestCode;

    public AcVerifyResultData() {
    }

    public AcVerifyResultData(int code, String msg, String ticket, String businessId, String requestCode) {
        this.code = code;
        this.msg = msg;
        this.ticket = ticket;
        this.businessId = businessId;
        this.requestCode = requestCode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }
}
