package com.platform.usercenter.data;

import androidx.annotation.Keep;

import com.platform.usercenter.proxy.entity.LinkDataAccount;

import java.util.List;

/** A group of the account's privacy and security entrances, as the server lists them. */
@Keep
public class ServiceGroup {
    public String groupName;
    public List<ServiceListBean> serviceList;

    /** One entrance: its name and detail line, a notice label ("1" shows it) and where it leads. */
    @Keep
    public static class ServiceListBean {
        public int serviceId;
        public String serviceName;
        public String serviceDetail;
        public String serviceDescription;
        /** The detail line's colour resource; 0 until a screen picks one. */
        public int serviceDetailCol;
        public String labelStatus;
        public LinkDataAccount linkInfo;
        public boolean showLine;
        /** Set when the entrance clashes with another setting: the message and its confirm text. */
        public boolean conflict;
        public String conflictMsg;
        public String conflictConfirm;
    }
}
