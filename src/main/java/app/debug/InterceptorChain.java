/*
 * Runs a request through an ordered list of interceptors, with one chain object per position. Each
 * proceed hands the interceptor at the current index a new chain pointing at the next index, so
 * that interceptor decides whether to call proceed and continue. Once the index passes the end,
 * the result of Response.c() goes to the callback. The request, callback and async flag pass
 * unchanged down the chain.
 */
package app.debug;

import com.oplus.epona.Request;
import com.oplus.epona.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：An implementation of interceptor chain
 */
class InterceptorChain implements com.oplus.epona.e_2.a_2 {

    private final List<com.oplus.epona.e_2> interceptors = new ArrayList<>();
    private final int index;
    private final Request request;
    private final com.oplus.epona.a_2.a_3 callback;
    private final boolean async;

    InterceptorChain(List<com.oplus.epona.e_2> interceptors, int index, Request request,
            com.oplus.epona.a_2.a_3 callback, boolean async) {
        // Keep an own copy of the interceptor list
        this.interceptors.addAll(interceptors);

        this.index = index;
        this.request = request;
        this.callback = callback;
        this.async = async;
    }

    @Override
    public void proceed() {
        // Example: with two interceptors, chains at index 0 and 1 each invoke one interceptor, and
        // the chain at index 2 takes the else branch.
        if (index < interceptors.size()) {
            // 1. Get the next one
            InterceptorChain next = createNext(index + 1);

            // 2. Get the current interceptor
            com.oplus.epona.e_2 interceptor = interceptors.get(index);

            // 3. Execute, get the result to return
            interceptor.intercept(next);
        } else {
            Response response = Response.c();

            callback.onReceive(response);
        }
    }

    private InterceptorChain createNext(int newIndex) {
        return new InterceptorChain(interceptors, newIndex, request, callback, async);
    }

    @Override
    public com.oplus.epona.a_2.a_3 callback() {
        return callback;
    }

    @Override
    public boolean isAsync() {
        return async;
    }

    @Override
    public Request request() {
        return request;
    }
}
