/*
 * Checked exception with an optional message, reporting invalid parameters.
 */
package com.heytap.webpro.tbl.common.exception;

public class ParamException extends Exception {

    public ParamException() {
    }

    public ParamException(String message) {
        super(message);
    }
}
