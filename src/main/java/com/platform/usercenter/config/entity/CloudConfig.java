package com.platform.usercenter.config.entity;

import com.platform.usercenter.basic.annotation.Keep;

import java.util.Map;

/**
 * The account server's configuration ("system/get-config"): its data is a map of config keys to values.
 */
@Keep
public class CloudConfig {
    public Map<String, Object> data;
}
