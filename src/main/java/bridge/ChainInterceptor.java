/*
 * Declares one interception step that maps a BridgeRequest to a BridgeResponse.
 */
package bridge;

public interface ChainInterceptor {
    BridgeResponse intercept(BridgeRequest request);
}
