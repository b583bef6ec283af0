/*
 * Wraps a server reply whose payload is a single object of type T, adding it to the code and
 * message held by ServerResponse; isSuccess also fails when that object is null.
 */
package com.heytap.msp.bean;

/**
 * Description: service response is object.
 *
 */
public class ServerResponseObject<T> extends ServerResponse {

    T data;

    public ServerResponseObject() {
        super();
    }

    public ServerResponseObject(final int code, final String message) {
        super(code, message);
    }

    public ServerResponseObject(
            final int code, final String message, final T data) {
        super(code, message);
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /**
     * judge response is successful or not.
     *
     * @return true is successful
     */
    @Override
    public boolean isSuccess() {
        // A reply the base check accepts still returns false while data is null, for example one
        // built with the two-argument constructor and never given setData.
        return super.isSuccess() && (data != null);
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ServerResponseObject{"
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
