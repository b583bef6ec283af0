package com.platform.usercenter.configcenter.data.param;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.ReflectField;
import com.platform.usercenter.appinfo.security.ParamSerializer;
import com.platform.usercenter.appinfo.security.RequestSigner;

/**
 * @Description: 请求参数基类
 */
@Keep
public class BaseParam {
	/**
	 * 请求参数的key
	 */
	private String appKey = "usercenter";
	/**
	 * 时间戳
	 */
	private long timestamp = System.currentTimeMillis();
	/**
	 * 根据其余全部参数生成sign
	 */
	@ReflectField
	private String sign;

	{
		//在所有成员变量初始化后，计算sign值
		sign = RequestSigner.sign(ParamSerializer.serialize(this));
	}
}
