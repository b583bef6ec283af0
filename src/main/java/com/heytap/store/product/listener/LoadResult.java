package com.heytap.store.product.listener;

/**
 * Result of a load: success with the data (null when the answer carried none), or fail with an
 * error code and message.
 */
public interface LoadResult<T> {
    void success(T data);

    void fail(String code, String msg);
}
