/*
 * Logs misuse through the release handler, then throws ErrorUseHandleException carrying
 * funcDetail, so debug runs stop at it.
 */
package app.hub.error;

import com.silencedut.hub.utils.ErrorUseHandleException;

public class DebugErrorUseHandler extends ReleaseErrorUseHandler {

    @Override
    public void errorUseHub(String funcDetail ,String resultDetail) {
        super.errorUseHub(funcDetail, resultDetail);
        throw new ErrorUseHandleException(funcDetail);
    }
}
