/*
 * Checked exception with an optional message, signalling a missing grant.
 */
package com.heytap.webpro.tbl.common.exception;

public class NotGrantException extends Exception {

    public NotGrantException() {
    }

    public NotGrantException(String s) {
        super(s);
    }
}
