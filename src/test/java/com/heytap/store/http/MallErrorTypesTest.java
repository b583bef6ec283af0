package com.heytap.store.http;

import static org.junit.Assert.assertTrue;

import com.heytap.store.http.error.Errors;
import com.heytap.store.http.response.mall.HttpMallResponse;
import com.heytap.store.util.rx.RxFilter;
import io.reactivex.Observable;
import org.junit.Test;

/**
 * The store API's error answers reach the store's own processors as their error types: an auth error becomes the
 * OnePlusAuthorizationException that HttpUserTokenErrorProcessor logs out on (RxFilter.filterCommon / filterResponse,
 * as the VIP info, cart count and message calls use them).
 */
public class MallErrorTypesTest {
    @Test
    public void authErrorAnswerIsTheStoresAuthorizationError() {
        HttpMallResponse<Object> answer = new HttpMallResponse<>(false, 0, null, "token illegal", "auth.user-token-illegal", "");
        Throwable e = Observable.just(answer).compose(RxFilter.INSTANCE.<HttpMallResponse<Object>>mallResponseError()).test()
                .errors().get(0);
        assertTrue(String.valueOf(e), e instanceof Errors.OnePlusAuthorizationException);
    }
}
