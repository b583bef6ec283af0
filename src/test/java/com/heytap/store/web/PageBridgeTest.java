package com.heytap.store.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import com.blankj.utilcode.util.PathUtils;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.service.IWebViewService;
import com.heytap.store.util.RegionHelper;
import java.io.File;
import java.nio.file.Files;
import locator.ServiceLocator;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import standin.api.StoreApiServer;

/** A page's download (bridge downLoadFile -> DownloadUtils); its rate-the-app call is RateAppTest's. */
@RunWith(StartProgram.SystemRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)                                         // texts measured as drawn
public class PageBridgeTest {
    private static StoreApiServer api;

    @BeforeClass
    public static void startApi() {
        api = StoreApiServer.start();
    }

    @AfterClass
    public static void stopApi() {
        api.shutdown();
    }

    @Test
    public void downloadFromAPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebStart.chooseCountry("MY");
        FragmentActivity page = (FragmentActivity) WebStart.start(ServiceLocator.instance.<IWebViewService>getService(IWebViewService.class)
                .intentFor(app, RegionHelper.getInstance().getStoreDomain() + "my/support/manuals"));
        WebView web = WebStart.webOf(page);

        MockWebServer files = new MockWebServer();                          // 39: the manual's file server
        files.setDispatcher(new Dispatcher() {                              // okdownload asks: a trial GET, HEAD, then the file
            @Override
            public MockResponse dispatch(RecordedRequest request) {         // a HEAD answer has no body (else it spoils the kept-alive connection)
                String pdf = "%PDF-1.4 manual";
                return "HEAD".equals(request.getMethod())
                        ? new MockResponse().addHeader("Content-Length", pdf.length()) : new MockResponse().setBody(pdf);
            }
        });
        files.start();
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        ShadowStatFs.registerStats(downloads, 1000, 1000, 1000);
        call(web, "OppoStoreClientBaseJS", "downLoadFile", files.url("/manual.pdf").toString(), "manual.pdf");
        WebStart.waitFor(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).contains("downLoadFileBack("));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript(), shadowOf(web).getLastEvaluatedJavascript().contains("'success'"));
        assertEquals("%PDF-1.4 manual", new String(Files.readAllBytes(new File(downloads, "manual.pdf").toPath())));

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));   // Wi-Fi: no cellular warning
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);   // the app's download folder (PathUtils) is on mounted storage
        ShadowStatFs.registerStats(new File(PathUtils.getExternalAppDownloadPath()), 1000, 1000, 1000);
        shadowOf(web).getDownloadListener().onDownloadStart(files.url("/guide.pdf").toString(), "", "", "application/pdf", 15);   // a file link: DownloadUtils
        WebStart.waitFor(() -> movedToDownloads("guide.pdf"));             // the finished file is handed (content uri) to the Downloads collection
        WebStart.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);   // "Download Completed": Cancel, Preview
        android.widget.TextView preview = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.heytap.mall.R.id.right_button);
        assertEquals("its button's word on one line, not cut", 1, preview.getLineCount());
        android.view.View close = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.heytap.mall.R.id.close_button);
        assertEquals("with its title hidden (DownloadUtils), the close stays at the card's end", ((android.view.View) close.getParent()).getWidth(), close.getRight());
        files.shutdown();
        // the old generation's pages (BaseWebViewModel -> com.heytap.mall.util.DownloadUtils): the finished file's
        // notification opens it through the FileProvider of the authority that code names (the bare package name)
        com.heytap.mall.util.DownloadUtils.INSTANCE.showDownloadCompleteNotification(new File(downloads, "manual.pdf"), 39);
        android.app.Notification done = shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(39);
        assertTrue("a download-complete notification that opens the file", done != null
                && "content".equals(shadowOf(done.contentIntent).getSavedIntent().getData().getScheme()));
    }

    private static boolean movedToDownloads(String name) {
        for (ShadowContentResolver.InsertStatement insert : shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements()) {
            if (MediaStore.Downloads.EXTERNAL_CONTENT_URI.equals(insert.getUri())
                    && name.equals(insert.getContentValues().getAsString(MediaStore.Downloads.DISPLAY_NAME))) return true;
        }
        return false;
    }

    private static void call(WebView web, String bridge, String name, String... args) throws Exception {
        Object js = shadowOf(web).getJavascriptInterface(bridge);
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        js.getClass().getMethod(name, types).invoke(js, (Object[]) args);
    }
}
