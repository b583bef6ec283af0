/*
 * Carries allow-list config as three strings (dplink packages, scan domain and gray domain),
 * tagged with FieldIndex 1 to 3 in declaration order.
 */
package com.platform.usercenter.configcenter.data.entity;

import cloudconfig.annotation.FieldIndex;
import com.platform.usercenter.basic.annotation.Keep;

/**
 * @Description: 白名单CloudConfig 字段
 */
@Keep
public class CloudConfigWhiteEntity {
	/**
	 * dplink 白名单
	 */
	@FieldIndex(index = 1)
	public String dplinkWhitePkg;
	@FieldIndex(index = 2)
	public String scanDomain;

	/**
	 * 可控灰度版本的域名
	 */
	@FieldIndex(index = 3)
	public String grayDomain;

}
