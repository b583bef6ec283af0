/*
 * Receives a pay task's result as a boolean, a JSON object and a message string.
 */
package com.platform.usercenter.credits.util.pay;

import com.platform.usercenter.basic.annotation.Keep;

import org.json.JSONObject;

@Keep
public interface PayTaskCallback {

    void onPayTaskReusult(boolean reslt, JSONObject jsonObject, String msg);
}
