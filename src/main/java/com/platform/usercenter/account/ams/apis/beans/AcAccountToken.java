package com.platform.usercenter.account.ams.apis.beans;

import androidx.annotation.NonNull;

/** The token an app gets for the signed-in account: access token, device, account id (ssoid), brand, country and data centre. */
public class AcAccountToken {
    private final String accessToken;
    private final String deviceId;
    private final String ssoid;
    private final String brand;
    private final String country;
    private final String idc;
    private String idToken;

    public AcAccountToken(String accessToken, String deviceId, String ssoid, String brand, String country, String idc) {
        this.accessToken = accessToken;
        this.deviceId = deviceId;
        this.ssoid = ssoid;
        this.brand = brand;
        this.country = country;
        this.idc = idc;
    }

    public AcAccountToken(String accessToken, String deviceId, String ssoid, String brand, String country, String idc, String idToken) {
        this(accessToken, deviceId, ssoid, brand, country, idc);
        this.idToken = idToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSsoid() {
        return ssoid;
    }

    public String getBrand() {
        return brand;
    }

    public String getCountry() {
        return country;
    }

    public String getIdc() {
        return idc;
    }

    public String getIdToken() {
        return idToken;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    @NonNull
    @Override
    public String toString() {
        return "AcAccountToken{ssoid='" + ssoid + "', brand='" + brand + "', country='" + country + "', idc='" + idc + "'}";
    }
}
