package com.platform.usercenter.credits.data.response;

import com.google.gson.Gson;
import com.platform.usercenter.proxy.entity.LinkDataAccount;

import java.util.List;

/** Where a credit page button leads: a native app page (by package), a web page or a download. */
public class LinkDataCredit {
    public String linkType;
    public String linkUrl;
    public String packageName;
    public String appVersion;
    public String appName;
    public String downloadLink;
    /** Native targets in several packages; the first one installed wins. */
    public List<PackageConfig> multiplePackages;

    /** The same link in the account module's form (the two share their JSON fields). */
    public static LinkDataAccount Credit2AccountData(LinkDataCredit data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(data), LinkDataAccount.class);
    }

    /** One package that can open a native link, tried in order of priority. */
    public static class PackageConfig implements Comparable<PackageConfig> {
        public String packageName;
        public String linkUrl;
        public String appVersion;
        public int priority;

        @Override
        public int compareTo(PackageConfig o) {
            return Integer.compare(priority, o.priority);
        }
    }
}
