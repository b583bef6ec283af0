package app.callback;

/**
 * 返回字符串的回调
 */
public interface StringResultCallback {

    /**
     * Delivers the result string when the request succeeds.
     */
    void onSuccess(String responseString);

    void onFailed(Exception e);

}
