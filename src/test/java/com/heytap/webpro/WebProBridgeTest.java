package com.heytap.webpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.heytap.webpro.constant.RouterKey;
import com.heytap.webpro.core.StyleRegister;
import com.heytap.webpro.core.WebProActivity;
import com.heytap.webpro.core.WebProFragment;
import com.heytap.webpro.jsbridge.JsBridgeManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

/** The web container loads its page, and a page call reaches the bridge's interceptor and answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebProBridgeTest {

    public static class PageFragment extends WebProFragment {
    }

    @Test
    public void pageLoadsAndBridgeCallIsAnswered() throws Exception {
        JsBridgeManager.with(RuntimeEnvironment.getApplication(), "test").init();
        StyleRegister.registerFragment("default", PageFragment.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebProActivity.class)
                .putExtra(RouterKey.URI, "https://www.example.com/page");
        org.robolectric.android.controller.ActivityController<WebProActivity> screen = Robolectric.buildActivity(WebProActivity.class, intent).setup();
        WebProActivity activity = screen.get();
        PageFragment fragment = (PageFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("https://www.example.com/page", Shadows.shadowOf(fragment.getWebView()).getLastLoadedUrl());

        AtomicReference<JSONObject> answer = new AtomicReference<>();
        fragment.invokeJsApi("vip.getClientContext", "{}", answer::set);
        ShadowLooper.idleMainLooper();
        assertNotNull(answer.get());
        assertEquals(0, answer.get().getInt("code"));
        assertEquals(activity.getPackageName(), answer.get().getJSONObject("data").getString("packageName"));
        screen.recreate();                                                      // the screen turned: its page is restored into it
        PageFragment again = (PageFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        assertNotNull("the restored page has its view in the rebuilt screen", again.getView().getParent());
    }
}
