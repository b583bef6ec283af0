// Stand-in for the NetEase device-risk SDK (com.netease.mobsec): a service that can't be had; only the members this app calls.
package com.netease.mobsec.device;

/** Options of the risk service: its URL, request timeout (ms) and token cache time (s). */
public class NTESCSConfig {
    public String url;
    public int timeout;
    public int cacheTime;
}
