/*
 * Checked exception with an optional message, marking unimplemented behaviour.
 */
package com.heytap.webpro.tbl.common.exception;

public class NotImplementException extends Exception {

    public NotImplementException() {
    }

    public NotImplementException(String message) {
        super(message);
    }
}
