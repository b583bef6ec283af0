/*
 * Single-method callback that hands one result of type T to a listener.
 */
package com.heytap.webpro.preload.tbl.api;

/**
 * 回调接口
 *
 */
public interface IObserver<T> {

    void onResult(T result);
}
