package com.platform.usercenter.ac.support.security.codec;

/**
 * Thrown when decoding input fails.
 */
public class DecoderException extends Exception {

    private static final long serialVersionUID = -1315051953604789788L;

    /**
     * Constructs a new exception with the specified detail message.
     *
     * @param msg exception message
     */
    public DecoderException(String msg) {
        super(msg);
    }

}
