/*
 * Reports hub misuse by logging funcDetail and resultDetail, newline-separated, as an error
 * through the ServiceLocator logger.
 */
package app.hub.error;

import locator.ServiceLocator;

public class ReleaseErrorUseHandler implements ErrorUseHandler {


    @Override
    public void errorUseHub(String funcDetail ,String resultDetail) {
        ServiceLocator.instance.logger().error("ReleaseErrorUseHandler",funcDetail + "\n" + resultDetail);
    }
}
