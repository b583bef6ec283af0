/*
 * Connect step for download chains that runs the download strategy's Wi-Fi check on the task and
 * its network-availability check, then executes the chain's existing or newly created connection.
 */
package lantavan;

import androidx.annotation.NonNull;

import java.io.IOException;

import com.liulishuo.okdownload.OkDownload;

import com.liulishuo.okdownload.core.download.DownloadChain;

import com.liulishuo.okdownload.core.interceptor.Interceptor;

import com.liulishuo.okdownload.core.connection.DownloadConnection;

public class DefaultConnectInterceptor implements Interceptor.Connect {

    @NonNull
    @Override
    public DownloadConnection.Connected interceptConnect(DownloadChain chain) throws IOException {
        OkDownload.with().downloadStrategy().inspectNetworkOnWifi(chain.getTask());
        OkDownload.with().downloadStrategy().inspectNetworkAvailable();

        // This runs only after both checks return, so if either check throws, no request goes out.
        return chain.getConnectionOrCreate().execute();
    }

}
