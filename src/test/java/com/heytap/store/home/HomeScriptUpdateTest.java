package com.heytap.store.home;

import static com.heytap.store.home.HomeBandTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.heytap.mall.start.StartProgram;
import com.heytap.store.config.BuildConfig;
import com.heytap.store.view.MainActivity;
import com.ixlalor.store.react.base.ReactNativeUtils;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import standin.api.StoreApiServer;

/** The script home fetches a newer bundle from the version config and keeps it, unpacked, for the next start. */
@RunWith(StartProgram.SystemRunner.class)
public class HomeScriptUpdateTest {
    private static StoreApiServer api;

    @BeforeClass
    public static void startApi() throws InterruptedException {
        api = HomeBandTest.startStandIn();
    }

    @AfterClass
    public static void stopApi() {
        api.shutdown();
    }

    @Test
    public void homeKeepsTheUpdatedBundleForTheNextStart() throws Exception {
        HomeBandTest.startUp(api);
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = Files.createTempDirectory(new File("target").toPath(), "lib").toString();

        String bundle = "var home = 2;\n//# sourceMappingURL=oppo_homefragment.android.bundle.map\n";
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("oppo_homefragment.android.bundle"));
            out.write(bundle.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        byte[] bytes = zip.toByteArray();
        String md5 = String.format("%32s", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)).toString(16)).replace(' ', '0');
        MockWebServer host = new MockWebServer();                           // the bundle host: version config and the bundle's zip
        host.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/json/oppo_rn_version_config.json")) {
                    return new MockResponse().setBody("{\"data\": {\"AP\": {\"oppo_homefragment\": [{\"hostVersionCode\": 0, \"versionCode\": 2,"
                            + " \"updateUrl\": \"" + host.url("/rn/oppo_homefragment_" + md5 + ".zip") + "\"}]}}}");
                }
                return "HEAD".equals(request.getMethod())                   // okdownload asks: a trial GET, HEAD, then the file
                        ? new MockResponse().addHeader("Content-Length", bytes.length) : new MockResponse().setBody(new Buffer().write(bytes));
            }
        });
        host.start();
        String url = host.url("/").toString().replaceAll("/$", "");
        BuildConfig.RN_VERSION_CONFIG_HOST_TEST = url;
        BuildConfig.RN_VERSION_CONFIG_HOST_RELEASE = url;
        BuildConfig.RN_VERSION_CONFIG_HOST_RELEASE_AREA = url;
        ShadowStatFs.registerStats(app.getCacheDir(), 1000, 1000, 1000);

        Robolectric.buildActivity(MainActivity.class).setup();              // the home tab's script home checks for a newer bundle
        AtomicReference<File> kept = new AtomicReference<>();
        waitFor(() -> ReactNativeUtils.INSTANCE.loadLatestVersion(app, "oppo_homefragment", false, (file, version) -> {
            kept.set(file);
            return kotlin.Unit.INSTANCE;
        }) == 2);                                                           // what the next start loads
        assertEquals(bundle, new String(Files.readAllBytes(kept.get().toPath()), StandardCharsets.UTF_8));
        host.shutdown();
    }
}
