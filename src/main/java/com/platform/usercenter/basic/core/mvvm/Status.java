package com.platform.usercenter.basic.core.mvvm;

/** State of a {@link Resource}: a request under way, its success or error, no data, or cancelled. */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING,
    EMPTY,
    CANCEL
}
