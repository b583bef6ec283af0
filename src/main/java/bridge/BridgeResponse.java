package bridge;

/**
 * The answer an interceptor gives to a bridge or proxy request.
 */
public class BridgeResponse {
}
