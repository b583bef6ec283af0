/*
 * Checked exception with an optional message, raised outside a whitelist.
 */
package com.heytap.webpro.tbl.common.exception;

public class NotWhiteListException extends Exception {
    public NotWhiteListException() {
    }

    public NotWhiteListException(String message) {
        super(message);
    }
}
