/*
 * Carries one domain-score record as seven string fields, tagged with FieldIndex 1 to 7 in
 * declaration order. score is a string too, so numeric use needs parsing.
 */
package com.platform.usercenter.configcenter.data.entity;

import cloudconfig.annotation.FieldIndex;
import com.platform.usercenter.basic.annotation.Keep;

/**
 * @Description: 域名评分
 */
@Keep
public class CloudConfigDomainScoreEntity {
	@FieldIndex(index = 1)
	public String url;
	@FieldIndex(index = 2)
	public String score;
	@FieldIndex(index = 3)
	public String basicInfo;
	@FieldIndex(index = 4)
	public String location;
	@FieldIndex(index = 5)
	public String account;
	@FieldIndex(index = 6)
	public String data;
	@FieldIndex(index = 7)
	public String finance;
}
