package com.heytap.usercenter.accountsdk;

/**
 * The account's name state for apps: the current and old user name, whether the name was modified,
 * whether a phone must be bound (and whether the bind page can be opened), with a result code.
 */
public class AccountResult {
    private int resultCode;
    private String resultMsg;
    private String accountName;
    private String oldUserName;
    private String avatar;
    private boolean nameModified;
    private boolean needBind;
    private boolean canJump2Bind;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getOldUserName() {
        return oldUserName;
    }

    public void setOldUserName(String oldUserName) {
        this.oldUserName = oldUserName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isNameModified() {
        return nameModified;
    }

    public void setNameModified(boolean nameModified) {
        this.nameModified = nameModified;
    }

    public boolean isNeedBind() {
        return needBind;
    }

    public void setNeedBind(boolean needBind) {
        this.needBind = needBind;
    }

    public boolean isCanJump2Bind() {
        return canJump2Bind;
    }

    public void setCanJump2Bind(boolean canJump2Bind) {
        this.canJump2Bind = canJump2Bind;
    }
}
