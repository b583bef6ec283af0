package com.platform.usercenter.data;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/** The security screen's rows: each entrance of the service groups, with its group's name on the group's first row. */
@Keep
public class ServiceParseInfo {
    public List<ServiceParseItem> serviceItems = new ArrayList<>();

    /** One row: the group title it opens (empty inside a group) and its entrance. */
    @Keep
    public static class ServiceParseItem {
        public String groupName;
        public ServiceGroup.ServiceListBean serviceItem;

        public ServiceParseItem(String groupName, ServiceGroup.ServiceListBean serviceItem) {
            this.groupName = groupName;
            this.serviceItem = serviceItem;
        }
    }
}
