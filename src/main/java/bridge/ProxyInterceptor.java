/*
 * Declares a hook that maps a ProxyRequest to a BridgeResponse.
 */
package bridge;

public interface ProxyInterceptor {
    BridgeResponse intercept(ProxyRequest request);
}
