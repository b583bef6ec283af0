package com.platform.usercenter.ac.support.security.codec;

/**
 * Thrown when encoding input fails.
 */
public class EncoderException extends Exception {

    private static final long serialVersionUID = 6722812237474429716L;

    /**
     * Constructs a new exception with the specified detail message.
     *
     * @param msg exception message
     */
    public EncoderException(String msg) {
        super(msg);
    }

}
