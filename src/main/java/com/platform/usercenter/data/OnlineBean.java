package com.platform.usercenter.data;

import java.util.List;

/** The devices the account is signed in on (phones and IoT devices), as the server lists them. */
public class OnlineBean {
    private List<OnlineDevicesResult> onlineDeviceList;
    private List<OnlineDevicesResult> onlineIotDeviceList;

    public List<OnlineDevicesResult> getOnlineDeviceList() {
        return onlineDeviceList;
    }

    public List<OnlineDevicesResult> getOnlineIotDeviceList() {
        return onlineIotDeviceList;
    }

    /** One signed-in device. */
    public static class OnlineDevicesResult {
        private String deviceName;
        private String deviceType;
        private String deviceIcon;
        private String modelName;
        private String modelUrl;
        private boolean localDevice;

        public String getDeviceName() {
            return deviceName;
        }

        /** e.g. "APK" for a phone running the account app. */
        public String getDeviceType() {
            return deviceType;
        }

        public String getDeviceIcon() {
            return deviceIcon;
        }

        public String getModelName() {
            return modelName;
        }

        public String getModelUrl() {
            return modelUrl;
        }

        /** This device itself. */
        public boolean isLocalDevice() {
            return localDevice;
        }
    }
}
