package com.platform.usercenter.tools;

/** Argument checks of the account SDK. */
public final class Preconditions {
    private Preconditions() {
    }

    /** The reference itself; a null one throws NullPointerException. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** The reference itself; a null one throws NullPointerException with the message. */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
