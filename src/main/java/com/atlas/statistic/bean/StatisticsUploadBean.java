package com.atlas.statistic.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * The device fields sent with each event, plus the event being sent; toMap gives them as the record's tags.
 */
public class StatisticsUploadBean {
    private String ssid;
    private String imei;
    private String region;
    private String sysid;
    private String model;
    private String romver;
    private String osver;
    private String androidver;
    private String ip;
    private String uuid;
    private String oaid;
    private String vaid;
    private String aaid;
    private String apid;
    private String net;
    private String pkg;
    private StatisticsEventBean eventBean;

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSysid(String sysid) {
        this.sysid = sysid;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setRomver(String romver) {
        this.romver = romver;
    }

    public void setOsver(String osver) {
        this.osver = osver;
    }

    public void setAndroidver(String androidver) {
        this.androidver = androidver;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setVaid(String vaid) {
        this.vaid = vaid;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setApid(String apid) {
        this.apid = apid;
    }

    public void setNet(String net) {
        this.net = net;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setEventBean(StatisticsEventBean eventBean) {
        this.eventBean = eventBean;
    }

    /** Device fields, then the event's own fields; null values are left out. */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        put(map, "ssid", ssid);
        put(map, "imei", imei);
        put(map, "region", region);
        put(map, "sysid", sysid);
        put(map, "model", model);
        put(map, "romver", romver);
        put(map, "osver", osver);
        put(map, "androidver", androidver);
        put(map, "ip", ip);
        put(map, "uuid", uuid);
        put(map, "oaid", oaid);
        put(map, "vaid", vaid);
        put(map, "aaid", aaid);
        put(map, "apid", apid);
        put(map, "net", net);
        put(map, "pkg", pkg);
        if (eventBean != null) {
            put(map, "eventid", eventBean.getEventid());
            put(map, "label", eventBean.getLabel());
            put(map, "detail", eventBean.getDetail());
            put(map, "chan", eventBean.getChan());
            put(map, "schan", eventBean.getSchan());
            put(map, "ctype", eventBean.getCtype());
            put(map, "cver", eventBean.getCver());
            put(map, "appver", eventBean.getAppver());
            put(map, "countrycode", eventBean.getCountryCode());
            put(map, "uid", eventBean.getUid());
            put(map, "ssoid", eventBean.getSsoid());
            put(map, "bssid", eventBean.getBssid());
            put(map, "lat", eventBean.getLat());
            put(map, "lng", eventBean.getLng());
            put(map, "lbs", eventBean.getLbs());
            put(map, "clttime", String.valueOf(eventBean.getClttime()));
        }
        return map;
    }

    private static void put(Map<String, String> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
