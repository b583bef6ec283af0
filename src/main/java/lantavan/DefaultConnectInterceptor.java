package lantavan;

import androidx.annotation.NonNull;

import java.io.IOException;

import connection.ConnectionManager;

import chain.ConnectChain;

import interceptor.ConnectInterceptor;

import network.NetworkResults;

/**
 * Checks the task and the network before connecting.
 */
public class DefaultConnectInterceptor implements ConnectInterceptor {

    @NonNull
    @Override
    public NetworkResults.ConnectResult interceptConnect(ConnectChain chain) throws IOException {
        // Both checks run before execute, so a failing check stops the connection from ever being
        // opened. Their order is kept: the task check runs first.
        ConnectionManager.getInstance().getNetworkChecker().checkTask(chain.getTask());
        ConnectionManager.getInstance().getNetworkChecker().checkAvailable();

        return chain.getConnection().execute();
    }

}
