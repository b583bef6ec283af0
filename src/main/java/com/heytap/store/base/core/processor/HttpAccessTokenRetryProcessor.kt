/*
 * Retries a request stream when an access-token error arrives or the app service reports the token
 * as expired, fetching a new token through the service before resubscribing. One instance keeps
 * mutable retry state, a refresh count and the time of the last refresh, shared by every
 * subscription that passes through it. A failure soon after a refresh waits out the rest of the
 * interval. Later failures count toward maxRetryCount, and reaching that limit passes the original
 * error down. Errors unrelated to the token are never retried.
 */
package com.heytap.store.base.core.processor

import com.heytap.store.base.core.http.error.Errors
import com.heytap.store.base.core.service.IAppService
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import locator.ServiceLocator
import app.rx.observeOnMainThread
import transformer.ResultTransformer

/**
 * The interval time for retry.
 */
private const val MAX_RETRY_WHEN_INTERVAL: Long = 1000 //1s

/**
 * Max times for retry.
 */
private const val MAX_RETRY_WHEN_NUM: Int = 10

class HttpAccessTokenRetryProcessor<T> : ResultTransformer<T> {

  /**
   * 重试次数
   */
  private var currentRetryCount: Int = 0

  /**
   * 最大重试次数
   */
  private var maxRetryCount: Int = MAX_RETRY_WHEN_NUM

  /**
   * 上一次重试的时间戳
   */
  private var lastRetryTimestamp: Long = 0L

  /**
   * 最大重试间隔
   */
  private var maxRetryInterval: Long = MAX_RETRY_WHEN_INTERVAL

  /**
   * Both limits can be set per instance; the defaults are ten retries and a one-second interval.
   */
  constructor(maxRetryCount: Int = MAX_RETRY_WHEN_NUM, maxRetryInterval: Long = MAX_RETRY_WHEN_INTERVAL) {
    this.maxRetryCount = maxRetryCount
    this.maxRetryInterval = maxRetryInterval
  }

  /**
   * 过滤access token错误，按需刷新token后重试
   */
  private fun filterTokenExpiredError(throwable: Throwable): Observable<*> {
    return when {
      throwable is Errors.OnePlusAccessTokenException ||
          isTokenExpired() -> {
        val currentTimestamp = System.currentTimeMillis()
        when {
          // Retries within maxRetryInterval of the last refresh wait out the rest of that interval
          // and resubscribe without fetching a new token, e.g. with the default of one second,
          // 300 ms after a refresh waits 700 ms.
          currentTimestamp - lastRetryTimestamp < maxRetryInterval -> {
            return Observable.timer(
                maxRetryInterval - (currentTimestamp - lastRetryTimestamp),
                TimeUnit.MILLISECONDS
            )
          }
          lastRetryTimestamp != 0L -> {
            // Only refreshes after the first are counted; with the default limit of 10, the tenth
            // increment ends the stream, so at most ten refreshes happen in all.
            val nextRetryCount = ++currentRetryCount
            return if (nextRetryCount >= maxRetryCount) {
              Observable.error<Any>(throwable)
            } else {
              lastRetryTimestamp = System.currentTimeMillis()
              // Without a registered IAppService an empty Observable is returned; it emits
              // nothing, so this error triggers no resubscription.
              ServiceLocator.getInstance().getService(IAppService::class.java)?.getAccessTokenFromApi() ?: Observable.empty<String>()
            }
          }
          else -> {
            // The first refresh, while the timestamp is still 0, is not counted against
            // maxRetryCount.
            lastRetryTimestamp = System.currentTimeMillis()
            return ServiceLocator.getInstance().getService(IAppService::class.java)?.getAccessTokenFromApi() ?: Observable.empty<String>()
          }
        }
      }

      else -> Observable.error<Any>(throwable)
    }
  }

  /**
   * Each failure goes through filterTokenExpiredError: any item its Observable emits resubscribes
   * to the source, and an error from it ends the stream with that error.
   */
  override fun applyInterceptor(observable: Observable<T>): Observable<T> {
    return observable
        .observeOnMainThread()
        .retryWhen { observable ->
          observable.flatMap { throwable ->
            filterTokenExpiredError(throwable)
          }
        }
  }

  /**
   * A missing service counts as not expired, so only an explicit OnePlusAccessTokenException can
   * start a retry then.
   */
  private fun isTokenExpired(): Boolean {
    return ServiceLocator.getInstance().getService(IAppService::class.java)?.isAccessTokenExpired() ?: false
  }
}
