/*
 * Checked exception with an optional message, thrown for handling failures.
 */
package com.heytap.webpro.tbl.common.exception;

public class HandleException extends Exception {

    public HandleException() {
    }

    public HandleException(String message) {
        super(message);
    }
}
