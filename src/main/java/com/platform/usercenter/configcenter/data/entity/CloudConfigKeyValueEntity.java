/*
 * A key-value pair of strings, tagged with FieldIndex 1 for key and 2 for value.
 */
package com.platform.usercenter.configcenter.data.entity;

import cloudconfig.annotation.FieldIndex;
import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class CloudConfigKeyValueEntity {
	@FieldIndex(index = 1)
	public String key;
	@FieldIndex(index = 2)
	public String value;

}
