package com.netease.mobsec.device;

/**
 * The id read from the remote id service, with the flag that service answered when asked to set it.
 */
public class IdPair {
  public final String deviceId;
  public final boolean flag;

  public IdPair(String deviceId, boolean flag) {
    this.deviceId = deviceId;
    this.flag = flag;
  }
}
