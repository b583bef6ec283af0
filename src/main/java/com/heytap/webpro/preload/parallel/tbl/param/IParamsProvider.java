package com.heytap.webpro.preload.parallel.tbl.param;

import androidx.annotation.NonNull;

import com.heytap.webpro.preload.parallel.tbl.entity.PreloadParam;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface IParamsProvider {

    /**
     * e.g.: 请求参数
     * @return 返回请求参数
     */
    @NonNull
    Map<String, String> getParams();

    /**
     * 对参数值做编码处理，默认原样返回
     * @param value key对应的查询值
     * @return 返回编码后的字符串
     */
    default String encodeParam(String value){
        // Identity by default, so providers that need no encoding can skip overriding this.
        return value;
    }

    /**
     * e.g.: 接口生成sign
     * @param map 接口所需参数
     * @return 返回sign
     */
    String getSign(Map<String, String> map);


    /**
     * Extra business query entries built from stored params for a product; the default adds none
     * and returns an immutable empty map.
     */
    default Map<String, String> getBusinessQuery(String productCode, List<PreloadParam> params) {
        return Collections.emptyMap();
    }
}
