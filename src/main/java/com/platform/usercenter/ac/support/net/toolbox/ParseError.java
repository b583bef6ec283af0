/*
 * Every constructor clears needCheckNetStatus, so a parse failure is reported without the network
 * status check that the flag controls.
 */
package com.platform.usercenter.ac.support.net.toolbox;

/**
 * Desc error parsing data
 *
 */
@Deprecated
public class ParseError extends PerformError {
    public ParseError() {
        super();
        needCheckNetStatus = false;
    }

    public ParseError(NetworkResponse response) {
        super(response);
        needCheckNetStatus = false;
    }

    public ParseError(Throwable cause) {
        super(cause);
        needCheckNetStatus = false;
    }
}
