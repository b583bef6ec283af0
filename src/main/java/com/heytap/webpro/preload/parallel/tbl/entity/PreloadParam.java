/*
 * Holds one preload parameter as public mutable fields: a row id plus its key, value and type
 * strings.
 */
package com.heytap.webpro.preload.parallel.tbl.entity;

import androidx.annotation.Keep;

@Keep
public class PreloadParam {

    public long _id;
    /**
     * 当前参数对应的 key
     */
    public String key;
    /**
     * 参数值
     */
    public String value;
    /**
     * 参数类型
     */
    public String type;
}
