package com.platform.usercenter.credits.data.response;

/** What the credit pages learn about the installed account app (serialised as JSON). */
public class UcCreditExtInfo {
    public String ucPkgName;
    public String ucVerName;
    public long ucVerCode;
    public boolean ucEnabled;
    public boolean isSupportHeytapStore;
}
