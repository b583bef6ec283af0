package com.platform.usercenter.ac.config.entity;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * The JS-domain whitelist the config server answers (the body of its CoreResponse); no caller
 * reads its fields yet, so it holds none.
 */
@Keep
public class JSDomainsWhitelistEntity {
}
