package com.heytap.store.http;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.http.response.mall.HttpMallResponse;
import com.heytap.store.platform.tools.AppContextHolder;
import com.heytap.store.util.rx.RxFilter;
import com.heytap.user.LocalUser;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The rule the store's request filters (RxFilter.filterCommon/filterResponse: messages, push topics, cart count) rest
 * on: a server answer with an authorization error code ends the sign-in (HttpUserTokenErrorProcessor logs out).
 */
@RunWith(StartProgram.SystemRunner.class)
public class UserTokenErrorTest {
    @Test
    public void authorizationErrorLogsOut() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        TestObserver<Boolean> loggedIn = LocalUser.getInstance().getLoginStatusSubject().test();
        int before = loggedIn.values().size();   // the subject's current state
        HttpMallResponse<Object> answer = new HttpMallResponse<>(false, 0, null, "token illegal", "auth.user-token-illegal", "");
        TestObserver<HttpMallResponse<Object>> call = Observable.just(answer).compose(RxFilter.INSTANCE.filterCommon()).test();
        shadowOf(Looper.getMainLooper()).idle();
        call.assertError(RuntimeException.class);
        assertTrue(loggedIn.values().subList(before, loggedIn.values().size()).contains(false));
    }
}
