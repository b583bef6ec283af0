// Stand-in for silencedut hub (ErrorUseHandleException): not served by Maven Central; only the members this app calls.
package com.silencedut.hub.utils;

/** Thrown when the hub is used in a wrong way (debug builds). */
public class ErrorUseHandleException extends RuntimeException {

    public ErrorUseHandleException(String message) {
        super(message);
    }
}
