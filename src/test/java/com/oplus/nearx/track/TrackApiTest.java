package com.oplus.nearx.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.heytap.store.config.BuildConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import sun.misc.Unsafe;

/** The tracker's store-then-send rules: batches, the success reply, retry after failure. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackApiTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // the environment setting's API base, as the env switcher writes it into BuildConfig
        assertNotNull(BuildConfig.ALITA_GATEWAY_URL);
        setStatic(BuildConfig.class.getField("ALITA_GATEWAY_URL"), server.url("/api/").toString());
        TrackApi.initSdk(RuntimeEnvironment.getApplication(), new TrackApi.Config.Builder("IN").setDebug(false).build());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void eventsAreStoredThenSentInBatchesOfAtMostHundred() throws Exception {
        for (int i = 0; i < 3; i++) {
            server.enqueue(ok());
        }
        TrackApi api = TrackApi.z.getInstance(7001L);
        api.setAppConfig(new TrackApi.AppConfig.Builder("key", "secret").build());
        api.setUserId("user-1");
        for (int i = 0; i < 130; i++) {
            api.trackEvent("10001", "click", new JSONObject().put("n", i));
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", "home");
        api.trackEvent("10001", "view", map);

        RecordedRequest first = server.takeRequest(30, TimeUnit.SECONDS);
        assertNotNull(first);
        assertEquals("POST", first.getMethod());
        assertEquals("/v3_1/IN/7001", first.getPath());
        JSONObject body = new JSONObject(first.getBody().readUtf8());
        assertEquals("user-1", body.getJSONObject("head").getString("$user_id"));
        JSONArray events = body.getJSONArray("body");
        assertEquals(100, events.length());
        assertEquals(0, events.getJSONObject(0).getJSONObject("$event_info").getInt("n"));

        RecordedRequest second = server.takeRequest(30, TimeUnit.SECONDS);
        JSONArray rest = new JSONObject(second.getBody().readUtf8()).getJSONArray("body");
        assertEquals(31, rest.length());
        assertEquals("home", rest.getJSONObject(30).getJSONObject("$event_info").getString("page"));
        assertNull(server.takeRequest(2, TimeUnit.SECONDS));
    }

    @Test
    public void failedOrRejectedUploadKeepsEventsAndRetries() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{\"code\":500}"));
        server.enqueue(ok());
        TrackApi api = TrackApi.getInstance(7002L);
        api.trackEvent("10002", "expose", new JSONObject().put("id", "a"));

        JSONObject firstEvent = firstEvent(server.takeRequest(30, TimeUnit.SECONDS));
        assertEquals(0, firstEvent.getInt("$try_count"));
        JSONObject secondEvent = firstEvent(server.takeRequest(30, TimeUnit.SECONDS));
        assertEquals(1, secondEvent.getInt("$try_count"));
        JSONObject thirdEvent = firstEvent(server.takeRequest(30, TimeUnit.SECONDS));
        assertEquals(2, thirdEvent.getInt("$try_count"));
        assertEquals("a", thirdEvent.getJSONObject("$event_info").getString("id"));
        // sent: nothing is left to retry
        assertNull(server.takeRequest(5, TimeUnit.SECONDS));
    }

    private static JSONObject firstEvent(RecordedRequest request) throws Exception {
        assertNotNull(request);
        JSONArray events = new JSONObject(request.getBody().readUtf8()).getJSONArray("body");
        assertEquals(1, events.length());
        return events.getJSONObject(0);
    }

    private static MockResponse ok() {
        return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\"}");
    }

    private static void setStatic(Field field, Object value) throws Exception {
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
    }
}
