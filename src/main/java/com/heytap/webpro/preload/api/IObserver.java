/*
 * Callback interface that receives one result of type T through onResult.
 */
package com.heytap.webpro.preload.api;

public interface IObserver<T> {
    void onResult(T t);

}
