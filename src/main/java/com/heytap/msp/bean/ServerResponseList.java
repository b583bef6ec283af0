/*
 * Wraps a server reply whose payload is a list, adding that list to the code and message carried
 * by ServerResponse and tightening isSuccess so that a missing or empty list counts as failure.
 */
package com.heytap.msp.bean;

import java.util.List;

/**
 * Description: service response is list.
 *
 */
public class ServerResponseList<T> extends ServerResponse {

    List<T> data;

    public ServerResponseList() {
        super();
    }

    public ServerResponseList(final int code, final String message) {
        super(code, message);
    }

    public ServerResponseList(
            final int code, final String message, final List<T> data) {
        super(code, message);
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * judge response is successful or not.
     *
     * @return true is successful
     */
    @Override
    public boolean isSuccess() {
        // Both extra checks must hold: a reply the base check accepts still returns false when
        // data is null or has size 0; only a non-empty list passes.
        return super.isSuccess() && (data != null) && data.size() > 0;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ServerResponseList{"
                + "code="
                + code
                + ", "
                + "message='"
                + message
                + '\''
                + ", "
                + "data="
                + data
                + '}';
    }

}
