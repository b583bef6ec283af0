/*
 * Holds telephony details for one SIM slot; the constructor sets only the slot index, and every
 * other field stays null until a caller assigns it.
 */
package com.platform.usercenter.mcnetwork.data;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class McTelEntity {

    public int slotIndex;
    /**
     * Typed as Object, with its runtime class recorded separately in subIdType.
     */
    public Object subId;
    public Class subIdType;
    public String iccid;
    public String imsi;
    public String phoneNum;

    public McTelEntity(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    @Override
    public String toString() {
        return "TelEntity{" +
                "slotIndex=" + slotIndex +
                ", subId=" + subId +
                ", subIdType=" + subIdType +
                ", iccid='" + iccid + '\'' +
                ", imsi='" + imsi + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                '}';
    }
}
