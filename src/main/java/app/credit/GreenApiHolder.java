/*
 * Holds a MyGreenApi instance in a public mutable field.
 */
package app.credit;

import com.platform.usercenter.credits.respository.api.MyGreenApi;

public class GreenApiHolder {
    public MyGreenApi api;

    public GreenApiHolder(MyGreenApi api) {
        this.api = api;
    }
}
