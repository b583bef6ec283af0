/*
 * Interceptor step that lets a handler answer a request instead of passing it down the chain. When
 * d_2.d finds a handler for request.d(), its onCall produces the response and deliverResponse logs
 * it and hands it to the chain's callback; otherwise chain.proceed() continues. Async chains
 * receive the response through an anonymous callback, while sync chains take onCall's return value
 * directly.
 */
package app.prinodor.interceptor;

import app.oplus.version.LogUtil2;

import com.oplus.epona.Request;
import com.oplus.epona.Response;
import com.oplus.epona.c_2;
import com.oplus.epona.d_2;
import com.oplus.epona.e_2;

public class ComponentCallInterceptor implements e_2 {
    private static final String TAG = "CallComponentInterceptor";

    @Override
    public void intercept(e_2.a_2 chain) {
        Request request = chain.request();
        // Look up the component registered under the request's component name
        c_2 component = d_2.d(request.d());
        if (component != null) {
            com.oplus.epona.a_2.a_3 callback = chain.callback();
            if (chain.isAsync()) {
                component.onCall(request, new com.oplus.epona.a_2.a_3() {
                    @Override
                    public void onReceive(Response response) {
                        deliverResponse(request, callback, response);
                    }
                });
            } else {
                Response response = component.onCall(request);
                deliverResponse(request, callback, response);
            }
        } else {
            // A request that a handler answered stops here; only unmatched requests go on down the
            // chain.
            chain.proceed();
        }
    }

    private static void deliverResponse(Request request, com.oplus.epona.a_2.a_3 callback, Response response) {
        // Both the sync and async paths log the request's d() and c() values together with the
        // response before forwarding it.
        LogUtil2.log(TAG, "Component(%s).Action(%s) response : %s", request.d(), request.c(), response);
        callback.onReceive(response);
    }
}
