/*
 * An IOException that carries a public numeric code beside its message; the one-argument
 * constructor leaves code at 0, and toString shows both.
 */
package com.heytap.store.platform.network;

import java.io.IOException;

public class BaseMessageException extends IOException {
    public int code;

    public BaseMessageException(String message) {
        super(message);
    }

    @Override
    public String toString() {
        return "BaseMessageException{code=" + code + ", detailMessage='" + getMessage() + "'}";
    }

    public BaseMessageException(String message, int code) {
        super(message);
        this.code = code;
    }
}
