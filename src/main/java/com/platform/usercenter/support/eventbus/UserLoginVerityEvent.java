/*
 * Holds four verification strings, filled from a JSON string through fromGson.
 */
package com.platform.usercenter.support.eventbus;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class UserLoginVerityEvent {
    public String operateValidationMethodType;
    public String processToken;
    public String ticketNo;
    public String verifyOperateType;

    /**
     * Any parse exception is printed and swallowed, so callers must handle a null result for
     * malformed JSON.
     */
    public static UserLoginVerityEvent fromGson(String json) {
        try {
            return JsonUtils.fromJson(json, UserLoginVerityEvent.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
