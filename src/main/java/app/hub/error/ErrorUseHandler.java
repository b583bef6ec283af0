/*
 * Callback contract for reporting a misuse of the hub, with call and result details.
 */
package app.hub.error;

public interface ErrorUseHandler {
    void errorUseHub(String funcDetail, String resultDetail);
}
