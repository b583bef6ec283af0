/*
 * Declares a request-level hook that turns a BridgeRequest into a BridgeResponse.
 */
package bridge;

public interface RequestInterceptor {
    BridgeResponse intercept(BridgeRequest request);
}
