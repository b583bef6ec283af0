/*
 * Host-supplied source of device and region facts; UcCreditDispatcherManager forwards to it and
 * returns empty or false values when none is registered.
 */
package com.platform.usercenter.credits;

import android.content.Context;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public interface UcExternalInfoDispatcher {

    /**
     * ExternalInfoDispatcher 是否为外部设备
     *
     * @param context
     * @return
     */
    boolean isExternalDevice(Context context);

    /**
     * dispatcher DeviceType
     *
     * @param context
     * @return
     */
    DeviceType getDeviceType(Context context);

    /**
     * 是否体验版
     *
     * @param context
     * @return
     */
    boolean isExp(Context context);

    /**
     * 获取国家地区的三字码
     *
     * @param context
     * @return
     */
    String getSettingRegion(Context context);

    /**
     * 获取业务场景：com.nearme.usercenter
     *
     * @param context
     * @return
     */
    String getBusinessSystem(Context context);

    @Keep
    enum DeviceType {
        /**
         * UcCreditDispatcherManager.getDeviceType returns this label, e.g. DEVICE_TYPE_WATCH gives
         * "Watch" and DEVICE_TYPE_TV gives "tv", with the letter case kept as written.
         */
        DEVICE_TYPE_MOBILE("Mobile"), DEVICE_TYPE_WATCH("Watch"), DEVICE_TYPE_TV("tv"),
        DEVICE_TYPE_PC("pc"), DEVICE_TYPE_PAD("pad"), DEVICE_TYPE_FOLDPHONE("foldPhone");
        private String type;

        DeviceType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

    }
}
